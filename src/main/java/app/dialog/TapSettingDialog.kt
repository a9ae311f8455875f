/*
 * Edits the tap count, interval and press duration of one tap gesture stored in a DBClick.
 * onCreate loads the click's values into three input views and wires the buttons to onClick. The
 * three preset buttons fill interval and duration together through applyPreset. Save runs
 * saveSettings, which validates the fields, writes them into the same DBClick and posts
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
 * gestureIndex is only shown in the heading. click is mutated in place when a save succeeds.
 */
class TapSettingDialog(context: Context, val gestureIndex: Int, val click: DBClick) : BaseDialog(context), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> {
                // A rejected save returns before dismiss, so the dialog stays open with the user's
                // input.
                if (!saveSettings()) return
                dismiss()
            }

            R.id.btn_course -> AppUtils.openFaq(context)
            // These three ids are the only path into applyPreset, so it sees only 500, 100 or 10.
            R.id.times_500 -> applyPreset(500)
            R.id.times_100 -> applyPreset(100)
            R.id.times_10 -> applyPreset(10)
        }
    }

    /**
     * 保存参数
     *
     * @return 是否保存成功
     */
    fun saveSettings(): Boolean {
        // Times and interval must be above zero, and duration must lie in 1..500 inclusive. For
        // example, 500 passes, while 501 shows the error with 500 formatted in and returns false.
        // No field of click is assigned until every check has passed.
        var value: Long = findViewById<ItemSettingParamView>(R.id.click_times).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_clicktimes)
            return false
        }
        val times = value.toInt()
        value = findViewById<ItemSettingParamView>(R.id.click_interval).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_clickinterval)
            return false
        }
        val interval = value
        value = findViewById<ItemSettingParamView>(R.id.click_duration).getValue()
        if (value <= 0L) {
            ToastUtils.showResource(R.string.pls_set_clickduration)
            return false
        }
        // This upper bound exists only in the tap dialog. Every preset duration (10, 15, 25) is
        // below it, so a preset never trips it.
        if (value > 500) {
            ToastUtils.showToast(
                context.resources.getString(
                    R.string.set_click_duration_error, 500
                )
            )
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

    /**
     * Each preset sets interval and duration as a pair: 500 gives 40 and 10, 100 gives 50 and 15,
     * and 10 gives 100 and 25. Any other value leaves both fields as they are. The times field and
     * the click stay unchanged until save.
     */
    fun applyPreset(preset: Int) {//设置频率
        when (preset) {
            500 -> {
                findViewById<ItemSettingParamView>(R.id.click_interval).setValue("40")
                findViewById<ItemSettingParamView>(R.id.click_duration).setValue("10")
            }

            100 -> {
                findViewById<ItemSettingParamView>(R.id.click_interval).setValue("50")
                findViewById<ItemSettingParamView>(R.id.click_duration).setValue("15")
            }

            10 -> {
                findViewById<ItemSettingParamView>(R.id.click_interval).setValue("100")
                findViewById<ItemSettingParamView>(R.id.click_duration).setValue("25")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_tap_setting)

        //设置编号
        findViewById<TextView>(R.id.gesture_no).text = context.getString(R.string.gesture_index, gestureIndex)

        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener(this)

        val save = findViewById<TextView>(R.id.save)
        save.setOnClickListener(this)

        // The views are seeded from the click first, so a preset pressed afterwards overwrites the
        // loaded interval and duration.
        findViewById<ItemSettingParamView>(R.id.click_times).setValue(click.times.toString())
        findViewById<ItemSettingParamView>(R.id.click_interval).setValue(click.interval.toString())
        findViewById<ItemSettingParamView>(R.id.click_duration).setValue(click.duration.toString())

        findViewById<TextView>(R.id.times_10).setOnClickListener(this)
        findViewById<TextView>(R.id.times_100).setOnClickListener(this)
        findViewById<TextView>(R.id.times_500).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_course).setOnClickListener(this)

        //设置布局大小
        val window = getWindow()
        // The attributes are modified and then assigned back to apply them. The width is 0.8 of
        // getScreenWidth via DimensionUtils.toPx, and the height wraps content.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = DimensionUtils.toPx(DisplayUtils.getScreenWidth(context) * 0.8f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }
}
