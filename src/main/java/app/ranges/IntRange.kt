/*
 * A step-1 Int progression that also acts as a ClosedRange, reading start and endInclusive from
 * the progression's first and last elements.
 */
package app.ranges

class IntRange(start: Int, endInclusive: Int) : IntStepProgression(start, endInclusive, 1), ClosedRange<Int> {
    companion object {
        val EMPTY = IntRange(1, 0)
    }

    override fun isEmpty(): Boolean = getFirst() > getLast()

    override val endInclusive: Int get() = getLast()

    override val start: Int get() = getFirst()

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            // All empty ranges are equal whatever their bounds, and hashCode returns -1 for every
            // empty one so the two stay consistent.
            return isEmpty() && other.isEmpty() ||
                    getFirst() == other.getFirst() && getLast() == other.getLast()
        }
        return false
    }

    override fun hashCode(): Int = if (isEmpty()) -1 else (getFirst() * 31 + getLast())

    override fun toString(): String = "${getFirst()}..${getLast()}"
}
