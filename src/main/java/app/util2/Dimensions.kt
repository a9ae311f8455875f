/*
 * Converts dp to pixels by display density, rounding non-negative results to the nearest whole
 * pixel.
 */
package app.util2

import android.content.Context

fun dpToPx(context: Context, dpValue: Float): Float {
    val density: Float = context.applicationContext.resources.displayMetrics.density
    return (dpValue * density + 0.5f).toInt().toFloat()
}
