/*
 * Drives the floating panel shown while recording, timing the recording across pause and resume.
 * It forwards undo and stop taps to AutoClickFloatManager. The start button alternates between
 * opening and closing a timed segment, adding each closed segment's length to totalTime and
 * telling the manager whether the recorded path should be visible. show resets the timing, and
 * takeRecordedTime hands out the accumulated total and clears it. attach must be called before
 * updatePauseButton or any tap, since they dereference floatView with !!.
 */
package floatview

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.autoclick.AutoClickFloatManager
import app.autoclick.FloatingController
import com.mc.ldq.R
import com.qj.zddjq.R.id
import app.floatwindow.FloatControl

class RecordFloatController(private val floatManager: AutoClickFloatManager) :
    FloatingController,
    View.OnClickListener {

    var context: Context? = null

    private var floatView: FloatControl? = null
    /**
     * Sum of closed segments only, in milliseconds; time in a segment that is still running is not
     * included.
     */
    private var totalTime = 0L
    private var segmentStart = 0L

    fun updatePauseButton(isPause: Boolean) {
        floatView!!.getView().findViewById<TextView>(id.tv_pause).text =
            context?.getString(if (isPause) R.string.record_continue else R.string.record_pause)
        floatView!!.getView().findViewById<TextView>(id.tv_pause)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context!!,
                    if (isPause) R.mipmap.ic_record_start else R.mipmap.ic_record_pause
                ),
                null, null
            )
    }

    /**
     * Reads and zeroes the total in one call, so a second call returns 0 until more segments
     * close; for example, segments of 3000 ms and 2000 ms return 5000.
     */
    fun takeRecordedTime(): Long {
        val takeTime = totalTime
        totalTime = 0L
        Log.d("FloatRecord", "time=$takeTime")
        return takeTime
    }

    private fun createView() {
        val view = LayoutInflater.from(context).inflate(R.layout.float_view_record, null)
        floatView = FloatControl.Builder(context, view)
            .setDraggable(false)
            .setFocusable(true)
            .setEdgeSnap(true)
            .setPosition(0, context!!.resources.getDimensionPixelOffset(R.dimen.dp_30))
            .build()
        floatView!!.getView().findViewById<RelativeLayout>(id.ll_revert)
            .setOnClickListener(this)
        floatView!!.getView().findViewById<RelativeLayout>(id.ll_start).setOnClickListener(this)
        floatView!!.getView().findViewById<RelativeLayout>(id.ll_stop).setOnClickListener(this)
    }

    fun attach(context: Context?) {
        this.context = context
        createView()
    }

    /**
     * Each showing starts from zero time with no running segment, so the button offers to go on.
     */
    override fun show() {
        floatView?.show()
        segmentStart = 0L
        totalTime = 0L
        updatePauseButton(true)
    }

    override fun remove() {
        floatView?.remove()
    }

    override fun dismiss() {
        floatView?.dismiss()
    }

    /**
     * Timing is driven by the start button instead, so the controller interface's start and stop
     * do nothing here.
     */
    override fun start() {}

    override fun stop() {}

    override fun onClick(v: View?) {
        when (v?.id) {

            // Undo hands removal of the last recorded item to the manager.
            R.id.ll_revert -> floatManager.removeLastItem()

            R.id.ll_start -> {
                // segmentStart is 0 while recording is paused; otherwise it marks the running segment's start
                if (segmentStart == 0L) {
                    segmentStart = System.currentTimeMillis()
                } else {
                    // Closing a segment: for example, starting at 10000 and tapping at 13000 adds
                    // 3000 to totalTime.
                    totalTime += System.currentTimeMillis() - segmentStart
                    segmentStart = 0L
                }
                // The button shows paused while no segment runs; the path is touchable while one
                // runs.
                updatePauseButton(segmentStart == 0L)
                floatManager.setPathVisible(segmentStart > 0L)
            }

            R.id.ll_stop -> floatManager.stopRecording()
        }
    }
}
