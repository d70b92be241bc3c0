package unnamed

/**
 * Spec whose [vectorize] always yields a finite vectorized spec.
 */
interface Vectorizable<T> : ValueAnimationSpec<T> {
    /**
     * Narrows the return type, so callers get a finite spec without a cast.
     */
    override fun <V : ValueVector> vectorize(
        converter: ValueVectorConverter<T, V>
    ): VectorizedFiniteValueSpec<V>
}
