/*
 * Connects AutoClickService as the system would, drives its floating windows through Windows, and
 * reads or writes tasks and clicks in the DatabaseRule's database. connect must run before service
 * or gestures are used, because controller is lateinit. The top-level click builds a DBClick whose
 * end point defaults to its start and whose delay always equals its interval.
 */
package com.qj.zddjq.service

import android.content.ComponentName
import android.provider.Settings
import android.view.View
import app.floatwindow.Windows
import app.util3.AcSettings
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import service.ClickHelper

/** Starts the accessibility service as the system does and works its floating windows. */
class ClickerTestKit(val rule: DatabaseRule) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Only connect sets this; reading service before connect throws.
     */
    lateinit var controller: ServiceController<AutoClickService>
    val service: AutoClickService get() = controller.get()

    /** Switches the service on in the accessibility settings. */
    fun list() = Settings.Secure.putString(
        app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        ComponentName(app, AutoClickService::class.java).flattenToString()
    )

    fun connect(loopTimes: Int = 0, loopInterval: Long = 5) {
        list()
        // Clearing AcSettings.instance before writing the acsetting preferences keeps an instance
        // from an earlier test from standing in for these values.
        AcSettings.instance = null
        // The random left, right and duration settings are zeroed, so the dispatched points and
        // durations equal the saved ones, which AutoClickServiceTest asserts exactly.
        val prefs = app.getSharedPreferences("acsetting", 0).edit()
            .putInt("ac.global.random.left", 0).putInt("ac.global.random.right", 0).putInt("ac.global.random.duration", 0)
            .putInt("ac.global.loop.times", loopTimes).putLong("ac.global.loop.interval", loopInterval)
        // commit writes synchronously, so the values are stored before the service is created.
        prefs.commit()
        controller = Robolectric.buildService(AutoClickService::class.java).create()
        // ServiceController.create only calls onCreate, so onServiceConnected is called by hand,
        // and the windows are then run for 10 ms.
        service.onServiceConnected()
        run(10)
    }

    fun disconnect() {
        ClickHelper.instance.stop()
        // isInitialized guards tests that never called connect.
        if (::controller.isInitialized) controller.destroy()
    }

    fun run(ms: Long) = Windows.run(ms)

    fun windows() = Windows.all()

    fun <T : View> find(id: Int): T = Windows.find(id)

    fun has(id: Int) = Windows.has(id)

    fun click(id: Int) = Windows.click(id)

    fun type(paramId: Int, value: String) = Windows.type(paramId, value)

    fun clickRow(position: Int, id: Int) = Windows.clickRow(position, id)

    /**
     * Inserts the task named t, stores the returned id on it, then gives each click that taskId
     * before inserting it. All of this runs through rule.io, which returns the task.
     */
    fun saveTask(pkg: String, vararg clicks: DBClick): DBTask = rule.io {
        val task = DBTask().apply { packageName = pkg; name = "t" }
        task.id = rule.db.taskDao().insert(task)
        clicks.forEach { it.taskId = task.id; rule.db.clickDao().insert(it) }
        task
    }

    fun clicksOf(pkg: String): List<DBClick> = rule.io {
        // Only the first task found for the package is read; with no task the result is an empty
        // list.
        rule.db.taskDao().queryTasks(pkg).firstOrNull()?.let { rule.db.clickDao().getByTaskId(it.id) } ?: emptyList()
    }

    fun gestures() = shadowOf(service).gesturesDispatched
}

/**
 * Defaults are an end point equal to the start, duration 50, times 1 and interval 100, and delay
 * is always set to interval.
 */
fun click(action: String, x1: Float, y1: Float, x2: Float = x1, y2: Float = y1, duration: Long = 50, times: Int = 1, interval: Long = 100) =
    DBClick().also {
        it.action = action; it.x1 = x1; it.y1 = y1; it.x2 = x2; it.y2 = y2
        it.duration = duration; it.times = times; it.interval = interval; it.delay = interval
    }
