package unnamed

/**
 * Only Success carries data; Failure and Pending are singletons with no details.
 */
sealed class Result {
    object Failure : unnamed.Result()
    object Pending: unnamed.Result()
    data class Success(val data: ResultData) : unnamed.Result()
}
