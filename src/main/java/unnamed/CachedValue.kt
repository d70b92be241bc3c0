package unnamed

/**
 * Holds one value of type T that can be set and read back.
 */
interface CachedValue<T> {

    fun getValue() : T
    fun isCached() : Boolean
    fun setValue(value: T)
}
