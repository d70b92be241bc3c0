/*
 * Holds two booleans fixed at construction and exposes each through a read-only getter.
 */
package unnamed

class BooleanPair(private val firstFlag: Boolean, private val secondFlag: Boolean) {
    val firstFlag1: Boolean
        get() = firstFlag
    val secondFlag1: Boolean
        get() = secondFlag
}
