/*
 * Immutable key-value pair that equals any Map.Entry with an equal key and value. Its hash is the
 * key hash XOR the value hash, with null counting as 0. It prints as key=value.
 */
package unnamed

public open class ReadOnlyEntry<out K, out V>(override val key: K, override val value: V) : Map.Entry<K, V> {

    override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }


    override fun toString(): String {
        return "$key=$value"
    }
}
