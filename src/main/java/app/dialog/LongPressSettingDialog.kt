/*
 * Shows a centered dialog for editing the repeat count, interval and press duration of one
 * long-press gesture stored in a DBClick. onCreate copies the click's current values into three
 * input views and routes the buttons to onClick. Save runs saveSettings, which reads the views
 * back, validates them, writes them into the same DBClick and posts a ClickDataChangedEvent.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mc.ldq.R
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.event.ClickDataChangedEvent
import com.qj.zddjq.widgets.ItemSettingParamView
import app.util.DimensionUtils
import app.util3.AppUtils
import app.util3.DisplayUtils
import app.util3.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * gestureIndex is only formatted into the heading. click is edited in place, so the caller's
 * object holds the new values after a successful save.
 */
class LongPressSettingDialog(context: Context, val gestureIndex: Int, val click: DBClick) : BaseDialog(context), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> {
                // When validation fails the dialog stays open, so the user can correct the field
                // named in the toast.
                if (!saveSettings()) return
                dismiss()
            }
            R.id.btn_course -> AppUtils.openFaq(context)
        }
    }

    /**
     * Checks run in the order times, interval, duration and stop at the first bad value with a
     * toast and false. Every write to click comes after all checks, so a rejected save leaves the
     * click unchanged.
     */
    fun saveSettings(): Boolean {
        var value: Long = findViewById<ItemSettingParamView>(R.id.longpress_times).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_longpress_times)
            return false
        }
        val times = value.toInt()
        value = findViewById<ItemSettingParamView>(R.id.longpress_interval).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_longpress_interval)
            return false
        }
        val interval = value
        value = findViewById<ItemSettingParamView>(R.id.longpress_duration).getValue()
        // Duration must lie in 300..60000 inclusive. 300 and 60000 pass, while 299 or 60001 are
        // rejected with the bound formatted into the message.
        if (value < 300) {
            ToastUtils.showToast(context.getString(R.string.longpress_duration_min_error, 300))
            return false
        }
        if (value > 1000 * 60) {
            ToastUtils.showToast(context.resources.getString(R.string.longpress_duration_max_error, 1000 * 60))
            return false
        }
        val duration = value
        click.times = times
        click.interval = interval
        click.duration = duration
        // delay is given the same value as interval.
        click.delay = interval
        EventBus.getDefault().post(ClickDataChangedEvent())
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_longpress_setting)

        //设置编号
        findViewById<TextView>(R.id.gesture_no).text = context.getString(R.string.gesture_index, gestureIndex)

        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener(this)

        val save = findViewById<TextView>(R.id.save)
        save.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_course).setOnClickListener(this)

        findViewById<ItemSettingParamView>(R.id.longpress_times).setValue(click.times.toString())
        findViewById<ItemSettingParamView>(R.id.longpress_interval).setValue(click.interval.toString())
        findViewById<ItemSettingParamView>(R.id.longpress_duration).setValue(click.duration.toString())

        //设置布局大小
        val window = getWindow()
        // The attributes are changed on the returned object and then assigned back, which is what
        // makes the window apply them. The width is 0.8 of getScreenWidth, passed through
        // DimensionUtils.toPx.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = DimensionUtils.toPx(DisplayUtils.getScreenWidth(context) * 0.8f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }


}
