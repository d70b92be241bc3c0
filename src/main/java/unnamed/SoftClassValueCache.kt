/*
 * Maps each Class to a value computed on demand and held through a soft reference, so the garbage
 * collector may clear it.
 */
package unnamed

import java.lang.ref.SoftReference

private class SoftClassValueCache<V>(
    val compute: (key: Class<*>) -> V,
) : ClassValue<SoftReference<V>>() {

    override fun computeValue(type: Class<*>): SoftReference<V> {
        return SoftReference(compute(type))
    }

    /**
     * Starts a new, empty cache that uses the same compute function.
     */
    fun createNewCopy() = SoftClassValueCache(compute)
}
