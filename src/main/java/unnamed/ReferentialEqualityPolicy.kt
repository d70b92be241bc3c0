/*
 * Treats two values as equivalent only when they are the same instance.
 */
package unnamed

/**
 * Implements referential-equality policy
 */
object ReferentialEqualityPolicy : ValuePolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b

    override fun toString() = "ReferentialEqualityPolicy"

}
