/*
 * Launches MainActivity against the replacement server and checks what it opens: an imported
 * script file, the add tile and drawer entries, a newer server version and a member link. waitFor
 * polls by idling the main looper, since the grid and the database fill from other threads.
 * offMain runs the Room queries on a worker thread.
 */
package com.qj.zddjq.page.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.net.ReplacementServer
import app.util3.AppPrefs
import com.mc.ldq.R
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.page.about.AboutActivity
import com.qj.zddjq.page.add_app.AddAppActivity
import com.qj.zddjq.page.update.AppUpdateDialogActivity
import com.qj.zddjq.ui.MemberCenterActivity
import com.qj.zddjq.ui.WebActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        ReplacementServer.ensureStarted()
        AppPrefs.setAgreeAgreement()
    }

    /**
     * Runs up to 500 rounds of idle, probe and a 20 ms sleep, so about ten seconds plus idle time.
     * It returns the first non-null probe result; probes use takeIf to turn a condition not yet
     * met into null.
     */
    private fun <T> waitFor(probe: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(query: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(query)).get()

    @Test
    fun aSharedScriptIsImportedAndItsAppJoinsTheHomeGrid() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val grid = controller.get().findViewById<RecyclerView>(R.id.list_app)
        // the database holder outlives a test, so earlier tests' apps may be on the grid too
        val before = waitFor { grid.adapter?.itemCount?.takeIf { it > 0 } }
        // A shared script in the form the app reads: the task with its package and type, and its
        // clicks, which carry no task id.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "script.json")
        file.writeText(
            """{"task":{"name":"s","packageName":"com.example.shared","type":0},""" +
                """"clicks":[{"action":"tap","x1":10,"y1":20},{"action":"tap","x1":30,"y1":40}]}"""
        )

        // newIntent delivers the file's VIEW intent to the activity that is already running, and
        // that activity imports it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))

        val db = TaskDatabase.getInstance().database
        val task = waitFor { offMain { db.taskDao().getAll().firstOrNull { it.packageName == "com.example.shared" } } }
        // its clicks follow it in, under its new id
        waitFor { offMain { db.clickDao().getByTaskId(task.id).size.takeIf { it == 2 } } }
        // the app gets its tile (before the "add" tile)
        waitFor { grid.adapter?.itemCount?.takeIf { it == before + 1 } }
    }

    @Test
    fun theAddTileAndTheDrawerMenuOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.list_app)!!
        val count = waitFor { grid.adapter?.itemCount?.takeIf { it > 0 } }
        // measure(0, 0) passes UNSPECIFIED for both sides; the layout that follows attaches the
        // rows, so the holder below exists.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)

        // The last grid position is the add tile, behind all the app tiles.
        grid.findViewHolderForAdapterPosition(count - 1)!!.itemView.performClick()
        assertEquals(AddAppActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.menu_aboutus, 0)
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<View>(R.id.btn_faq)!!.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aNewerVersionOnTheServerOpensTheUpdateDialogOnResume() {
        // Publishing a higher version code than the one restored in finally makes the update check
        // find a newer build; the finally puts later tests back on the default.
        ReplacementServer.publishVersion(11002, "1.1.2")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

            // peek leaves the intent queued, and waitFor keeps polling until the update screen has
            // been started.
            val next = waitFor { shadowOf(main).peekNextStartedActivity() }

            assertEquals(AppUpdateDialogActivity::class.java.name, next.component?.className)
        } finally {
            ReplacementServer.publishVersion(11001, "1.1.1")
        }
    }

    @Test
    fun theMemberLinkOpensTheMemberCentre() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        // An intent carrying only the activityUrl extra, given to the running activity, is enough
        // to open the member centre.
        controller.newIntent(Intent().putExtra("activityUrl", "member"))

        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MemberCenterActivity::class.java.name, next.component?.className)
    }
}
