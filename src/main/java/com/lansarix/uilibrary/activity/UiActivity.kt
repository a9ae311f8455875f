package com.lansarix.uilibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.uilibrary.R
import com.lansarix.uilibrary.progress.DownloadProgressView
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity
import logging.Logger
import java.util.Timer
import java.util.TimerTask

class UiActivity : AppCompatActivity() {

    // Named apart on the JVM from Activity.setProgress(int), which the framework still holds.
    @set:JvmName("setDownloadProgress")
    var progress = 0
    private var timer: Timer? = null
    public fun activeDownLoad(view: View) {
        Logger.f("activeDownLoad  ", "xx")
        // Runs every 500 ms starting at once, off the main thread, so going from 0 to 100 takes
        // about 50 s. A new tap ends the previous timer, so only one counts.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                Logger.f("activeDownLoad  ", "xx")
                progress++
                findViewById<DownloadProgressView>(R.id.btn_down_load_progress).progress = progress
                // Stops this task on the tick that brings progress to 100.
                if (progress >= 100) {
                    cancel()
                }
            }
        }, 0, 500)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui)
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The (View) parameter matches the signature of a layout onClick handler.
     */
    fun toPullPage(view: View) {
        startActivity(Intent(this, PullPageActivity::class.java))
    }
}
