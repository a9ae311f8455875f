/*
 * Drives TimingListDialog through its on-screen views with the Windows helpers and checks the
 * timings stored in DatabaseRule's database after each step. The first test adds a start time with
 * the picker, confirms a repeated time is refused, switches the row off and deletes it. The second
 * test checks that two quick taps on one delete button remove only that row. Database access goes
 * through rule.io, and asynchronous changes are awaited with rule.waitUntil.
 */
package app.dialog2

import android.app.Activity
import android.view.View
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.floatwindow.Windows
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.database.entity.DBTiming
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimingListDialogTest {
    @get:Rule
    val rule = DatabaseRule()

    private fun timings(taskId: Long) = rule.io { rule.db.timingDao().queryTiming(taskId) }

    /**
     * Opens the picker with the add button, sets the hour and minute, and confirms.
     */
    private fun pick(hour: Int, minute: Int) {
        Windows.click(R.id.add_timing)
        Windows.find<TimePicker>(R.id.time_picker).apply { this.hour = hour; this.minute = minute }
        Windows.click(R.id.ok)
    }

    @Test
    fun startTimesAreAddedOnceSwitchedOffAndDeleted() {
        val task = rule.io { DBTask().apply { packageName = "com.target"; id = rule.db.taskDao().insert(this) } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TimingListDialog(activity, task.id).show()
        Windows.run(50)

        pick(7, 30)
        rule.waitUntil { timings(task.id).size == 1 }
        // 7:30 is stored as 450, which is 7 × 60 + 30 minutes, and a new timing has status 1.
        assertEquals(listOf(450L to 1), timings(task.id).map { it.time to it.status })

        pick(7, 30)
        Windows.run(200)
        // A repeated time must not add a row; the picker stays open, so it is cancelled by hand
        // afterwards.
        assertTrue("the repeated time is refused, its picker stays open", Windows.has(R.id.time_picker))
        Windows.click(R.id.cancel)
        assertEquals(1, timings(task.id).size)

        // Tapping the row's status view switches the timing off, to status 0.
        Windows.clickRow(0, R.id.status)
        rule.waitUntil { timings(task.id).single().status == 0 }

        Windows.clickRow(0, R.id.del)
        rule.waitUntil { timings(task.id).isEmpty() }
    }

    @Test
    fun aQuickSecondTapOnDeleteRemovesTheSameStartTimeOnly() {
        val task = rule.io { DBTask().apply { packageName = "com.target"; id = rule.db.taskDao().insert(this) } }
        // Two timings, 450 and 480, which are 7:30 and 8:00.
        rule.io { listOf(450L, 480L).forEach { rule.db.timingDao().insert(DBTiming().apply { taskId = task.id; time = it }) } }
        TimingListDialog(Robolectric.buildActivity(Activity::class.java).setup().get(), task.id).show()
        Windows.run(50)
        val list = Windows.find<RecyclerView>(R.id.list)
        rule.waitUntil { list.adapter!!.itemCount == 2 }
        // The list is measured and laid out by hand so that row 0 has a view holder to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val del = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.del)
        // The two taps run with no looper idle between them, so both reach row 0's delete view
        // before the list can refresh.
        del.performClick()
        del.performClick()
        rule.waitUntil { list.adapter!!.itemCount < 2 }
        // The sleep and the idle let any late delete from the second tap finish before checking
        // that only 450 was removed.
        Thread.sleep(200)
        Windows.run(50)
        assertEquals(listOf(480L), timings(task.id).map { it.time })
        assertEquals(1, list.adapter!!.itemCount)
    }
}
