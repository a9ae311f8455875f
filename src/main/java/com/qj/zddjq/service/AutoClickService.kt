/*
 * Runs as an accessibility service that, once connected, stores itself as the process-wide
 * instance, starts the click player and gesture helper, subscribes to timing-change events, shows
 * the floating bubble and arms one exact alarm per enabled timing. Each alarm plays its task
 * unless a script is already playing, then rebuilds every alarm from the database, so the schedule
 * rolls forward a day at a time. The companion's static helpers let screens query state and route
 * play, edit and delete requests to the connected instance. onDestroy undoes the connection step
 * by step: instance, subscription, alarms, windows.
 */
package com.qj.zddjq.service

import android.accessibilityservice.AccessibilityService
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import app.autoclick.AutoClickFloatManager
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.event.TimingChangedEvent
import gesture.GestureHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ClickHelper
import java.util.Calendar

/**
 * The accessibility service that shows the floating windows and plays the scripts. While it runs
 * it keeps an alarm for every start time that is on and plays that script when the alarm goes off.
 */
class AutoClickService : AccessibilityService() {
    /**
     * Created lazily by manager(), so the bubble and the editor share one window manager for the
     * service's lifetime; it stays null until first use, hence the safe calls in onDestroy.
     */
    private var floatManager: AutoClickFloatManager? = null
    /**
     * Listeners of the alarms that are armed now, kept because AlarmManager cancels a listener
     * alarm only when given the same listener object.
     */
    private val alarms = mutableListOf<AlarmManager.OnAlarmListener>()

    public override fun onServiceConnected() {
        super.onServiceConnected()
        // Set first, so the companion helpers can reach this instance while the rest of setup
        // runs.
        running = this
        ClickHelper.instance.start()
        GestureHelper.getInstance().initialize()
        // The check keeps a reconnect from registering the same subscriber twice, which EventBus
        // does not allow.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        manager().showBubble()
        scheduleTimings()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer
        // connected instance is not lost.
        if (running === this) running = null
        EventBus.getDefault().unregister(this)
        cancelAlarms()
        floatManager?.closeAll()
        floatManager?.hideBubble()
        super.onDestroy()
    }

    fun manager(): AutoClickFloatManager = floatManager ?: AutoClickFloatManager(this).also { floatManager = it }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimingChanged(event: TimingChangedEvent) {
        // Any timing change re-arms everything from the database rather than patching single
        // alarms.
        scheduleTimings()
    }

    private fun scheduleTimings() {
        GlobalScope.launch(Dispatchers.Main) {
            // The DAO read runs on the IO dispatcher, and the rest of the block runs back on the
            // main thread.
            val timings = withContext(Dispatchers.IO) { TaskDatabase.getInstance().database.timingDao().getAll() }
            // Cancelling after the read rather than before also drops alarms armed by an
            // overlapping call, so each timing ends up with a single alarm.
            cancelAlarms()
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Only status 1 is armed; a timing with any other status stays stored but never fires.
            for (timing in timings.filter { it.status == 1 }) {
                val listener = AlarmManager.OnAlarmListener {
                    // A timing that fires while a script is playing is skipped, not queued.
                    if (!ClickHelper.instance.isRunning) manager().play(timing.taskId)
                    // Re-arming after each fire makes a timing repeat daily: today's moment is no
                    // longer in the future, so nextTime now gives tomorrow.
                    scheduleTimings()
                }
                alarms.add(listener)
                // RTC_WAKEUP goes off at wall-clock time even while the device sleeps; a listener
                // alarm lasts only as long as this process.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextTime(timing), "timing", listener, null)
            }
        }
    }

    private fun cancelAlarms() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.forEach { alarmManager.cancel(it) }
        alarms.clear()
    }

    /** The next moment the start time (minutes after midnight) comes round: today or tomorrow. */
    private fun nextTime(timing: DBTiming): Long {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, (timing.time / 60).toInt())
            set(Calendar.MINUTE, (timing.time % 60).toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Example: time 510 gives 08:30, and at 09:00 that has passed, so the result is 08:30
        // tomorrow; exactly 08:30:00.000 also counts as passed.
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    companion object {
        /**
         * The connected instance; null before onServiceConnected and after onDestroy.
         */
        private var running: AutoClickService? = null

        /** Whether the service is switched on in the accessibility settings. */
        @JvmStatic
        fun isServiceListed(context: Context): Boolean {
            // Null when no accessibility service is enabled at all, which counts as not listed.
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            ) ?: return false
            val me = ComponentName(context, AutoClickService::class.java)
            // The setting is a colon-separated list of flattened component names; comparing parsed
            // ComponentNames accepts both the short and the full class form.
            return enabled.split(':').any { ComponentName.unflattenFromString(it) == me }
        }

        /** Whether the system has the service connected in this process. */
        @JvmStatic
        fun isServiceRunning(context: Context?): Boolean = running != null

        /**
         * Listed and connected can differ, for example right after the user switches the service
         * on and before onServiceConnected has run.
         */
        @JvmStatic
        fun isServiceActive(context: Context?): Boolean =
            context != null && isServiceListed(context) && isServiceRunning(context)

        @JvmStatic
        fun openAccessibilitySettings(context: Context) {
            // NEW_TASK lets callers pass a context that is not an activity.
            context.startActivity(
                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** Opens the floating editor for a new script of the app: mode 0 gestures, 1 recording. */
        @JvmStatic
        fun requestFloatView(context: Context?, mode: Int, packageName: String) {
            // Does nothing when the service is not connected.
            running?.manager()?.openEditor(mode, packageName)
        }

        @JvmStatic
        fun requestPlayTask(context: Context?, task: DBTask) {
            running?.manager()?.play(task.id)
        }

        /** Stops the script if it is being played or edited, then deletes it. */
        @JvmStatic
        fun requestDeleteTask(context: Context, task: DBTask) {
            running?.manager()?.onTaskDeleted(task)
            // The row is deleted even when the service is not connected.
            TaskDatabase.getInstance().delete(task)
        }

        /** Whether a script is being played. */
        @JvmStatic
        val isScriptRunning: Boolean
            get() = ClickHelper.instance.isRunning

        /** Whether the service is running. */
        @JvmStatic
        fun isRunning(): Boolean = running != null
    }
}
