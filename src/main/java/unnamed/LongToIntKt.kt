/*
 * Converts a Long to an Int, but throws IllegalArgumentException naming the value instead of
 * truncating it when the value is outside the Int range.
 */
package unnamed

internal fun failLongToIntConversion(value: Long, name: String): Nothing =
    throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")

internal fun Long.toIntOrFail(name: String): Int {
    if (this !in Int.MIN_VALUE..Int.MAX_VALUE) failLongToIntConversion(this, name)
    return toInt()
}
