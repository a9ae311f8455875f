package service

import android.accessibilityservice.AccessibilityService
import android.os.Handler
import android.os.Looper
import app.util3.AcSettings
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBClick
import gesture.GestureHelper

/**
 * Plays a list of clicks through an accessibility service on the main thread. Each click is played
 * `times` times; after each gesture the player waits for it to finish plus the click's interval.
 * The list repeats AcSettings' loop times (0: without end) with the loop interval between two
 * rounds, and before the first round too unless the first interval is ignored.
 */
class ClickHelper private constructor() {

    interface Listener {
        fun onStep(loop: Int, step: Int, total: Int, delay: Long)
        fun onFinish()
    }

    private var handler: Handler? = null
    private var service: AccessibilityService? = null
    private var clicks: List<DBClick> = emptyList()
    private var listener: Listener? = null
    private var loopTimes = 0
    private var loopInterval = 0L
    private var loop = 0
    private var index = 0
    private var repeat = 0

    var isRunning = false
        private set
    var isPaused = false
        private set

    fun start() {
        if (handler == null) handler = Handler(Looper.getMainLooper())
    }

    fun play(service: AccessibilityService, clicks: List<DBClick>, listener: Listener?) {
        stop()
        start()
        val settings = AcSettings.getInstance()
        this.service = service
        this.clicks = clicks.toList()
        this.listener = listener
        loopTimes = settings.loopTimes
        loopInterval = settings.loopInterval
        loop = 1
        index = 0
        repeat = 0
        isRunning = true
        isPaused = false
        if (this.clicks.isEmpty()) finish() else schedule(if (settings.isIgnoreFirstInterval) 0L else loopInterval)
    }

    fun pause() {
        if (!isRunning) return
        isPaused = true
        cancelPending()
    }

    fun resume() {
        if (!isRunning || !isPaused) return
        isPaused = false
        handler?.post(step)
    }

    /** Ends the run without calling the listener. */
    fun stop() {
        isRunning = false
        isPaused = false
        cancelPending()
        listener = null
        service = null
    }

    fun cancelPending() {
        handler?.removeCallbacks(step)
    }

    private fun finish() {
        val l = listener
        stop()
        l?.onFinish()
    }

    private fun schedule(delay: Long) {
        cancelPending()
        handler?.postDelayed(step, delay)
    }

    private val step = Runnable {
        if (!isRunning || isPaused) return@Runnable
        val click = clicks[index]
        listener?.onStep(loop, index + 1, clicks.size, click.interval)
        perform(click)
        var wait = GestureHelper.getInstance().gestureTime(click) + click.interval
        if (++repeat >= click.times) {
            repeat = 0
            if (++index >= clicks.size) {
                index = 0
                if (loopTimes != 0 && loop >= loopTimes) {
                    finish()
                    return@Runnable
                }
                loop++
                wait += loopInterval
            }
        }
        schedule(wait)
    }

    private fun perform(click: DBClick) {
        val s = service ?: return
        when (click.action) {
            ActionEvent.BACK.name -> s.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)
            ActionEvent.HOME.name -> s.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
            ActionEvent.NOTIFICATION.name -> s.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS)
            else -> s.dispatchGesture(GestureHelper.getInstance().build(click), null, null)
        }
    }

    companion object {
        @JvmStatic
        val instance = ClickHelper()
    }
}
