/*
 * Shows a draggable, edge-snapping collapsed button whose tap asks the AutoClickFloatManager given
 * to the constructor to open its play panel. init stores the context and calls setup, and show,
 * dismiss and remove do nothing before that. As in CollapseFloatView, the view is turned 180
 * degrees once x passes half the screen width: with 1080 pixels, x 540 stays upright and x 541
 * flips. remove only removes the window.
 */
package floatview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.autoclick.AutoClickFloatManager
import app.autoclick.FloatingController
import app.floatwindow.FloatControl
import com.mc.ldq.R

class PlayCollapseFloatView(private val floatManager: AutoClickFloatManager) :
    FloatingController {
    var context: Context? = null
    var floatWindow: FloatControl? = null

    /**
     * The tapped view is ignored, and togglePlayPanel is always given true.
     */
    private fun onCollapseClick(view: View?) {
        floatManager.togglePlayPanel(true)
    }

    fun setup() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.float_view_play_collapse, null)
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
