package unnamed

/**
 * [Vectorizer] converts values of type [T] into a vectorized form.
 */
interface Vectorizer<T> {
    /**
     * Creates a vectorized spec for type [T] using the given [converter].
     */
    fun <V : di> vectorize(converter: ybb<T, V>): irb<V>
}
