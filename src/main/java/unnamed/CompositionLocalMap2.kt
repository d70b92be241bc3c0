/*
 * Keyed lookup of CompositionLocal values, with one shared empty map instance.
 */
package unnamed

internal interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val empty: CompositionLocalMap = persistentCompositionLocalHashMapOf()
    }
}
