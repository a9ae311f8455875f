/*
 * Wraps a click handler so that clicks within CLICK_INTERVAL ms of the last accepted click are
 * dropped. Each call keeps its own timestamp inside the listener.
 */
package viewext

import android.view.View

private const val CLICK_INTERVAL = 500L

/** A click listener that ignores a second click on the same view within half a second. */
fun View.clickCommonTask(task: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // For example, clicks at 1000, 1300 and 1500 ms run the task at 1000 and 1500 only.
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            task(it)
        }
    }
}
