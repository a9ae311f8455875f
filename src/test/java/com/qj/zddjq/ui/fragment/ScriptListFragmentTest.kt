/*
 * Tests ScriptListFragment for package a.app against the rule's database. The list must still
 * reload on ChangeTaskEvent after its view is destroyed and rebuilt. Removing the fragment while
 * its first read runs must not crash the main thread.
 */
package com.qj.zddjq.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.ui.model.ApplicationInfo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScriptListFragmentTest {
    @get:Rule
    val rule = DatabaseRule()

    /**
     * Lazy, so the activity is built inside the test, after the rule has started.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val fm get() = host.supportFragmentManager
    private val fragment = ScriptListFragment().apply {
        // The package here matches the one insert gives each task.
        arguments = Bundle().apply { putParcelable("data", ApplicationInfo("A", "a.app", Intent())) }
    }

    private fun insert(name: String) = rule.io {
        rule.db.taskDao().insert(DBTask().apply { packageName = "a.app"; this.name = name; updateTime = 1 })
    }

    @Test
    fun theListStillReloadsAfterItsViewIsMadeAgain() {
        insert("one")
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Detach then attach destroys the view and makes a new one.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()

        insert("two")
        EventBus.getDefault().post(ChangeTaskEvent())
        val count = fragment.requireView().findViewById<TextView>(R.id.tv_count)
        // The count text must reach 2 on the new view, showing the reload still reaches it.
        rule.waitUntil { count.text.toString() == host.getString(R.string.create_count_tips, 2) }
    }

    @Test
    fun leavingWhileTheListIsReadIsNoCrash() {
        insert("one")
        var crash: Throwable? = null
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        // Exceptions thrown on this thread while the looper runs are caught into crash. The old
        // handler comes back in the finally.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_script)
            // Removed right away, so the read finishes with the fragment gone.
            fm.beginTransaction().remove(fragment).commitNow()

            // Waiting on the list still held here keeps the looper running until the late result
            // is delivered.
            rule.waitUntil { list.adapter!!.itemCount == 2 }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertNull(crash)
    }
}
