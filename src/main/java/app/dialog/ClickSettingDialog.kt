/*
 * Lets the user edit the repeat count and interval of one click gesture, held in a DBClick passed
 * in by the caller, inside a centered dialog 80% of the screen wide. onCreate fills both fields
 * from that object. The rate buttons only rewrite the interval field, and the object does not
 * change until Save passes saveSettings. On success the object is changed in place, a
 * ClickDataChangedEvent is posted and the dialog closes. Cancel, or a DialogCloseEvent handled by
 * BaseDialog, closes it with the object untouched.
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
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.event.ClickDataChangedEvent
import com.qj.zddjq.widgets.ItemSettingParamView
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

class ClickSettingDialog constructor(
    context: Context,
    private val gestureIndex: Int,
    private val clickData: DBClick
) : BaseDialog(context), View.OnClickListener {

    /**
     * Rejects a count or interval of zero or below with a toast and returns false, which keeps the
     * dialog open; the count is checked first, so only its toast shows when both are bad.
     */
    private fun saveSettings(): Boolean {
        val times = findViewById<ItemSettingParamView>(ZddjqR.id.click_times).getValue()
        if (times <= 0) {
            ToastUtils.showResource(R.string.pls_set_actiontimes)
            return false
        }

        val interval = findViewById<ItemSettingParamView>(ZddjqR.id.click_interval).getValue()
        if (interval <= 0) {
            ToastUtils.showResource(R.string.pls_set_clickinterval)
            return false
        }
        clickData.times = times.toInt()
        clickData.interval = interval
        // The delay is tied to the interval, so entering 50 sets both interval and delay to 50.
        clickData.delay = interval
        EventBus.getDefault().post(ClickDataChangedEvent())
        return true
    }

    private fun setClicksPerSecond(clicksPerSecond: Int) {
        // Integer division of 1000 by the rate: 10 gives 100, 100 gives 10 and 500 gives 2; only
        // these three rates reach here, so it never divides by zero.
        val interval = 1000 / clicksPerSecond
        findViewById<ItemSettingParamView>(ZddjqR.id.click_interval).setValue(interval.toString())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()

            R.id.save -> if (saveSettings()) {
                dismiss()
            }

            R.id.times_10 -> setClicksPerSecond(10)
            R.id.times_100 -> setClicksPerSecond(100)
            R.id.times_500 -> setClicksPerSecond(500)
            R.id.btn_course ->
                AppUtils.openFaq(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_action_setting)

        findViewById<TextView>(ZddjqR.id.gesture_no).text =
            context.getString(R.string.gesture_index, gestureIndex)
        findViewById<TextView>(ZddjqR.id.cancel).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.save).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.times_10).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.times_100).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.times_500).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.btn_course).setOnClickListener(this)
        findViewById<ItemSettingParamView>(ZddjqR.id.click_times).setValue(clickData.times.toString())
        findViewById<ItemSettingParamView>(ZddjqR.id.click_interval).setValue(clickData.interval.toString())

        // The description under the count field depends on the action name: HOME, BACK, or any
        // other action.
        if (clickData.action == ActionEvent.HOME.name) {
            findViewById<ItemSettingParamView>(ZddjqR.id.click_times).setDesc("触发返回首页的次数，默认为1次")
        } else if (clickData.action == ActionEvent.BACK.name) {
            findViewById<ItemSettingParamView>(ZddjqR.id.click_times).setDesc("点击返回键的次数，默认为1次")
        } else {
            findViewById<ItemSettingParamView>(ZddjqR.id.click_times).setDesc("打开通知栏的次数，默认为1次 ")
        }

        val mAttributes = window!!.attributes
        mAttributes.gravity = Gravity.CENTER
        // For example, a screen 1080 wide gives a dialog 864 wide, while the height follows the
        // content.
        mAttributes.width = (DisplayUtils.getScreenWidth(context) * 0.8F).roundToInt()
        mAttributes.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = mAttributes

    }


}
