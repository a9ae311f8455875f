/*
 * Walks an Int progression from start to end by step, clearing hasMore once end is returned, or at
 * once when start already lies past end.
 */
package app.ranges

import java.util.NoSuchElementException
import app.collections.PrimitiveIntIterator

class IntProgressionIterator(start: Int, end: Int, val step: Int) : PrimitiveIntIterator() {

    val end: Int
    var hasMore = true
    var nextValue = 0

    init {
        this.end = end

        if (if (step > 0) start > end else start < end)
            hasMore = false

        nextValue = if (hasMore) start else end
    }

    override fun hasNext() = hasMore

    override fun nextInt(): Int {
        val value = nextValue
        // The walk stops only on an exact match, so end must be reachable from start in whole
        // steps.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            nextValue += step
        }
        return value
    }
}
