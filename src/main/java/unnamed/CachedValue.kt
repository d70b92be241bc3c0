/*
 * Exposes a readable, writable value together with a flag reporting whether it is cached.
 */
package unnamed

interface CachedValue<T> {

    var value: T
    val isCached: Boolean
}
