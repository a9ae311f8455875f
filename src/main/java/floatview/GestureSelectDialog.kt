/*
 * Shows a dialog where the user picks which gesture or system action to add, and reports the
 * choice back through GestureCallback. onCreate makes the dialog itself the click listener for
 * every button and sizes the window from the screen width. onClick then logs an analytics event,
 * calls the matching callback method and dismisses. The five touch gestures each have their own
 * callback method, while back, home and notification share onActionEvent and differ only by the
 * ActionEvent name passed in.
 */
package floatview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.util3.EventTracker
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.database.entity.ActionEvent

class GestureSelectDialog(context: Context, private val callback: GestureCallback) :
    BaseDialog(context), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_gesture)
        // Tapping outside cancels the dialog without any callback, just as the close button does.
        setCanceledOnTouchOutside(true)
        window?.decorView?.findViewById<ImageView>(id.close)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_tap)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_doubleclick)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_longpress)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_multiple)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_swipe)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_back)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_home)?.setOnClickListener(this)
        window?.decorView?.findViewById<TextView>(id.btn_notification)?.setOnClickListener(this)
        // Width is a fraction of the screen width: 40% in landscape and 70% in portrait. A
        // 2400x1080 landscape screen gives 960 px, and a 1080x2400 portrait one gives 756 px. The
        // attributes are assigned back to the window so the new width takes effect.
        val attributes = window!!.attributes
        val isLandScape =
            context.resources.displayMetrics.widthPixels > context.resources.displayMetrics.heightPixels
        attributes.width =
            if (isLandScape) (context.resources.displayMetrics.widthPixels * 0.4f).toInt() else (context.resources.displayMetrics.widthPixels * 0.7f).toInt()
        window!!.attributes = attributes
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing sends no tracking event and calls no callback.
            R.id.close -> dismiss()
            R.id.btn_tap -> {
                EventTracker.trackEvent("add_single_click_gesture")
                callback.onSingleClick()
                dismiss()
            }

            R.id.btn_doubleclick -> {
                EventTracker.trackEvent("add_double_click_gesture")
                callback.onDoubleClick()
                dismiss()
            }

            R.id.btn_longpress -> {
                EventTracker.trackEvent("add_longpress_gesture")
                callback.onLongPress()
                dismiss()
            }

            R.id.btn_multiple -> {
                EventTracker.trackEvent("add_multiple_point_gesture")
                callback.onMultiPoint()
                dismiss()
            }

            R.id.btn_swipe -> {
                EventTracker.trackEvent("add_swipe_gesture")
                callback.onSwipe()
                dismiss()
            }

            // System actions reach the caller as the enum constant's name string, not as the enum
            // value itself.
            R.id.btn_back -> {
                EventTracker.trackEvent("add_back_gesture")
                callback.onActionEvent(ActionEvent.BACK.name)
                dismiss()
            }

            R.id.btn_home -> {
                EventTracker.trackEvent("add_home_gesture")
                callback.onActionEvent(ActionEvent.HOME.name)
                dismiss()
            }

            R.id.btn_notification -> {
                EventTracker.trackEvent("add_notification_gesture")
                callback.onActionEvent(ActionEvent.NOTIFICATION.name)
                dismiss()
            }
        }
    }

    /**
     * Implemented by the caller; each tap on an option calls one of these methods and then
     * dismisses the dialog.
     */
    interface GestureCallback {
        fun onSingleClick()
        fun onDoubleClick()
        fun onLongPress()
        fun onMultiPoint()
        fun onSwipe()
        fun onActionEvent(action: String)
    }
}
