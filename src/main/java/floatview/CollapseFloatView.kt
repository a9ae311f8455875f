/*
 * Shows a small draggable, edge-snapping floating button that opens a ScriptListDialog when
 * tapped. init stores the context and calls setup, which builds floatWindow. Until then show,
 * dismiss and remove do nothing, because they use null-checked calls. The rotation test uses
 * integer division: on a 1080-pixel-wide screen, x 540 keeps 0 degrees and x 541 turns the view
 * 180. remove also closes the dialog, while dismiss leaves it open.
 */
package floatview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.autoclick.FloatingController
import app.dialog2.ScriptListDialog
import app.floatwindow.FloatControl
import com.mc.ldq.R

class CollapseFloatView : FloatingController {
    var context: Context? = null
    var floatWindow: FloatControl? = null
    /**
     * Stays null until the first tap, and after that one instance is reused for later taps.
     */
    var dialog: ScriptListDialog? = null

    // Creates the dialog on first use, then shows it
    private fun onCollapseClick(view: View?) {
        if (dialog == null) {
            dialog = ScriptListDialog(context!!)
        }
        dialog?.show()
    }

    fun setup() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.float_view_collapse, null)
        val builder = FloatControl.Builder(context, view)
            .setOverlay(true)
            .setDraggable(true)
            .setEdgeSnap(true)
        val fc = builder.setPosition(0, context!!.resources.getDimensionPixelOffset(R.dimen.dp_30))
            .build()
        floatWindow = fc
        // Flip the view when it sits on the right half of the screen
        fc.setOnPositionChanged { x, y ->
            if (x <= context!!.getResources().getDisplayMetrics().widthPixels / 2) {
                floatWindow!!.getView().rotation = 0f
            } else {
                floatWindow!!.getView().rotation = 180f
            }
        }

        floatWindow!!.getView().setOnClickListener { v -> onCollapseClick(v) }
    }

    override fun show() {
        floatWindow?.show()
    }

    override fun remove() {
        floatWindow?.remove()
        // Closes the dialog too, so it does not stay open after its button is gone.
        dialog?.dismiss()
    }


    override fun dismiss() {
        floatWindow?.dismiss()
    }

    override fun start() {
    }

    override fun stop() {
    }

    fun init(context: Context?) {
        this.context = context
        setup()
    }
}
