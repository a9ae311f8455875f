/*
 * Converts dp to pixels by the display density; for example, 8 dp at density 2.75 gives 22 px.
 */
package display

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
