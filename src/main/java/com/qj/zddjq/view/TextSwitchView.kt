/*
 * Cycles a TextSwitcher through a string array. setResources shows the first text at once, and
 * setTextStillTime starts a timer whose ticks are posted to the main thread, each moving on to the
 * next text and wrapping round. The factory builds the single-line views that the switcher
 * alternates between.
 */
package com.qj.zddjq.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/** Shows its texts one after another, each for the still time, sliding the next one in. */
class TextSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    private var resources: Array<String> = emptyArray()
    /**
     * Starts at -1 so that the first next() lands on index 0.
     */
    private var index = -1
    private val handler = Handler(Looper.getMainLooper())
    var timer: Timer? = null
        private set

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                textSize = 13f
                setTextColor(0xFF666666.toInt())
                maxLines = 1
            }
        }
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
    }

    fun setResources(texts: Array<String>) {
        resources = texts
        index = -1
        next()
    }

    /** Starts the turns: a new text every [time] milliseconds, until [timer] is cancelled. */
    fun setTextStillTime(time: Long) {
        // Cancels any earlier timer, so calling this again changes the pace instead of adding a
        // second timer.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Timer ticks run on the timer's own thread; posting moves the text change
                    // onto the main thread, where views may be touched.
                    handler.post { next() }
                }
            }, time, time)
        }
    }

    private fun next() {
        // With no texts the ticks keep coming but change nothing.
        if (resources.isEmpty()) return
        // Wraps round: with three texts the order is 0, 1, 2, 0.
        index = (index + 1) % resources.size
        setText(resources[index])
    }
}
