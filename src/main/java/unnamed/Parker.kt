package unnamed

/**
 * An abstraction that defines a way to park and unpark a [Thread] when it should handle some
 * scheduled work.
 */
interface Parker<T> {
    /**
     * Get the token associated with the current [Thread].
     */
    fun token(): T

    /**
     * Unpark the [Thread] associated with the [token] passed as parameter.
     */
    fun unpark(token: T)

    /**
     * Park the current [Thread] until the [deadlineMillis] time given is reached.
     *
     * @param deadlineMillis the deadline in milliseconds before the thread should be unparked.
     */
    fun park(deadlineMillis: Long)
}
