package unnamed

/** The sign-in provider's answer to a token request: an error code (0 when none), the id token and the server time. */
data class TokenResponse(
    val errorCode: Int,
    val errorDetails: String?,
    val token: String?,
    val timestamp: String?,
)
