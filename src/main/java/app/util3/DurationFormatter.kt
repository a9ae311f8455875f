/*
 * Splits a millisecond duration into hour, minute and second parts for separate strings, and
 * measures the time left until the next local midnight.
 */
package app.util3

import java.util.Calendar

class DurationFormatter {
    companion object {
        @JvmStatic
        fun formatHours(timeMillis: Long): String {
            val totalSecond: Int = (timeMillis / 1000).toInt()
            // For 3725000 ms the duration is 3725 s, which gives hour 1 here, minute 2 and second
            // 5 in the methods below.
            val hour = totalSecond / 60 / 60
            return String.format("", hour)
        }

        @JvmStatic
        fun millisUntilTomorrow(nowMillis: Long): Long {
            // A day past the month's end rolls over because Calendar is lenient by default, and
            // the default time zone is used: at 23:30:00.000 the result is 1800000.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = nowMillis
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH) + 1,
                    0,
                    0,
                    0
                )
                set(Calendar.MILLISECOND, 0)
            }
            return (calendar.timeInMillis - nowMillis)
        }

        @JvmStatic
        fun formatMinutes(timeMillis: Long): String {
            val totalSecond: Int = (timeMillis / 1000).toInt()
            val minute = totalSecond / 60 % 60
            return String.format("", minute)
        }

        @JvmStatic
        fun formatSeconds(timeMillis: Long): String {
            val totalSecond: Int = (timeMillis / 1000).toInt()
            val second = totalSecond % 60
            return String.format("", second)
        }
    }
}
