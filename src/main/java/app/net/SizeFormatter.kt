/*
 * Formats a byte count with two decimals, using the largest unit of which there is at least one,
 * in powers of 1024.
 */
package app.net

import androidx.annotation.RestrictTo
import java.text.DecimalFormat

@RestrictTo(value = [RestrictTo.Scope.LIBRARY])
object SizeFormatter {

    fun formatSize(size: Long): String = run {

        val decimalFormat = DecimalFormat("0.00")


        val GB_SIZE = 1024 * 1024 * 1024

        val MB_SIZE = 1024 * 1024

        val KB_SIZE = 1024

        // For example, 1536 bytes fails the GB and MB tests, passes KB, and gives 1.50KB followed
        // by three spaces.
        if (size / GB_SIZE >= 1) {
            return decimalFormat.format(size.toFloat() / GB_SIZE) + "GB   "
        } else if (size / MB_SIZE >= 1) {
            return decimalFormat.format(size.toFloat() / MB_SIZE) + "MB   "
        } else if (size / KB_SIZE >= 1) {
            return decimalFormat.format(size.toFloat() / KB_SIZE) + "KB   "
        } else {
            return size.toString() + "B   "
        }


    }
}
