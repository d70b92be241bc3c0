/*
 * Outcome of loading ContentData: failure, still pending, or success with data.
 */
package unnamed

sealed class Result4 {
    object Failure : Result4()
    object Pending: Result4()
    data class Success(val data: ContentData) : Result4()
}
