/*
 * Checks that a timing that is on becomes one AlarmManager alarm at its minute of the day, that
 * firing that alarm plays the task's script, and that a timing that is off never adds an alarm. It
 * then turns the timing off, posts TimingChangedEvent and expects the alarm to go. Both timing
 * rows are written before kit.connect. The Robolectric alarm shadow is then polled through
 * rule.waitUntil.
 */
package com.qj.zddjq.service

import android.app.AlarmManager
import android.content.Context
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.event.TimingChangedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimingTest {
    @get:Rule
    val rule = DatabaseRule()
    private val kit = ClickerTestKit(rule)
    @After
    fun tearDown() = kit.disconnect()

    @Test
    fun aStartTimeThatIsOnFiresAndPlaysItsScriptOneThatIsOffDoesNot() {
        val task = kit.saveTask("com.target", click(ActionEvent.TAP.name, 100f, 200f))
        val now = Calendar.getInstance()
        // Minute of the day ten minutes from now, wrapped at 1440. At 23:55 it is (23*60+55+10) %
        // 1440 = 5.
        val minute = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 10) % 1440L
        val on = DBTiming().apply { taskId = task.id; time = minute; status = 1 }
        rule.io {
            on.id = rule.db.timingDao().insert(on)
            // An off timing an hour later (65 in that example). The single-alarm wait below fails
            // if this one gets scheduled too.
            rule.db.timingDao().insert(DBTiming().apply { taskId = task.id; time = (minute + 60) % 1440; status = 0 })
        }
        kit.connect(loopTimes = 1)
        val alarms = shadowOf(kit.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        rule.waitUntil { alarms.scheduledAlarms.size == 1 }
        val alarm = alarms.scheduledAlarms.single()
        val due = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        // Only hour and minute are compared, so the alarm may fall today or tomorrow.
        assertEquals(minute, due.get(Calendar.HOUR_OF_DAY) * 60L + due.get(Calendar.MINUTE))

        alarms.fireAlarm(alarm)
        rule.waitUntil { kit.gestures().isNotEmpty() }
        // A single alarm again after firing shows the timing stays armed.
        rule.waitUntil { alarms.scheduledAlarms.size == 1 }

        // This is the only timing that is on, so after the event no alarm may remain.
        rule.io { rule.db.timingDao().update(on.apply { status = 0 }) }
        EventBus.getDefault().post(TimingChangedEvent())
        rule.waitUntil { alarms.scheduledAlarms.isEmpty() }
    }
}
