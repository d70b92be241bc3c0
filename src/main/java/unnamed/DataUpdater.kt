/*
 * Declares a suspending, receiver-style transform of held data that returns the result.
 */
package unnamed

interface DataUpdater<T> {
    suspend fun updateData(transform: suspend T.() -> T): T
}
