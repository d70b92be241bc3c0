package unnamed

/**
 * State of a remote order followed by long polling (PollErrorDomainMapper): still pending, done,
 * or failed with its cause.
 */
sealed class PollErrorResult {
    object Pending : PollErrorResult()

    object Completed : PollErrorResult()

    data class Error(val error: PollErrorCause) : PollErrorResult()
}
