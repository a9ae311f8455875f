/*
 * Adapts a java.util.Random to Kotlin's Random API by forwarding each draw to impl.
 */
package app.platform

import java.util.Random

/**
 * A kotlin.random.Random that draws from the java.util.Random given by [impl].
 */
abstract class PlatformRandom : kotlin.random.Random() {
    abstract val impl: Random

    /**
     * Keeps the top bitCount bits: a bitCount of 8 yields 0..255, and a bitCount of 0 makes the
     * mask zero, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int = (impl.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextLong(): Long = impl.nextLong()

    override fun nextDouble(): Double = impl.nextDouble()
}
