/*
 * Test rule around the app's Room database. Before each test it initialises Utils with the
 * Robolectric application. After each test it closes the database and clears AppDatabase's static
 * instance field by reflection. Tests reach the DAOs through db, run queries through io, and use
 * awaitChange to wait for the ChangeTaskEvent that a write posts.
 */
package com.qj.zddjq.database

import com.blankj.utilcode.util.Utils
import com.qj.zddjq.event.ChangeTaskEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Gives each test a fresh db_click of its own application; Room refuses the main thread, so [io] runs off it. */
class DatabaseRule : ExternalResource() {
    val db: AppDatabase get() = TaskDatabase.getInstance().database

    override fun before() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    override fun after() {
        db.close()
        // Cleared only after close, so the closed database is not left in that static field for
        // the next test.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run until [done] holds (background work hands back to it). */
    fun waitUntil(done: () -> Boolean) = com.qj.zddjq.ui.waitUntil(done)

    /**
     * Blocks on get until block finishes; a failure inside it comes back wrapped in an
     * ExecutionException.
     */
    fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /** Runs [action] and waits for the ChangeTaskEvent that tells the lists to reload. */
    fun awaitChange(action: () -> Unit) {
        val changed = Changed()
        // Registered before action runs, so an event posted while it runs is caught; the first
        // event alone releases the latch.
        EventBus.getDefault().register(changed)
        try {
            action()
            assertTrue(changed.latch.await(5, TimeUnit.SECONDS))
        } finally {
            EventBus.getDefault().unregister(changed)
        }
    }

    class Changed {
        val latch = CountDownLatch(1)

        @Subscribe
        fun onChange(event: ChangeTaskEvent) = latch.countDown()
    }
}
