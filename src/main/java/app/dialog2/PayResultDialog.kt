/*
 * Shows a payment-success dialog at 86% of screen width that displays the VIP time from
 * GestureService's user info. The time is filled in when the dialog is first created and can be
 * refreshed through updateVipTime.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.widgets.BoldTextView
import service.GestureService

class PayResultDialog(context: Context) : Dialog(context, R.style.FullScreen_dialog) {
    fun updateVipTime() {
        // If there is no user info, the text is set to null and shows empty. This only has an
        // effect after onCreate has inflated the layout.
        findViewById<BoldTextView>(R.id.left_time)?.text = GestureService.getInstance().getUserInfo()?.vipTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_success)
        window!!.let { w ->
            w.attributes.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
            findViewById<TextView>(R.id.btn_close)?.setOnClickListener {
                dismiss()
            }
            w.attributes = w.attributes
        }
        updateVipTime()
    }
}
