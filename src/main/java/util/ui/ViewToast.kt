/*
 * Shows a view built by the caller as a toast. The work is posted to the main looper, so callers
 * on any thread can use it. The toast is built on the application context and uses the given
 * gravity and offsets.
 */
package util.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

/** Shows a view as a toast, from any thread. */
object ViewToast {
    class ToastPosition(val gravity: Int, val xOffset: Int, val yOffset: Int)

    @JvmStatic
    fun showLayout(context: Context, view: View, duration: Int, position: ToastPosition) {
        Handler(Looper.getMainLooper()).post {
            @Suppress("DEPRECATION")
            Toast(context.applicationContext).apply {
                this.view = view
                this.duration = duration
                setGravity(position.gravity, position.xOffset, position.yOffset)
            }.show()
        }
    }
}
