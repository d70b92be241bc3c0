/*
 * Defines a read-only preference store looked up by typed keys, which can be copied into
 * MutablePreferences. The mutable copy passes false and toPreferences passes true as the second
 * constructor argument.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

abstract class Preferences {
    abstract operator fun <T> get(key: Key<T>): T?
    abstract operator fun <T> contains(key: Key<T>): Boolean
    abstract fun asMap(): Map<Key<*>, Any>

    class Key<T> internal constructor(val name: String) {
        // Keys are equal by name alone, so keys of different value types that share a name
        // collide.
        override fun equals(other: Any?): Boolean {
            return other is Key<*> && name == other.name
        }

        override fun hashCode() = name.hashCode()

        // Pairs the key with a value of its own type, for example key to 5 for a Key<Int>.
        infix fun to(value: T): KeyValue<T> = KeyValue(this, value)

        override fun toString() = name
    }

    class KeyValue<T> internal constructor(internal val key: Key<T>, internal val value: T)

    fun toMutablePreferences(): MutablePreferences {
        /**
         * toMutableMap builds a new map, so changing the result leaves this instance's map
         * untouched.
         */
        return MutablePreferences(
            asMap().toMutableMap(),
            false
        )
    }

    fun toPreferences(): Preferences {
        return MutablePreferences(
            asMap().toMutableMap(),
            true
        )
    }
}
