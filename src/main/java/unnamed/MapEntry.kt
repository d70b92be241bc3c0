/*
 * Mutable map entry whose value can be replaced in place. Its equality and hashing follow the
 * Map.Entry rules, so it equals any entry that has an equal key and value.
 */
package unnamed

class MapEntry<Key, Value>(override val key: Key, public override var value: Value) : MutableMap.MutableEntry<Key, Value> {

    /**
     * Returns the replaced value: an entry holding 1 that is set to 2 returns 1.
     */
    override fun setValue(newValue: Value): Value {
        val previous = value
        value = newValue
        return previous
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Map.Entry<*, *>) {
            return false
        } else {
            return (other.key == key)
                    && (other.value == value)
        }
    }

    override fun hashCode(): Int {
        return key.hashCode() xor value.hashCode()
    }

    override fun toString(): String {
        return key.toString() + "=" + value
    }
}
