package com.qj.zddjq.service

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.widget.Switch
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.TimingListDialog
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.event.TimingChangedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun timings(taskId: Long) = rule.io { rule.db.timingDao().queryTiming(taskId) }

    private fun pick(hour: Int, minute: Int) {
        kit.click(R.id.add_timing)
        kit.find<TimePicker>(R.id.time_picker).apply { this.hour = hour; this.minute = minute }
        kit.click(R.id.ok)
    }

    private fun row(id: Int) = kit.find<RecyclerView>(R.id.list).let {
        it.measure(0, 0)
        it.layout(0, 0, 1000, 1000)
        it.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(id)
    }

    @Test
    fun startTimesAreAddedOnceSwitchedOffAndDeleted() {
        val task = kit.saveTask("com.target")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TimingListDialog(activity, task.id).show()
        kit.run(50)

        pick(7, 30)
        rule.waitUntil { timings(task.id).size == 1 }
        assertEquals(listOf(450L to 1), timings(task.id).map { it.time to it.status })

        pick(7, 30)
        kit.run(200)
        assertTrue("the repeated time is refused, its picker stays open", kit.has(R.id.time_picker))
        kit.click(R.id.cancel)
        assertEquals(1, timings(task.id).size)

        row(R.id.status).performClick()
        rule.waitUntil { timings(task.id).single().status == 0 }

        row(R.id.del).performClick()
        rule.waitUntil { timings(task.id).isEmpty() }
    }

    @Test
    fun aStartTimeThatIsOnFiresAndPlaysItsScriptOneThatIsOffDoesNot() {
        val task = kit.saveTask("com.target", click(ActionEvent.TAP.name, 100f, 200f))
        val now = Calendar.getInstance()
        val minute = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 10) % 1440L
        val on = DBTiming().apply { taskId = task.id; time = minute; status = 1 }
        rule.io {
            on.id = rule.db.timingDao().insert(on)
            rule.db.timingDao().insert(DBTiming().apply { taskId = task.id; time = (minute + 60) % 1440; status = 0 })
        }
        kit.connect(loopTimes = 1)
        val alarms = shadowOf(kit.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        rule.waitUntil { alarms.scheduledAlarms.size == 1 }
        val alarm = alarms.scheduledAlarms.single()
        val due = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(minute, due.get(Calendar.HOUR_OF_DAY) * 60L + due.get(Calendar.MINUTE))

        alarms.fireAlarm(alarm)
        rule.waitUntil { kit.gestures().isNotEmpty() }
        rule.waitUntil { alarms.scheduledAlarms.size == 1 }

        rule.io { rule.db.timingDao().update(on.apply { status = 0 }) }
        EventBus.getDefault().post(TimingChangedEvent())
        rule.waitUntil { alarms.scheduledAlarms.isEmpty() }
    }
}
