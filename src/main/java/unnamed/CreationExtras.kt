/*
 * Typed key lookup container; Empty answers null for every key and never reads the map.
 */
package unnamed

abstract class CreationExtras {
    interface Key<T>
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: Key<T>): T?


    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
