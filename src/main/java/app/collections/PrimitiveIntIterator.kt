/*
 * next is final and forwards to nextInt, so a subclass only implements nextInt.
 */
package app.collections

/**
 * An iterator over Ints that hands them out unboxed through [nextInt].
 */
abstract class PrimitiveIntIterator : Iterator<Int> {
    final override fun next(): Int = nextInt()

    abstract fun nextInt(): Int
}
