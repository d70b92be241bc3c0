package unnamed

/**
 * Outcome of a car back-end call: the data, or the failure.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val exception: Exception) : ApiResult<Nothing>()
}
