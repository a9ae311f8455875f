/*
 * Rounds a float pixel value to the nearest whole pixel, with ties going up, so 2.5f becomes 3.
 */
package app.util

import kotlin.math.roundToInt

object DimensionUtils {
    /**
     * A pixel size as a whole number of pixels, for window and layout sizes.
     */
    @JvmStatic
    fun toPx(value: Float): Int = value.roundToInt()
}
