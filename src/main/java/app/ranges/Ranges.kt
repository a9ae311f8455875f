/*
 * Extension helpers that build Int progressions and clamp Int and Long values into bounds; until
 * and downTo delegate to IntRange and IntStepProgression.fromClosedRange.
 */
package app.ranges

fun IntStepProgression.step(step: Int): IntStepProgression {
    checkStepIsPositive(step > 0, step)
    // Keeps the receiver's direction: a descending progression given step 3 is rebuilt over the
    // same first and last with step -3.
    return IntStepProgression.fromClosedRange(getFirst(), getLast(), if (getStep() > 0) step else -step)
}

infix fun Int.until(to: Int): IntRange {
    // to - 1 would wrap around at Int.MIN_VALUE, so that case returns EMPTY; otherwise 3 until 7
    // gives 3..6.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

infix fun Int.downTo(to: Int): IntStepProgression {
    return IntStepProgression.fromClosedRange(this, to, -1)
}

fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
