/*
 * Exercises AutoClickService end to end through ClickerTestKit. The tests cover the permission
 * dialog states, saving edited or recorded actions, playback with loops, the bubble's script list,
 * and pause, continue and stop. Each test that needs the service calls kit.connect first, which
 * writes the loop settings before the service is created. The tests then click windows by view id.
 * Results come from the database through kit.clicksOf or from the gestures recorded by the shadow
 * service. tearDown disconnects the kit after every test so that no script keeps playing into the
 * next.
 */
package com.qj.zddjq.service

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.provider.Settings
import app.dialog2.PermissionDialog
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.service.floatview.console.PathView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoClickServiceTest {
    @get:Rule
    val rule = DatabaseRule()
    /**
     * The kit shares the rule, so saveTask and clicksOf use the same database the saved editor
     * rows appear in.
     */
    private val kit = ClickerTestKit(rule)

    @After
    fun tearDown() = kit.disconnect()

    @Test
    fun permissionDialogShowsTheServiceStateAndOpensTheSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionDialog(activity).show()
        kit.run(50)
        // With the service neither listed nor connected, the dialog shows no error, and its open
        // button starts the accessibility settings screen.
        assertFalse(kit.has(R.id.tv_error))
        kit.click(R.id.btn_open_acccessibility)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(kit.app).nextStartedActivity.action)

        // list() enables the service in secure settings without connecting it, which the next
        // dialog must report through tv_error.
        kit.list()
        val dead = PermissionDialog(activity).apply { show() }
        kit.run(50)
        assertTrue("switched on but not running", kit.has(R.id.tv_error))
        dead.dismiss()

        // Once the service is connected, the dialog shows the opened icon and drops the open
        // button.
        kit.connect()
        PermissionDialog(activity).show()
        kit.run(50)
        assertTrue(kit.has(R.id.iv_acccessibility_opend))
        assertFalse(kit.has(R.id.btn_open_acccessibility))
    }

    @Test
    fun editorSavesATapASwipeAndADoubleClickWithTheValuesOfTheirDialogs() {
        kit.connect()
        AutoClickService.requestFloatView(kit.app, 0, "com.target")
        kit.run(50)
        // Each add is followed by a type button, so row 0 is the tap, row 1 the swipe and row 2
        // the double click.
        kit.click(R.id.btn_add)
        kit.click(R.id.btn_tap)
        kit.click(R.id.btn_add)
        kit.click(R.id.btn_swipe)
        kit.click(R.id.btn_add)
        kit.click(R.id.btn_doubleclick)

        kit.clickRow(0, R.id.edit)
        kit.type(R.id.click_times, "3")
        kit.type(R.id.click_interval, "200")
        kit.type(R.id.click_duration, "600")
        // 600 ms exceeds the 500 ms limit, so save keeps the dialog open; 40 is then accepted and
        // the dialog closes.
        kit.click(R.id.save)
        assertTrue("a duration over 500 ms is refused", kit.has(R.id.click_duration))
        kit.type(R.id.click_duration, "40")
        kit.click(R.id.save)
        assertFalse(kit.has(R.id.click_duration))

        kit.clickRow(1, R.id.edit)
        kit.type(R.id.times, "2")
        kit.type(R.id.interval, "150")
        // fast_speed sets the swipe duration, which is saved as 200 ms according to the assertion
        // below.
        kit.click(R.id.fast_speed)
        kit.click(R.id.save)

        kit.clickRow(2, R.id.edit)
        kit.type(R.id.doubleclick_times, "4")
        kit.type(R.id.doubleclick_interval, "120")
        // duration_100 gives the double click a 100 ms duration.
        kit.click(R.id.duration_100)
        kit.click(R.id.save)

        kit.click(R.id.ll_save)
        // The rows reach the database later, so the test waits for three clicks under com.target.
        rule.waitUntil { kit.clicksOf("com.target").size == 3 }
        // Destructuring relies on clicksOf returning the rows in the order they were added.
        val (tap, swipe, double) = kit.clicksOf("com.target")
        assertEquals(listOf(ActionEvent.TAP.name, 3, 200L, 40L), listOf(tap.action, tap.times, tap.interval, tap.duration))
        assertEquals(listOf(ActionEvent.SWIPE.name, 2, 150L, 200L), listOf(swipe.action, swipe.times, swipe.interval, swipe.duration))
        assertEquals(
            listOf(ActionEvent.DOUBLE_CLICK.name, 4, 120L, 100L),
            listOf(double.action, double.times, double.interval, double.duration)
        )
    }

    @Test
    fun thePresetButtonsOfTheMultiTapAndActionDialogsFillTheInterval() {
        kit.connect()
        AutoClickService.requestFloatView(kit.app, 0, "com.target")
        kit.run(50)
        kit.click(R.id.btn_add)
        kit.click(R.id.btn_multiple)
        kit.click(R.id.btn_add)
        // btn_back adds a back action as row 1, which the action dialog then edits.
        kit.click(R.id.btn_back)

        kit.clickRow(0, R.id.edit)
        kit.click(R.id.times_500)
        kit.click(R.id.save)
        kit.clickRow(1, R.id.edit)
        kit.click(R.id.times_10)
        kit.click(R.id.save)

        kit.click(R.id.ll_save)
        rule.waitUntil { kit.clicksOf("com.target").size == 2 }
        // The preset times_500 gives the multi-tap row an interval of 2 ms, and times_10 gives the
        // back row 100 ms.
        assertEquals(listOf(2L, 100L), kit.clicksOf("com.target").map { it.interval })
    }

    @Test
    fun recordedTapAndSwipeBecomeClicks() {
        kit.connect()
        // With 1 the float view offers recording through ll_start and a PathView, while the editor
        // tests pass 0.
        AutoClickService.requestFloatView(kit.app, 1, "com.target")
        kit.run(50)
        kit.click(R.id.ll_start)
        // The PathView is the first child of one window's root; firstNotNullOf throws if no window
        // has one.
        val path = kit.windows().firstNotNullOf { (it as? ViewGroup)?.getChildAt(0) as? PathView }
        fun touch(action: Int, at: Long, x: Float, y: Float) =
            path.dispatchTouchEvent(MotionEvent.obtain(1000L, at, action, x, y, 0))
        // Down and up at (100, 200), 80 ms apart, give a TAP of 80 ms. Down at (300, 800) at time
        // 1000 and up at (300, 400) at time 1250 give a SWIPE from the first point to the last,
        // lasting 250 ms. The move point in between is not part of the saved row.
        touch(MotionEvent.ACTION_DOWN, 1000, 100f, 200f)
        touch(MotionEvent.ACTION_UP, 1080, 100f, 200f)
        touch(MotionEvent.ACTION_DOWN, 1000, 300f, 800f)
        touch(MotionEvent.ACTION_MOVE, 1100, 300f, 600f)
        touch(MotionEvent.ACTION_UP, 1250, 300f, 400f)
        kit.click(R.id.ll_start)
        kit.click(R.id.ll_stop)
        kit.click(R.id.ll_save)

        rule.waitUntil { kit.clicksOf("com.target").size == 2 }
        val (tap, swipe) = kit.clicksOf("com.target")
        assertEquals(listOf(ActionEvent.TAP.name, 100f, 200f, 80L), listOf(tap.action, tap.x1, tap.y1, tap.duration))
        assertEquals(
            listOf(ActionEvent.SWIPE.name, 300f, 800f, 300f, 400f, 250L),
            listOf(swipe.action, swipe.x1, swipe.y1, swipe.x2, swipe.y2, swipe.duration)
        )
    }

    @Test
    fun playingDispatchesEachGestureItsTimesForEveryLoop() {
        kit.connect(loopTimes = 2, loopInterval = 1000)
        // Each loop dispatches the tap twice and the swipe once, and runs BACK as a global action.
        // Two loops therefore give 3 × 2 = 6 gestures and two back actions.
        val task = kit.saveTask(
            "com.target",
            click(ActionEvent.TAP.name, 100f, 200f, duration = 50, times = 2),
            click(ActionEvent.SWIPE.name, 250f, 400f, 250f, 100f, duration = 300),
            click(ActionEvent.BACK.name, 0f, 0f)
        )
        AutoClickService.requestPlayTask(kit.app, task)
        // Waiting for the first gesture makes the isScriptRunning check fall inside playback.
        rule.waitUntil { kit.gestures().isNotEmpty() }
        assertTrue(AutoClickService.isScriptRunning)
        // 10 seconds of window time covers both loops and the 1000 ms gap between them.
        kit.run(10_000)

        val gestures = kit.gestures().map { it.description().getStroke(0) }
        assertEquals(6, gestures.size)
        // Index 0 is the first tap, whose bounds shrink to its point. Index 2 is the swipe from y
        // 400 to y 100, so its bounds span 100 to 400 at x 250.
        fun bounds(i: Int) = RectF().also { gestures[i].path.computeBounds(it, true) }
        assertEquals(RectF(100f, 200f, 100f, 200f), bounds(0))
        assertEquals(50L, gestures[0].duration)
        assertEquals(RectF(250f, 100f, 250f, 400f), bounds(2))
        assertEquals(300L, gestures[2].duration)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_BACK),
            shadowOf(kit.service).globalActionsPerformed)
        assertFalse(AutoClickService.isScriptRunning)
    }

    @Test
    fun theBubbleListsTheScriptsOfTheAppOnScreenAndPlaysTheOneTapped() {
        kit.connect(loopTimes = 1)
        kit.saveTask("com.target", click(ActionEvent.TAP.name, 100f, 200f))
        // The active window's root is given package com.target, so the bubble lists the scripts
        // saved for that app.
        shadowOf(kit.service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply { packageName = "com.target" })
        // The bubble is the window whose root's first child is an ImageView.
        kit.windows().firstNotNullOf { (it as? ViewGroup)?.getChildAt(0) as? ImageView }.performClick()
        val list = kit.find<RecyclerView>(R.id.list)
        // Two adapter items are expected for the one saved task.
        rule.waitUntil { list.adapter!!.itemCount == 2 }
        // Measuring and laying out the list gives it a size, so it creates a holder for position 0
        // that can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        rule.waitUntil { kit.gestures().isNotEmpty() }
        assertFalse("the list closes when the script plays", kit.has(R.id.list))
    }

    @Test
    fun pauseHoldsTheScriptContinueResumesItAndStopEndsIt() {
        // The default loopTimes of 0 and the 5 ms loop interval are used here, and the single tap
        // keeps being dispatched until stop, which the pause checks depend on.
        kit.connect()
        val task = kit.saveTask("com.target", click(ActionEvent.TAP.name, 100f, 200f))
        AutoClickService.requestPlayTask(kit.app, task)
        rule.waitUntil { kit.gestures().isNotEmpty() }

        // ll_pause toggles. The first click pauses, and the count must not change over 2000 ms.
        // The second click continues, and the count must grow within 1000 ms.
        kit.click(R.id.ll_pause)
        val paused = kit.gestures().size
        kit.run(2000)
        assertEquals(paused, kit.gestures().size)

        kit.click(R.id.ll_pause)
        kit.run(1000)
        assertTrue(kit.gestures().size > paused)

        kit.click(R.id.ll_stop)
        // After stop the count must stay fixed and the script must no longer count as running.
        val stopped = kit.gestures().size
        kit.run(2000)
        assertEquals(stopped, kit.gestures().size)
        assertFalse(AutoClickService.isScriptRunning)
    }
}
