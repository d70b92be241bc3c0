package unnamed

/** Why a remote order's long poll failed, as the user is told: each case names its message's wording key. */
sealed class PollErrorCause(open val messageKey: String) {
    /** A message with a button that leads to [destination]. */
    data class ShowMessageError(
        override val messageKey: String,
        val navigationButtonTextKey: String,
        val destination: String,
    ) : PollErrorCause(messageKey)

    data class ShowErrorWarning(override val messageKey: String) : PollErrorCause(messageKey)

    /** An error that the remote config does not list: the generic message. */
    object Unknown : PollErrorCause("generic_error_banner_message")
}
