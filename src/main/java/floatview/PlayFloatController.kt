/*
 * Drives the floating panel shown while a recorded script plays, showing progress, elapsed time
 * and the step interval. It forwards pause, resume, stop and collapse taps to
 * AutoClickFloatManager. attach must run first, since it builds the FloatControl that postUpdate,
 * start, stop and updatePauseButton dereference with !!; show, remove and dismiss do nothing
 * before that. start records the start time, reads the loop setting and starts a self-reposting
 * one-second ticker that stop cancels. The paused field tracks the state the button shows and is
 * reset to false on each start.
 */
package floatview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.autoclick.AutoClickFloatManager
import app.autoclick.FloatingController
import app.util3.AcSettings
import com.mc.ldq.R
import com.qj.zddjq.R.id
import app.floatwindow.FloatControl
import gesture.GestureService
import java.text.DecimalFormat

class PlayFloatController(private val floatManager: AutoClickFloatManager) : FloatingController, View.OnClickListener {

    /**
     * Set by attach and used for inflation, strings and drawables; several methods assume it is
     * non-null.
     */
    var context: Context? = null

    private var floatView: FloatControl? = null

    private var startTime = 0L
    /**
     * Total loop count, copied from AcSettings on each start and used as the denominator of the
     * loop display.
     */
    private var loopTimes = 0

    private var paused = false

    private val timeFormat = DecimalFormat("0.0")

    private fun createView() {
        val view = LayoutInflater.from(context).inflate(R.layout.float_view_play2, null)
        floatView = FloatControl.Builder(context, view)
            .setDraggable(false)
            .setFocusable(true)
            .setEdgeSnap(true)
            .setPosition(0, context!!.resources.getDimensionPixelOffset(R.dimen.dp_30))
            .build()
        floatView!!.getView().findViewById<TextView>(id.ll_pause).setOnClickListener(this)
        floatView!!.getView().findViewById<TextView>(id.ll_stop).setOnClickListener(this)
        floatView!!.getView().findViewById<ImageView>(id.btn_collapse).setOnClickListener(this)
    }

    fun attach(context: Context?) {
        this.context = context
        createView()
    }

    fun postUpdate(loopTime: Int, step: Int, total: Int, delay: Long) {
        // View.post queues the update on the view's UI thread, so this can be called from any
        // thread.
        floatView!!.getView().post { updateUi(step, total, delay, loopTime) }
    }

    private fun updateUi(step: Int, total: Int, delay: Long, loopTime: Int) {
        floatView!!.getView().findViewById<TextView>(id.run_step).text = "$step/$total"
        floatView!!.getView().findViewById<TextView>(id.interval).text = formatDuration(delay)
        // A loop count of 0 means the script repeats forever
        floatView!!.getView().findViewById<TextView>(id.loop_times).text =
            if (loopTimes == 0) context!!.getString(R.string.infinite) else "$loopTime/$loopTimes"
    }

    fun updatePauseButton(isPause: Boolean) {
        floatView!!.getView().findViewById<TextView>(id.ll_pause).text =
            context?.getString(if (isPause) R.string.play_continue else R.string.play_pause)
        floatView!!.getView().findViewById<TextView>(id.ll_pause)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context!!,
                    if (isPause) R.mipmap.ic_record_start else R.mipmap.ic_record_pause
                ),
                null,
                null
            )
    }

    /**
     * Shows times under a second in milliseconds and longer ones in seconds with one decimal: 999
     * gives "999ms" and 1500 gives "1.5s".
     */
    private fun formatDuration(duration: Long): String {
        return if (duration < 1000) {
            "${duration}ms"
        } else {
            "${timeFormat.format(duration.toFloat() / 1000)}s"
        }
    }

    override fun show() {
        floatView?.show()
    }

    override fun remove() {
        floatView?.remove()
    }

    override fun dismiss() {
        floatView?.dismiss()
    }

    override fun start() {
        startTime = System.currentTimeMillis()
        loopTimes = AcSettings.getInstance().loopTimes
        // Cancelling first keeps repeated start calls from running two ticker chains, which would
        // update the clock twice per second.
        floatView!!.getView().removeCallbacks(ticker)
        floatView!!.getView().post(ticker)
        paused = false
        updatePauseButton(paused)
    }

    override fun stop() {
        floatView!!.getView().removeCallbacks(ticker)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_pause -> {
                // GestureService is reset before any pause, resume or stop.
                GestureService.getInstance().reset()
                if (paused) {
                    floatManager.resumeScript()
                } else {
                    // Pausing is only requested while the gesture service is enabled for this
                    // context; the paused flag and the button flip either way.
                    if (GestureService.getInstance().isEnabled(context!!)) {
                        floatManager.pauseScript()
                    }
                }
                paused = !paused
                updatePauseButton(paused)
            }

            R.id.ll_stop -> {
                GestureService.getInstance().reset()
                floatManager.close()
            }

            R.id.btn_collapse -> floatManager.togglePlayPanel(false)
        }
    }

    // Refreshes the elapsed run time (hh:mm:ss) once per second
    private val ticker = object : Runnable {
        override fun run() {
            // Whole seconds since start are split into hours, minutes and seconds; for example,
            // 3725 s gives 01:02:05.
            val diff = (System.currentTimeMillis() - startTime) / 1000
            val hours = diff / 3600
            val minutes = (diff - hours * 3600) / 60
            val seconds = diff - hours * 3600 - minutes * 60
            val timeStr = "${String.format("%02d", hours)}:${
                String.format(
                    "%02d",
                    minutes
                )
            }:${String.format("%02d", seconds)}"
            floatView!!.getView().findViewById<TextView>(id.run_time).text = timeStr
            // Reposting itself keeps the clock running until stop, or the next start, removes the
            // callback.
            floatView!!.getView().postDelayed(this, 1000L)
        }
    }
}
