/*
 * Edits the repeat count, interval and swipe duration of one swipe gesture stored in a DBClick.
 * onCreate copies the click's values into three input views and wires all buttons to onClick. The
 * speed buttons overwrite only the duration field through setSwipeSpeed. Save runs saveSettings,
 * which validates the fields, copies them into the same DBClick and posts ClickDataChangedEvent.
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
 * gestureIndex is used only for the heading text. click is edited in place, so the caller sees
 * saved values without a return value.
 */
class SwipeSettingDialog(context: Context, val gestureIndex: Int, val click: DBClick) : BaseDialog(context), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> {
                // On failure the dialog remains visible.
                if (!saveSettings()) return
                dismiss()
            }

            R.id.btn_course -> AppUtils.openFaq(context)
            // Fast, medium and slow map to durations of 200, 300 and 500. Any of them passes the
            // duration check in saveSettings.
            R.id.fast_speed -> setSwipeSpeed(200)
            R.id.medium_speed -> setSwipeSpeed(300)
            R.id.low_speed -> setSwipeSpeed(500)
        }
    }

    /**
     * Times, interval and duration must each be greater than zero. The first failing field toasts
     * and returns false. Because assignments follow all checks, a rejected save never leaves the
     * click half-written.
     */
    fun saveSettings(): Boolean {
        var value: Long = findViewById<ItemSettingParamView>(R.id.times).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_swipe_times)
            return false
        }
        val times = value.toInt()
        value = findViewById<ItemSettingParamView>(R.id.interval).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_swipe_interval)
            return false
        }
        val interval = value
        value = findViewById<ItemSettingParamView>(R.id.duration).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_swipe_duration)
            return false
        }
        val duration = value
        click.times = times
        click.interval = interval
        click.duration = duration
        // delay is set equal to interval.
        click.delay = interval
        EventBus.getDefault().post(ClickDataChangedEvent())
        return true
    }

    /**
     * Writes the given duration into the duration view only. Times, interval and the click itself
     * are untouched until save.
     */
    fun setSwipeSpeed(duration: Int) {//设置滑动时长
        findViewById<ItemSettingParamView>(R.id.duration).setValue(duration.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_swipe_setting)

        //设置编号
        findViewById<TextView>(R.id.gesture_no).text = context.getString(R.string.gesture_index, gestureIndex)

        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener(this)

        val save = findViewById<TextView>(R.id.save)
        save.setOnClickListener(this)

        // The views are seeded from the click before the speed buttons are wired, so a preset
        // overwrites the loaded duration.
        findViewById<ItemSettingParamView>(R.id.times).setValue(click.times.toString())
        findViewById<ItemSettingParamView>(R.id.interval).setValue(click.interval.toString())
        findViewById<ItemSettingParamView>(R.id.duration).setValue(click.duration.toString())

        //设置滑动速度
        findViewById<TextView>(R.id.fast_speed).setOnClickListener(this)
        findViewById<TextView>(R.id.medium_speed).setOnClickListener(this)
        findViewById<TextView>(R.id.low_speed).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_course).setOnClickListener(this)

        //设置布局大小
        val window = getWindow()
        // The attributes are changed and then assigned back so they take effect. The width is 0.8
        // of getScreenWidth through DimensionUtils.toPx.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = DimensionUtils.toPx(DisplayUtils.getScreenWidth(context) * 0.8f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }
}
