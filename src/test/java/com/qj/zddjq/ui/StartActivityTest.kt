/*
 * Covers the first screen. On a first run FirstDialog asks for agreement: agreeing stores it and
 * opens the home MainActivity, and cancelling ends the app. Once agreement is stored, the dialog
 * is skipped. waitFor pumps the main looper because answers from the replacement server arrive on
 * other threads.
 */
package com.qj.zddjq.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.ReplacementServer
import app.util3.AppPrefs
import com.mc.ldq.R
import com.qj.zddjq.dialog.FirstDialog
import com.qj.zddjq.page.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun startServer() {
        ReplacementServer.ensureStarted()
    }

    /** Runs the main looper until [probe] gives a value (network answers come from other threads). */
    private fun <T> waitFor(probe: () -> T?): T {
        // Up to 500 tries 20 ms apart, about ten seconds, returning the first non-null value.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves waitFor itself, which works because repeat is inline.
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun nextStarted(activity: Activity): Intent =
        waitFor { shadowOf(activity).peekNextStartedActivity() }

    @Test
    fun firstRunAgreeOpensHomeWithItsGrid() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // as? gives null until the latest dialog is a FirstDialog, so waitFor keeps looping.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? FirstDialog }
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.agreeTv)!!.performClick()

        assertTrue(AppPrefs.isAgreeAgreement())
        val next = nextStarted(start)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(start.isFinishing)

        // Built from the very intent StartActivity sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val grid = waitFor {
            main.findViewById<RecyclerView>(R.id.list_app)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // A first run has no scripts: the grid holds the "add" tile, last
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Layout is needed before findViewHolderForAdapterPosition can return a holder.
        val last = grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.img_add)!!.visibility)
    }

    @Test
    fun firstRunCancelEndsTheApp() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? FirstDialog }

        dialog.findViewById<View>(R.id.cancelTv)!!.performClick()

        assertTrue(start.isFinishing)
        // Cancel finishes without starting anything.
        assertNull(shadowOf(start).peekNextStartedActivity())
    }

    @Test
    fun laterRunGoesStraightToHome() {
        AppPrefs.setAgreeAgreement()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        val next = nextStarted(start)

        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(start.isFinishing)
    }
}
