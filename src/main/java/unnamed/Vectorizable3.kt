package unnamed

/**
 * Produces a [VectorizedFunction] for values of type [T], using the given [TwoWayConverter] to
 * convert them to and from an [AnimationVector].
 */
interface Vectorizable3<T> {
    /**
     * The converter fixes the vector type V of the returned function.
     */
    fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedFunction<V>
}
