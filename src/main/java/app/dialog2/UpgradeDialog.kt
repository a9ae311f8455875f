/*
 * Shows an upgrade prompt with the version text and release notes. Tapping the update button calls
 * the caller's listener. A forced upgrade hides the close control and blocks every cancel path, so
 * the dialog stays until the caller dismisses it. While the prompt is shown, the caller can change
 * the button's text and enabled state.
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
import com.qj.zddjq.widgets.SquareImageView

class UpgradeDialog(context: Context, private val version: String?, private val content: String?, private val forced: Boolean, private val listener: UpdateListener) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {
    interface UpdateListener {
        fun onUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upgrade)
        window?.decorView?.findViewById<SquareImageView>(com.qj.zddjq.R.id.top_image)?.setFactor(0.597f)
        window?.decorView?.findViewById<ImageView>(com.qj.zddjq.R.id.close)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.btn_update)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.content)?.text = content
        window?.decorView?.findViewById<BoldTextView>(com.qj.zddjq.R.id.version)?.text = "V$version"
        val lp = window!!.attributes
        lp.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        window!!.attributes = lp
        // With forced set, back presses, outside touches and the close icon all stop closing the
        // dialog.
        if (forced) {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.decorView?.findViewById<ImageView>(com.qj.zddjq.R.id.close)?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
            R.id.btn_update -> {
                // The dialog is not dismissed here. Whether it stays open is left to the listener.
                listener.onUpdate()
            }
        }
    }

    /**
     * This only has an effect after onCreate has set the content view. Before that, the lookup
     * finds nothing and the call does nothing.
     */
    fun setUpdateText(text: String?) {
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.btn_update)?.text = text
    }

    /**
     * Like setUpdateText, this needs the content view to exist before it does anything.
     */
    fun setUpdateEnabled(enabled: Boolean) {
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.btn_update)?.isEnabled = enabled
    }
}
