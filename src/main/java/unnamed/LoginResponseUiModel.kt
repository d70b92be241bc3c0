package unnamed

/**
 * The accepted credentials of a sign-in: the service's code and details, and the account's uid.
 */
data class LoginResponseUiModel(
    val errorCode: Int,
    val errorDetails: String?,
    val uid: String?,
)
