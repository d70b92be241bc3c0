package unnamed

/**
 * Converts values of type [T] to and from their vector representation [V].
 */
interface ybb<T, V : di> {
    /**
     * Converts a value of type [T] to its vector representation [V].
     */
    val convertToVector: i45<T, V>

    /**
     * Converts a vector [V] back to its corresponding value of type [T].
     */
    val convertFromVector: i45<V, T>
}
