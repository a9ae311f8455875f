/*
 * Checks the task, click, timing and preview DAOs, plus TaskDatabase's setTop and delete, against
 * the database DatabaseRule gives each test. Rows are written and read back through rule.io, since
 * Room will not run queries on the main thread. Calls on TaskDatabase are wrapped in awaitChange,
 * so the assertions run only after the change event is posted. The last test builds a first-schema
 * file by hand and checks that Room's migration keeps its rows.
 */
package com.qj.zddjq.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.database.entity.PreviewBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDatabaseTest {
    @get:Rule
    val rule = DatabaseRule()

    private fun task(pkg: String, name: String, time: Long) = DBTask().apply {
        packageName = pkg; this.name = name; updateTime = time
    }

    /**
     * Stores the generated row id back on the task, so the clicks inserted after it and the caller
     * both refer to the same row.
     */
    private fun insert(task: DBTask, clicks: Int = 0): DBTask = rule.io {
        task.id = rule.db.taskDao().insert(task)
        repeat(clicks) { rule.db.clickDao().insert(DBClick().apply { taskId = task.id; action = "SWIPE" }) }
        task
    }

    private fun names(pkg: String) = rule.io { rule.db.taskDao().queryTasks(pkg).map { it.name } }

    @Test
    fun appsAreListedOnceWithTheirScriptCount() {
        insert(task("a.app", "a1", 1)); insert(task("a.app", "a2", 2)); insert(task("b.app", "b1", 3))

        // getAll gives one row per package, with sort carrying its number of scripts: a.app has a1
        // and a2, so 2, and b.app has 1.
        val apps = rule.io { rule.db.taskDao().getAll() }.associate { it.packageName to it.sort }
        assertEquals(mapOf("a.app" to 2, "b.app" to 1), apps)
        // queryTasks lists newer updateTime first, so a2 (time 2) comes before a1 (time 1).
        assertEquals(listOf("a2", "a1"), names("a.app"))
    }

    @Test
    fun setTopPutsThePinnedScriptFirstAndUnpinsTheOther() {
        val old = insert(task("a.app", "old", 1))
        val mid = insert(task("a.app", "mid", 2))
        insert(task("a.app", "new", 3))

        rule.awaitChange { TaskDatabase.getInstance().setTop(old, "a.app") }
        // The pinned script leads and the rest keep newest-first order, so new (3) comes before
        // mid (2).
        assertEquals(listOf("old", "new", "mid"), names("a.app"))

        rule.awaitChange { TaskDatabase.getInstance().setTop(mid, "a.app") }
        assertEquals(listOf("mid", "new", "old"), names("a.app"))
        // sort marks the pinned row: 1 for mid and 0 for the others, so pinning mid cleared old's
        // pin.
        assertEquals(listOf(1, 0, 0), rule.io { rule.db.taskDao().queryTasks("a.app").map { it.sort } })
    }

    @Test
    fun deleteRemovesTheScriptItsClicksAndItsStartTimesOnly() {
        val gone = insert(task("a.app", "gone", 1), clicks = 2)
        val kept = insert(task("a.app", "kept", 2), clicks = 1)
        // gone gets two start times and kept gets one, so a delete that removed every timing, or
        // none, would fail the last check.
        listOf(gone, gone, kept).forEach { t -> rule.io { rule.db.timingDao().insert(DBTiming().apply { taskId = t.id; status = 1 }) } }

        rule.awaitChange { TaskDatabase.getInstance().delete(gone) }

        assertEquals(listOf("kept"), names("a.app"))
        assertEquals(0, rule.io { rule.db.clickDao().getByTaskId(gone.id) }.size)
        assertEquals(1, rule.io { rule.db.clickDao().getByTaskId(kept.id) }.size)
        assertEquals(listOf(kept.id), rule.io { rule.db.timingDao().getAll() }.map { it.taskId })
    }

    @Test
    fun previewsAreStoredListedAndDeleted() {
        val preview = PreviewBean().apply { packageName = "a.app"; name = "A" }
        preview.id = rule.io { rule.db.previewDao().insertAndReturnId(preview) }

        assertEquals(listOf("a.app"), rule.io { rule.db.previewDao().getAll() }.map { it.packageName })
        rule.io { rule.db.previewDao().delete(preview) }
        assertEquals(0, rule.io { rule.db.previewDao().getAll() }.size)
    }

    @Test
    fun timingsOfATaskAreListedByTimeUpdatedAndDeleted() {
        val dao = rule.io { rule.db.timingDao() }
        val late = DBTiming().apply { taskId = 1; time = 600; status = 1 }
        late.id = rule.io { dao.insert(late) }
        rule.io { dao.insert(DBTiming().apply { taskId = 1; time = 480; status = 1 }) }
        rule.io { dao.insert(DBTiming().apply { taskId = 2; time = 60 }) }
        // Only task 1's timings come back, ordered by time ascending: 480 before 600.
        assertEquals(listOf(480L, 600L), rule.io { dao.queryTiming(1) }.map { it.time })

        late.status = 0
        rule.io { dao.update(late) }
        // The first entry is the 480 one, so afterwards only the updated 600 entry, now with
        // status 0, is left.
        rule.io { dao.delete(dao.queryTiming(1).first().id) }
        assertEquals(listOf(600L to 0), rule.io { dao.queryTiming(1) }.map { it.time to it.status })
    }

    @Test
    fun aDatabaseOfTheFirstReleaseIsTakenToTheNewSchemaWithItsScripts() {
        // The file is written before anything touches rule.db in this test, so the first open
        // finds the old schema.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("db_click")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // The old tb_task has no packageName or type columns, and no table for timings exists
            // yet; the migration has to provide them for the reads below.
            execSQL("CREATE TABLE tb_task (createTime INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, info TEXT, isSave INTEGER NOT NULL, updateTime INTEGER NOT NULL, sort INTEGER NOT NULL)")
            execSQL("CREATE TABLE tb_click (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, taskId INTEGER NOT NULL, name TEXT, action TEXT, x1 REAL NOT NULL, y1 REAL NOT NULL, x2 REAL NOT NULL, y2 REAL NOT NULL, delay INTEGER NOT NULL, duration INTEGER NOT NULL, times INTEGER NOT NULL, interval INTEGER NOT NULL)")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES (42, 'first release')")
            execSQL("INSERT INTO tb_task (createTime, name, isSave, updateTime, sort) VALUES (1, 'old', 1, 1, 0)")
            // Sets SQLite's user_version to 1, the number Room compares with its own version to
            // choose migrations.
            version = 1
            close()
        }

        assertEquals(listOf("old"), rule.io { rule.db.taskDao().getAll() }.map { it.name })
        // The kept row was the first insert into an AUTOINCREMENT table, so its id is 1.
        rule.io { rule.db.timingDao().insert(DBTiming().apply { taskId = 1; time = 60 }) }
        assertEquals(listOf(60L), rule.io { rule.db.timingDao().queryTiming(1) }.map { it.time })
    }
}
