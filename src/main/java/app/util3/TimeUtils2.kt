/*
 * Formats durations and dates and computes the time left until the next local midnight. Each
 * conversion stands alone, while release cancels the shared IO scope. After that, the scope cannot
 * start new coroutines until scope is reassigned.
 */
package app.util3

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

object TimeUtils2 {
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /** 将毫秒时长按时、分、秒格式化 */
    @JvmStatic
    fun formatDuration(timeMillis: Long): String {
        // Hours are not wrapped at 24. For example, 3,725,000 ms gives 3725 s, which splits into 5
        // s, 62 min, 2 min and 1 h, so the result is "01:02:05".
        val totalSecond: Int = (timeMillis / 1000).toInt()
        val second = totalSecond % 60
        val totalMinute = totalSecond / 60
        val minute = totalMinute % 60
        val hour = totalMinute / 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /** 释放资源并取消协程作用域 */
    fun release() {
        clear()
        scope.cancel()
    }

    @Throws(ParseException::class)
    fun dateToMillis(dateTime: String): Long {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)
        return date?.time ?: 0L
    }

    /** 距今的分钟数，超过 60 分钟时返回空串 */
    fun minutesAgo(date: Date): String {
        val minutes = ((System.currentTimeMillis() - date.time) / 1000 / 60).toInt()
        return if (minutes > 60) "" else "$minutes"
    }

    fun formatDate(oldDateStr: String): String {
        return try {
            val millis = dateToMillis(oldDateStr)
            val date = SimpleDateFormat("yyyy-MM-dd").format(millis)
            date
        } catch (e: Exception) {
            ""
        }
    }

    fun millisUntilTomorrow(nowMillis: Long): Long {
        val calendar = Calendar.getInstance().apply {
            // The lenient Calendar rolls the day-of-month + 1 over, so the 31st moves to the 1st
            // of the next month at 00:00:00.000. Called at 23:00, the result is 3,600,000.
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

    fun clear() {}
}
