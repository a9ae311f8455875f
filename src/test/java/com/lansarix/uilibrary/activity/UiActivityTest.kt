/*
 * Drives UiActivity and PullPageActivity under Robolectric as a user would. The first test taps
 * the download progress button, waits in real time for its progress to reach 2, then taps the
 * root's second child and expects PullPageActivity to start. The second test drags the
 * swipe-refresh list down with hand-made touch events, draws frames so the refresh animation can
 * finish, and expects the first row's text to change.
 */
package com.lansarix.uilibrary.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lansarix.uilibrary.progress.DownloadProgressView
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity
import com.mc.ldq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiActivityTest {

    @Test
    fun theDownloadButtonCountsUpAndThePullPageOpens() {
        val activity = Robolectric.buildActivity(UiActivity::class.java).setup().get()
        val download = activity.findViewById<DownloadProgressView>(R.id.btn_down_load_progress)
        download.performClick()
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 50 ms for at most 5 seconds; if progress never reaches 2, the assertion
        // below fails instead of the test hanging.
        while (download.progress < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // Draining the main looper runs UI updates posted while waiting, so the text read below
        // reflects the latest progress.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(download.progress >= 2)
        assertTrue(download.text.toString().endsWith("%"))

        // The activity's own layout is the first child of the content frame; its child at index 1
        // is the button that opens the pull page.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(1) as Button).performClick()
        assertEquals(PullPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePullPageReloadsWhenPulledDown() {
        val page = Robolectric.buildActivity(PullPageActivity::class.java).setup().get()
        val refresh = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SwipeRefreshLayout
        // single() fails if the refresh layout holds anything other than exactly one RecyclerView.
        val list = (0 until refresh.childCount).map { refresh.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        fun firstRow() = (list.getChildAt(0) as TextView).text.toString()
        val first = firstRow()

        // Every event has down time and event time 0 and x fixed at 100; only y changes, so the
        // gesture is a straight vertical drag.
        fun touch(action: Int, y: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        // The first move of 50 px starts the drag, and the jump to 1000 pulls far beyond the
        // refresh distance before the release.
        touch(MotionEvent.ACTION_MOVE, 1000f)
        touch(MotionEvent.ACTION_UP, 1000f)
        // The spinner's settling animation, whose end starts the refresh, runs as frames are drawn;
        // Robolectric draws none, so the test draws them, each at its frame's time.
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(refresh)
        // mDrawingTime is the time the view system hands to animations during draw; the test
        // writes it directly.
        val frameTime = attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        val screen = Canvas(Bitmap.createBitmap(refresh.width, refresh.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            // Setting it to the current uptime each round lets the animation compute its progress
            // from an advancing clock.
            frameTime.setLong(attachInfo, SystemClock.uptimeMillis())
            refresh.draw(screen)
            // Twenty rounds of 20 ms give the animation 400 ms of simulated time to settle and
            // trigger the refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        // A different first row shows the refresh reloaded the list's data.
        assertNotEquals(first, firstRow())
    }
}
