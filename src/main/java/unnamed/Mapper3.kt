package unnamed

/**
 * A map from [T] to another type [V].
 */
interface Mapper<T : Any, V : Any> {
    /**
     * Both type bounds are Any, so map never takes or returns null.
     */
    fun map(data: T, request: ImageRequest): V
}
