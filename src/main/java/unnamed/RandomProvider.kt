/*
 * Backs impl with a per-thread Random, created on each thread's first access, so threads never
 * share an instance.
 */
package unnamed

import java.util.Random

internal class RandomProvider : DelegatingRandom() {

    private val implStorage = RandomThreadLocal()

    override val impl: Random get() = implStorage.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
