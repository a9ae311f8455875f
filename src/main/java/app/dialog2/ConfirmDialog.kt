/*
 * Shows a confirm dialog whose layout is inflated in onCreate, and onCreate only runs the first
 * time show() is called. onCreate sets the width to 86% of the screen. It also binds the close
 * icon to dismiss and binds the cancel and ok buttons to the ConfirmListener given to setListener.
 * Each showX method calls show() first so that the views exist, then fills in the title and
 * content and replaces the button click handlers. Because onCreate runs once per instance, those
 * replaced handlers stay in place for later shows of the same dialog.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.widgets.BoldTextView

class ConfirmDialog(context: Context) : Dialog(context, R.style.FullScreen_dialog) {
    /**
     * Callbacks for the cancel and ok buttons as wired in onCreate. When a listener is set, the
     * buttons call it and do not dismiss, so the listener decides whether the dialog closes.
     */
    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

    private var listener: ConfirmListener? = null

    // Heard by the cancel and ok buttons of a plain show().
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Runs showSingleButton, then applies the gravity flags to the content text; this has to come
     * after, because the views exist only once show() has run.
     */
    fun showWithGravity(title: String, contentStr: String?, gravity: Int, btn: String) {
        showSingleButton(title, contentStr, btn)
        findViewById<TextView>(R.id.label_name)?.gravity = gravity
    }


    fun showSingleButton(title: String, contentStr: String?, btn: String) {
        // show() must come first: on the first show it runs onCreate, which inflates the layout.
        // Before that, every findViewById here returns null and the ?. calls silently do nothing.
        show()
        findViewById<BoldTextView>(R.id.title)?.text = title
        findViewById<TextView>(R.id.label_name)?.text = contentStr
        // Hides the two-button row and uses btn_one instead, which only dismisses.
        findViewById<TextView>(R.id.cancel)?.visibility = View.GONE
        findViewById<TextView>(R.id.ok)?.visibility = View.GONE
        findViewById<TextView>(R.id.btn_one)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_one)?.text = btn
        findViewById<TextView>(R.id.btn_one)?.setOnClickListener {
            dismiss()
        }
    }


    fun showTwoButtons(title: String, content: String, btnLeft: String, btnRight: String, rightListener: View.OnClickListener) {
        show()
        findViewById<BoldTextView>(R.id.title)?.text = title
        findViewById<TextView>(R.id.label_name)?.text = content
        findViewById<TextView>(R.id.cancel)?.text = btnLeft
        findViewById<TextView>(R.id.ok)?.text = btnRight
        // The left button only dismisses, while the right button calls rightListener and leaves
        // dismissing to it.
        findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.ok)?.setOnClickListener {
            rightListener.onClick(it)
        }
    }

    /**
     * Both buttons go to the caller's listeners, and neither one dismisses on its own.
     */
    fun showWithListeners(title: String, content: String, btnLeft: String, btnRight: String, leftListener: View.OnClickListener, rightListener: View.OnClickListener) {
        show()
        findViewById<BoldTextView>(R.id.title)?.text = title
        findViewById<TextView>(R.id.label_name)?.text = content
        findViewById<TextView>(R.id.cancel)?.text = btnLeft
        findViewById<TextView>(R.id.ok)?.text = btnRight
        findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            leftListener.onClick(it)
        }
        findViewById<TextView>(R.id.ok)?.setOnClickListener {
            rightListener.onClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        window!!.let { w ->
            w.attributes.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
            w.attributes = w.attributes
            findViewById<ImageView>(R.id.close)?.setOnClickListener {
                dismiss()
            }
            // onCancel and onConfirm return Unit, never null, so dismiss runs only when no
            // listener is set.
            findViewById<TextView>(R.id.cancel)?.setOnClickListener { listener?.onCancel() ?: dismiss() }
            findViewById<TextView>(R.id.ok)?.setOnClickListener { listener?.onConfirm() ?: dismiss() }
        }
    }
}
