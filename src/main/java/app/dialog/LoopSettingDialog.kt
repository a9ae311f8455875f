/*
 * Edits the global loop count and loop interval kept in the AcSettings singleton, in a centered
 * dialog 80% of the screen wide. onCreate reads both values into the input views, and Save writes
 * them back only after saveSettings accepts them; unlike the click dialogs, no change event is
 * posted.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util3.AcSettings
import app.util3.AppUtils
import app.util3.DisplayUtils
import app.util3.ToastUtils
import com.mc.ldq.R
import com.qj.zddjq.R as ZddjqR
import com.qj.zddjq.widgets.ItemSettingParamView
import kotlin.math.roundToInt

class LoopSettingDialog constructor(context: Context) : BaseDialog(context), View.OnClickListener {

    private fun saveSettings(): Boolean {
        val times = findViewById<ItemSettingParamView>(ZddjqR.id.times).getValue()
        // A count of 0 passes this check while negative counts are refused; the interval still has
        // to be above zero.
        if (times < 0) {
            ToastUtils.showResource(R.string.pls_set_loop_times)
            return false
        }

        val interval =
            findViewById<ItemSettingParamView>(ZddjqR.id.interval).getValue()
        if (interval <= 0) {
            ToastUtils.showResource(R.string.pls_set_loop_interval)
            return false
        }

        // Both values are written only after both checks pass, so a refused entry never leaves one
        // setting changed without the other.
        AcSettings.getInstance().setLoopTimes(times.toInt())
        AcSettings.getInstance().setLoopInterval(interval)
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.save -> if (saveSettings()) {
                dismiss()
            }
            R.id.btn_course ->
                AppUtils.openFaq(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_script_global_setting)
        findViewById<TextView>(ZddjqR.id.cancel).setOnClickListener(this)
        findViewById<TextView>(ZddjqR.id.save).setOnClickListener(this)
        findViewById<ItemSettingParamView>(ZddjqR.id.times).setValue(
            AcSettings.getInstance().getLoopTimes().toString()
        )
        findViewById<ItemSettingParamView>(ZddjqR.id.interval).setValue(
            AcSettings.getInstance().getLoopInterval().toString()
        )

        findViewById<TextView>(ZddjqR.id.btn_course).setOnClickListener(this)

        // Width is 80% of the screen width, rounded; for example, 720 gives 576.
        val mAttributes = window!!.attributes
        mAttributes.gravity = Gravity.CENTER
        mAttributes.width = (DisplayUtils.getScreenWidth(context) * 0.8F).roundToInt()
        mAttributes.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = mAttributes
    }
}
