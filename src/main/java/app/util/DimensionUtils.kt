package app.util

import android.content.res.Resources
import kotlin.math.roundToInt

object DimensionUtils {
    /**
     * Converts dp to pixels with the screen's density.
     */
    @JvmStatic
    fun toPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
