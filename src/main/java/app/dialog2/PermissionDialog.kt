/*
 * Shows whether AutoClickService's accessibility permission is on and sends the user to the system
 * settings to turn it on. refreshPermissionState reads three service checks and toggles the open
 * button, the enabled icon, and an error image and text. onCreate runs it once, and callers can
 * run it again after the state changes. The dialog itself handles clicks on the open button, the
 * error image and the course link.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.widgets.SquareImageView
import app.util3.AppUtils
import app.util3.EventTracker

class PermissionDialog(context: Context) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {
    fun refreshPermissionState() {
        val isAccessibilityActive = AutoClickService.isServiceActive(context.applicationContext)
        findViewById<TextView>(R.id.btn_open_acccessibility)?.visibility = if (isAccessibilityActive) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_acccessibility_opend)?.visibility = if (isAccessibilityActive) View.VISIBLE else View.GONE
        val isServiceListed = AutoClickService.isServiceListed(context.applicationContext)
        val isServiceRunning = AutoClickService.isServiceRunning(context.applicationContext)
        // The error views show only when the service is not active, yet is listed and not running.
        // For example, listed true, running false and active false shows them, while active true
        // hides them whatever the other two say.
        val isTroubleShown = !isAccessibilityActive && isServiceListed && !isServiceRunning
        findViewById<SquareImageView>(R.id.iv_error)?.visibility = if (isTroubleShown) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_error)?.visibility = if (isTroubleShown) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_open_acccessibility,
            R.id.iv_error -> {
                // Settings open only when the service is not already active, but the dialog closes
                // in either case.
                if (!AutoClickService.isServiceActive(context.applicationContext)) {
                    AutoClickService.openAccessibilitySettings(context.applicationContext)
                    EventTracker.trackEvent("open_accessibility_permission")
                }
                dismiss()
            }
            // Opening the FAQ leaves the dialog open.
            R.id.tv_open_course -> {
                AppUtils.openFaq(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)
        val attr = window!!.attributes
        // 86% of the screen width, for example 928 px on a 1080 px screen.
        attr.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        findViewById<SquareImageView>(R.id.iv_tips)?.setFactor(0.414f)
        refreshPermissionState()
        findViewById<TextView>(R.id.btn_open_acccessibility)?.apply {
            setOnClickListener(this@PermissionDialog)
        }
        findViewById<TextView>(R.id.tv_open_course)?.apply {
            setOnClickListener(this@PermissionDialog)
        }

        // iv_error is looked up twice under two types. Both calls reach the same view: one sets
        // its factor and the other wires the click.
        findViewById<SquareImageView>(R.id.iv_error)?.apply {
            setFactor(0.1716f)
        }
        findViewById<ImageView>(R.id.iv_error)?.apply {
            setOnClickListener(this@PermissionDialog)
        }
    }
}
