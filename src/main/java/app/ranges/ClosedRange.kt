/*
 * Defines an inclusive range by start and endInclusive; the static helpers report containment when
 * start <= value <= endInclusive, and emptiness when start exceeds endInclusive.
 */
package app.ranges

interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T

    object ClosedRangeHelper {
        @JvmStatic
        fun <T : Comparable<T>> contains(range: ClosedRange<T>, value: T): Boolean {
            return value >= range.start && value <= range.endInclusive
        }

        @JvmStatic
        fun <T : Comparable<T>> isEmpty(range: ClosedRange<T>): Boolean {
            return range.start > range.endInclusive
        }
    }
}
