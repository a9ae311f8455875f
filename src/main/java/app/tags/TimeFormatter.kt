/*
 * Formats dates as text with SimpleDateFormat patterns under Locale.ROOT, so the output doesn't
 * follow the device locale.
 */
package app.tags

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    @JvmStatic
    fun currentTime(): String = format(format = "yyyy-MM-dd HH:mm:ss")

    /**
     * Builds a new SimpleDateFormat on every call, and calls are serialized on TimeFormatter.
     */
    @Synchronized
    fun format(date: Date = Date(), format: String): String =
        SimpleDateFormat(format, Locale.ROOT).format(date)
}
