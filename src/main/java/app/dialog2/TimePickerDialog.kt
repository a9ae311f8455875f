/*
 * A full-screen dialog holding a 24-hour TimePicker preset to the given hour and minute. Cancel
 * closes it. OK passes the picker's current values to the listener along with the dialog itself
 * and leaves the dialog open, so the listener decides when to dismiss it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TimePicker
import com.mc.ldq.R

/**
 * Picks a time of day (24 h). With overlay set, it opens as an accessibility overlay window.
 */
class TimePickerDialog(
    context: Context,
    private val hour: Int,
    private val minute: Int,
    private val listener: OnTimeSelectedListener,
    private val overlay: Boolean = false
) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {

    fun interface OnTimeSelectedListener {
        fun onTimeSelected(dialog: TimePickerDialog, hourOfDay: Int, minute: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time_picker)
        // The type is set in onCreate, which runs before show() adds the window, because a
        // window's type cannot be changed once the window has been added.
        if (overlay) window!!.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
        findViewById<TimePicker>(R.id.time_picker).apply {
            setIs24HourView(true)
            // The qualified this picks the dialog's constructor values; inside apply, a bare hour
            // or minute names the picker's own property.
            hour = this@TimePickerDialog.hour
            minute = this@TimePickerDialog.minute
        }
        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.ok).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.ok -> findViewById<TimePicker>(R.id.time_picker).let {
                listener.onTimeSelected(this, it.hour, it.minute)
            }
        }
    }
}
