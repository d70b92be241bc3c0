/*
 * Lets a throwable type produce a copy of itself, or null.
 */
package unnamed

interface CopyableThrowable<out T> where T : Throwable, T : CopyableThrowable<T> {
    fun createCopy(): T?
}
