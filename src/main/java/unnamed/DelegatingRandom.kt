/*
 * Adapts a java.util.Random to Kotlin's Random API: subclasses supply impl, and each call is
 * forwarded to it.
 */
package unnamed

import kotlin.random.Random

internal abstract class DelegatingRandom: Random() {

    abstract val impl: java.util.Random

    /**
     * Draws one full nextInt() from impl and passes it to BitUtils.takeUpperBits with bitCount, so
     * every call costs a 32-bit draw.
     */
    override fun nextBits(bitCount: Int): Int {
        // If you care about speed, each concrete delegating random should override this method.
        return BitUtils.takeUpperBits(impl.nextInt(), bitCount)
    }

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextLong(): Long = impl.nextLong()

    override fun nextInt(until: Int): Int = impl.nextInt(until)
}
