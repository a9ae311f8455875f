/*
 * Tests ScriptListActivity for the app a.app over a fresh DatabaseRule database. It covers the
 * three tabs, renaming, deleting, pinning, creating a script, and sharing one back in through
 * MainActivity. Scripts are inserted with a chosen type and updateTime, and the activity is
 * launched with an ApplicationInfo extra. The list is read by laying out its RecyclerView and
 * collecting the rows that have a name view. Actions that change the database are wrapped in
 * awaitChange and followed by awaitNames, since the lists reload from background work.
 */
package com.qj.zddjq.page.script

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import app.net.ReplacementServer
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.page.Looping
import com.qj.zddjq.page.main.MainActivity
import com.qj.zddjq.service.ClickerTestKit
import com.qj.zddjq.ui.loginAs
import com.qj.zddjq.ui.model.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScriptListActivityTest {
    @get:Rule
    val rule = DatabaseRule()

    private fun insert(name: String, type: Int, time: Long, clicks: Int = 0) = rule.io {
        // type splits the tabs (1 for the recorded tab and 0 for the gesture tab in these tests),
        // and updateTime orders the rows newest first.
        val task = DBTask().apply { packageName = "a.app"; this.name = name; this.type = type; updateTime = time }
        task.id = rule.db.taskDao().insert(task)
        // x1 runs 1f, 2f and so on, so each click of a task differs and the order of copied clicks
        // can be checked.
        repeat(clicks) { i ->
            rule.db.clickDao().insert(DBClick().apply { taskId = task.id; action = "SWIPE"; x1 = i + 1f; y2 = 9f; times = 2 })
        }
        task
    }

    private fun launch(): ScriptListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScriptListActivity::class.java)
            .putExtra("applicationInfo", ApplicationInfo("A", "a.app", Intent()))
        return Robolectric.buildActivity(ScriptListActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: ScriptListActivity): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.list_script)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Rows without a name view are not scripts, so they are dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.name) != null }
    }

    private fun names(activity: ScriptListActivity) = rows(activity).map { it.findViewById<TextView>(R.id.name).text.toString() }

    private fun row(activity: ScriptListActivity, name: String) =
        rows(activity).first { it.findViewById<TextView>(R.id.name).text.toString() == name }

    private fun awaitNames(activity: ScriptListActivity, expected: List<String>) =
        rule.waitUntil { names(activity) == expected }

    @Test
    fun tabsShowAllRecordedAndGestureScriptsWithTheirCountAlsoAfterAReload() {
        insert("g1", 0, 1); insert("r1", 1, 2); insert("g2", 0, 3)
        val activity = launch()
        // The first tab shows every script, newest updateTime first.
        awaitNames(activity, listOf("g2", "r1", "g1"))

        // CommonTabLayout's first child is the row of tab views; indexes 1 and 2 are the second
        // and third tabs.
        val tabs = (activity.findViewById<CommonTabLayout>(R.id.tab_layout).getChildAt(0) as LinearLayout)
        tabs.getChildAt(1).performClick()
        assertEquals(listOf("r1"), names(activity))
        // The count line is the create_count_tips string formatted with the selected tab's script
        // count, here 1.
        assertEquals(activity.getString(R.string.create_count_tips, 1), activity.findViewById<TextView>(R.id.tv_count).text.toString())
        tabs.getChildAt(2).performClick()
        assertEquals(listOf("g2", "g1"), names(activity))

        // Pinning a script reloads the lists; the gesture tab stays selected and keeps its scripts.
        rule.awaitChange { row(activity, "g1").findViewById<View>(R.id.gotop).performClick() }
        awaitNames(activity, listOf("g1", "g2"))
    }

    @Test
    fun creatingAScriptForAnAppWithNoLauncherOpensTheEditor() {
        ReplacementServer.ensureStarted()
        // Logs in through the replacement server started just before.
        loginAs("13900000402")
        val kit = ClickerTestKit(rule)
        kit.connect()
        try {
            launch().contentViewBinding.openLayout.performClick()
            // The editor is recognised by its add button; disconnect sits in finally, so it runs
            // even when this assertion fails.
            kit.run(50)
            assertTrue(kit.has(R.id.btn_add))
        } finally {
            kit.disconnect()
        }
    }

    @Test
    fun renameRefusesAnEmptyNameAndStoresANewOne() {
        insert("old", 0, 1)
        val activity = launch()
        awaitNames(activity, listOf("old"))

        row(activity, "old").findViewById<View>(R.id.img_re_name).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.message).setText("")
        dialog.findViewById<View>(R.id.ok).performClick()
        // The empty name is refused with a toast, and the stored name stays old.
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("old"), rule.io { rule.db.taskDao().queryTasks("a.app").map { it.name } })

        dialog.findViewById<EditText>(R.id.message).setText("new")
        dialog.findViewById<View>(R.id.ok).performClick()
        awaitNames(activity, listOf("new"))
        assertEquals(listOf("new"), rule.io { rule.db.taskDao().queryTasks("a.app").map { it.name } })
    }

    @Test
    fun deleteRemovesTheScriptOnlyAfterConfirming() {
        insert("keep", 0, 1); insert("gone", 0, 2)
        val activity = launch()
        awaitNames(activity, listOf("gone", "keep"))

        row(activity, "gone").findViewById<View>(R.id.del).performClick()
        // Cancelling the confirmation leaves both scripts stored.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertEquals(2, rule.io { rule.db.taskDao().queryTasks("a.app").size })

        row(activity, "gone").findViewById<View>(R.id.del).performClick()
        // Only the confirm button deletes; awaitChange waits for the event the delete posts.
        rule.awaitChange { ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick() }
        awaitNames(activity, listOf("keep"))
    }

    @Test
    fun pinToTopMovesTheScriptFirst() {
        insert("a", 0, 1); insert("b", 0, 2); insert("c", 0, 3)
        val activity = launch()
        awaitNames(activity, listOf("c", "b", "a"))

        rule.awaitChange { row(activity, "a").findViewById<View>(R.id.gotop).performClick() }
        // The pinned a leads, and c and b keep newest-first order.
        awaitNames(activity, listOf("a", "c", "b"))
    }

    @Test
    fun sharedScriptImportsBackWithItsClicks() {
        // FileProvider keeps, per JVM, the folders of the first application that used it; this test's are new.
        Looping.forgetFileProviderRoots()
        val app = RuntimeEnvironment.getApplication()
        // Creates the FileProvider from its manifest entry, resolved together with its meta-data,
        // so the share step can build a content URI through it.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("com.mc.ldq.file_provider", PackageManager.GET_META_DATA))
        val task = insert("shared", 1, 1, clicks = 2)
        val activity = launch()
        awaitNames(activity, listOf("shared"))

        row(activity, "shared").findViewById<View>(R.id.share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        var chooser: Intent? = null
        // The share starts a chooser; its EXTRA_INTENT is the send intent, which carries the
        // file's URI in EXTRA_STREAM.
        rule.waitUntil { chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opening that URI in MainActivity imports the script, and awaitChange waits for the
        // reload event.
        rule.awaitChange { main.newIntent(Intent(Intent.ACTION_VIEW, uri)) }

        val tasks = rule.io { rule.db.taskDao().queryTasks("a.app") }
        assertEquals(listOf("shared", "shared"), tasks.map { it.name })
        // The import adds a second task with the same name and type rather than replacing the
        // original.
        val copy = tasks.first { it.id != task.id }
        assertEquals(1, copy.type)
        val clicks = { id: Long -> rule.io { rule.db.clickDao().getByTaskId(id) }.map { listOf(it.action, it.x1, it.y2, it.times) } }
        // Clicks are compared in order by action, x1, y2 and times; equal lists mean the copy got
        // all of them under its new id.
        assertEquals(clicks(task.id), clicks(copy.id))
    }
}
