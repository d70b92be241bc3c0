package unnamed

/**
 * A [Vectorizable] whose vectorized form is a [VectorizedDurationSpec].
 */
interface Vectorizable2<T> : Vectorizable<T> {
    /**
     * Narrows the return type, so callers get a VectorizedDurationSpec without a cast.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedDurationSpec<V>
}
