package unnamed

/**
 * The texts of a failure result screen, as the wording gives them.
 */
data class FailureResultScreenDomain(
    val title: String,
    val description: String,
    val button: String
)
