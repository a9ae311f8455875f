/*
 * Edits a double-click gesture's count, interval and press duration on the DBClick handed in, in a
 * centered dialog 80% of the screen wide. The duration choice lives in the duration field, seeded
 * from the object in onCreate and changed by the three duration buttons, while count and interval
 * sit in their input views. Only Save, through saveSettings, copies all three back onto the
 * object, ties the delay to the interval and posts ClickDataChangedEvent before closing; Cancel
 * drops any edits.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util3.AppUtils
import app.util3.DisplayUtils
import app.util3.ToastUtils
import com.mc.ldq.R
import com.qj.zddjq.R as ZddjqR
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.event.ClickDataChangedEvent
import com.qj.zddjq.widgets.ItemSettingParamView
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

class DoubleClickSettingDialog constructor(
    context: Context,
    private val gestureIndex: Int,
    private val clickData: DBClick
) : BaseDialog(context), View.OnClickListener {

    /**
     * Pending duration choice, written to the DBClick only when saving succeeds.
     */
    private var duration: Long = 0

    /**
     * Count and interval must both be above zero, checked in that order; a failure shows a toast
     * and returns false so the dialog stays open.
     */
    private fun saveSettings(): Boolean {
        val times = findViewById<ItemSettingParamView>(ZddjqR.id.doubleclick_times).getValue()
        if (times <= 0) {
            ToastUtils.showResource(R.string.pls_set_doubleclick_times)
            return false
        }

        val interval = findViewById<ItemSettingParamView>(ZddjqR.id.doubleclick_interval).getValue()
        if (interval <= 0) {
            ToastUtils.showResource(R.string.pls_set_doubleclick_interval)
            return false
        }
        clickData.times = times.toInt()
        clickData.interval = interval
        clickData.duration = duration
        clickData.delay = interval
        EventBus.getDefault().post(ClickDataChangedEvent())
        return true
    }

    /**
     * Clears all three buttons before marking the match, so at most one stays selected; a value
     * other than 50, 100 or 200, such as a stored 0, is still kept in duration and saved, but no
     * button shows as selected.
     */
    private fun selectDuration(duration: Long) {
        this.duration = duration
        findViewById<TextView>(ZddjqR.id.duration_50).isSelected = false
        findViewById<TextView>(ZddjqR.id.duration_100).isSelected = false
        findViewById<TextView>(ZddjqR.id.duration_200).isSelected = false
        when (duration) {
            50L -> findViewById<TextView>(ZddjqR.id.duration_50).isSelected = true
            100L -> findViewById<TextView>(ZddjqR.id.duration_100).isSelected = true
            200L -> findViewById<TextView>(ZddjqR.id.duration_200).isSelected = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> if (saveSettings()) {
                dismiss()
            }

            R.id.duration_50 -> selectDuration(50)

            R.id.duration_100 -> selectDuration(100)

            R.id.duration_200 -> selectDuration(200)
            R.id.btn_course ->
                AppUtils.openFaq(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_doubleclick_setting)

        findViewById<TextView>(ZddjqR.id.gesture_no).text =
            context.getString(R.string.gesture_index, gestureIndex)
        findViewById<TextView>(ZddjqR.id.cancel).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.save).setOnClickListener(this)
        findViewById<ItemSettingParamView>(ZddjqR.id.doubleclick_times).setValue(clickData.times.toString())
        findViewById<ItemSettingParamView>(ZddjqR.id.doubleclick_interval).setValue(clickData.interval.toString())

        findViewById<TextView>(ZddjqR.id.duration_50).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.duration_100).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.duration_200).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.btn_course).setOnClickListener(this)
        // Seeding the field before selectDuration means that Save with no button pressed writes
        // the original duration back unchanged.
        duration = clickData.duration
        selectDuration(duration)

        val mAttributes = window!!.attributes
        mAttributes.gravity = Gravity.CENTER
        mAttributes.width = (DisplayUtils.getScreenWidth(context) * 0.8F).roundToInt()
        mAttributes.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = mAttributes

    }


}
