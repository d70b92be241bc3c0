package unnamed

/**
 * Reads a [T] value from a [PersistentMap] and turns a [CompositionLocal] into a [ProvidedValue] of [T].
 */
interface ValueReader<out T> {
    fun readValue(hashMap: PersistentMap): T

    fun toProvided(local: CompositionLocal<@UnsafeVariance T>): ProvidedValue<@UnsafeVariance T>
}
