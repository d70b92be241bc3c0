package unnamed

/**
 * Implemented by model types that can produce their transfer-object form V.
 */
interface DtoConvertible<V> {
    /**
     * Converts the object to a DTO type
     */
    fun toDTO(): V
}
