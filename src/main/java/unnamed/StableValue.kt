/*
 * Wraps any value, nullable included, in an inline value class.
 */
package unnamed

@JvmInline
internal value class StableValue<out T : Any?>(val value: T)
