/*
 * Unwraps a context until it reaches an activity or a wrapper with no base, and checks only
 * activities for finishing or destroyed; any other context counts as valid.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /** False for a null context and for one whose activity is finishing or destroyed. */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper && c.baseContext != null) {
            c = c.baseContext
        }
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
