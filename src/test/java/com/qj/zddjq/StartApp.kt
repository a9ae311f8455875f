/*
 * One method walks the app from StartActivity onward: each intent the current activity started is
 * built into the next activity with Robolectric, draining the main looper between steps, until no
 * start is pending. The window left in front, a showing dialog if there is one, is then walked for
 * visible text and drawn into a bitmap of its size.
 */
package com.qj.zddjq

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.ReplacementServer
import com.mc.ldq.R
import com.qj.zddjq.dialog.FirstDialog
import com.qj.zddjq.ui.StartActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`), not a test: starts the app as a user
 * does, with the replacement server, agrees on a first run, follows the app to the screen it
 * reaches, prints that screen's text and saves its picture as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Before
    fun startServer() {
        ReplacementServer.ensureStarted()
    }

    /**
     * Each round drains the main looper and then sleeps 20 ms in real time, so work finishing on
     * other threads can post back and run in a later round; 50 rounds give about a second.
     */
    private fun idle(times: Int = 50) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        (ShadowDialog.getLatestDialog() as? FirstDialog)?.let {
            println("First run: the agreement is shown; agreeing.")
            it.findViewById<View>(R.id.agreeTv)!!.performClick()
        }
        idle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The class named by the intent's component is loaded by name and built with that same
            // intent, so its extras reach it.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
        }
        // A dialog still showing covers the activity, so its window is captured; otherwise the
        // activity's own window is used.
        val root = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView
            ?: activity.window.decorView
        println("Screen reached: ${activity.javaClass.name}")
        printTexts(root)
        // Both sides are held at 1 or more because createBitmap refuses a zero size, which a view
        // not laid out would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped together with all their children, and blank texts are left out.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
