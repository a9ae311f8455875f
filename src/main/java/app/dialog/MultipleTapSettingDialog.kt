/*
 * Edits the repeat count, interval and duration of one multi-tap gesture stored in a DBClick.
 * onCreate fills three input views from the click and routes every button to onClick. The three
 * rate buttons only rewrite the interval field through setFrequency. Nothing reaches the click
 * until Save passes saveSettings, which writes all values plus delay and posts
 * ClickDataChangedEvent.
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
 * gestureIndex only fills the heading. click is mutated in place on a successful save.
 */
class MultipleTapSettingDialog(
    context: Context,
    val gestureIndex: Int,
    val click: DBClick
) : BaseDialog(context), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> {
                // A rejected save returns early and keeps the dialog open.
                if (!saveSettings()) return
                dismiss()
            }

            R.id.btn_course -> AppUtils.openFaq(context)
            // Each rate button maps to one frequency, and only these three values ever reach
            // setFrequency.
            R.id.times_500 -> setFrequency(500)
            R.id.times_100 -> setFrequency(100)
            R.id.times_10 -> setFrequency(10)
        }
    }

    /**
     * Every field must be above zero. The first one that is not shows its own toast and returns
     * false before any field of click is assigned, so the click is never partly updated.
     */
    fun saveSettings(): Boolean {
        var value: Long = findViewById<ItemSettingParamView>(R.id.times).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_multiple_times)
            return false
        }
        val times = value.toInt()
        value = findViewById<ItemSettingParamView>(R.id.interval).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_multiple_interval)
            return false
        }
        val interval = value
        value = findViewById<ItemSettingParamView>(R.id.duration).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_multiple_duration)
            return false
        }
        val duration = value
        click.times = times
        click.interval = interval
        click.duration = duration
        // delay always receives the same value as interval.
        click.delay = interval
        EventBus.getDefault().post(ClickDataChangedEvent())
        return true
    }

    /**
     * Converts a rate per second into an interval by integer division: 500 gives 2, 100 gives 10
     * and 10 gives 100. Only the input view changes; the click is updated later by saveSettings.
     */
    fun setFrequency(frequency: Int) {//设置频率
        val interval = 1000 / frequency
        findViewById<ItemSettingParamView>(R.id.interval).setValue(interval.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_multiple_tap_setting)

        //设置编号
        findViewById<TextView>(R.id.gesture_no).text = context.getString(R.string.gesture_index, gestureIndex)

        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener(this)

        val save = findViewById<TextView>(R.id.save)
        save.setOnClickListener(this)
        findViewById<TextView>(R.id.times_10).setOnClickListener(this)
        findViewById<TextView>(R.id.times_100).setOnClickListener(this)
        findViewById<TextView>(R.id.times_500).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_course).setOnClickListener(this)

        // The views are filled from the click as strings, and saveSettings reads them back as Long
        // through getValue.
        findViewById<ItemSettingParamView>(R.id.times).setValue(click.times.toString())
        findViewById<ItemSettingParamView>(R.id.interval).setValue(click.interval.toString())
        findViewById<ItemSettingParamView>(R.id.duration).setValue(click.duration.toString())

        //设置布局大小
        val window = getWindow()
        // Attributes are modified and then reassigned so the window applies them. The width is 0.8
        // of getScreenWidth through DimensionUtils.toPx, and the height wraps content.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = DimensionUtils.toPx(DisplayUtils.getScreenWidth(context) * 0.8f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }
}
