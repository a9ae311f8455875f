/*
 * An iterable arithmetic progression that rejects a zero or Int.MIN_VALUE step. It trims the end
 * onto the last value the step actually reaches, and isEmpty and the iterator both use that end.
 */
package app.ranges

/**
 * The Ints from first towards last by step; last is moved onto the final value the step reaches.
 */
open class IntStepProgression(start: Int, endInclusive: Int, private val step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    private val first = start

    private val last = when {
        // For 1..9 step 3: mod(9,3)=0 and mod(1,3)=1, so mod(-1,3)=2 and last is 7, giving 1, 4,
        // 7. A start at or past the end keeps endInclusive, so the progression is empty or a
        // single value.
        step > 0 && start < endInclusive -> endInclusive - mod(mod(endInclusive, step) - mod(start, step), step)
        // For 10 down to 1 step -4: mod(10,4)=2 and mod(1,4)=1, so last is 1+1=2, giving 10, 6, 2.
        step < 0 && start > endInclusive -> endInclusive + mod(mod(start, -step) - mod(endInclusive, -step), -step)
        else -> endInclusive
    }

    fun getFirst(): Int = first

    fun getLast(): Int = last

    fun getStep(): Int = step

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntProgressionIterator = IntProgressionIterator(first, last, step)

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntStepProgression =
            IntStepProgression(rangeStart, rangeEnd, step)

        // Kotlin's % keeps the dividend's sign, so -1 % 3 is -1, which is shifted up to 2.
        private fun mod(a: Int, b: Int): Int = (a % b).let { if (it >= 0) it else it + b }
    }
}

internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}
