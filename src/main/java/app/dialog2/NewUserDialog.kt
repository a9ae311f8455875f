/*
 * Shows a fixed-size welcome dialog with two tappable views. One closes the dialog and opens the
 * login screen, and the other only closes it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.ui.LoginActivity

class NewUserDialog(context: Context) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user)
        // The width is 86% of the screen, and the height is derived from it. On a 1080 px wide
        // screen the width is 928 and the height is 928 × 1.167 = 1082.
        window!!.attributes.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        window!!.attributes.height = (window!!.attributes.width * 1.167f).toInt()
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.btn_receive)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(com.qj.zddjq.R.id.fqfl)?.setOnClickListener(this)
        // The attributes object is assigned back to the window so that the width and height
        // changes made above are applied.
        window!!.attributes = window!!.attributes
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The dialog is dismissed before the login activity starts, so it does not stay on top
            // when the user returns.
            R.id.btn_receive -> {
                dismiss()
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
            R.id.fqfl -> dismiss()
        }
    }
}
