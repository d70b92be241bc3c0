/*
 * Keeps a deprecated alias for AttributeKey and adds a helper that puts every key of one
 * Attributes into another.
 */
package unnamed

import io.ktor.util.AttributeKey
import unnamed.Attributes

@Deprecated("Please use `AttributeKey` class instead", ReplaceWith("AttributeKey"))
typealias EquatableAttributeKey<T> = AttributeKey<T>

internal fun Attributes.putAll(other: Attributes) = other.allKeys.forEach { key ->
    @Suppress("UNCHECKED_CAST")
    key as AttributeKey<Any>
    put(key, other[key])
}
