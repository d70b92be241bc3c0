package unnamed

/**
 * The sign-in provider's login form (accounts.login): the login id and password, the site's key and
 * the session's lifetime in seconds.
 */
data class LoginRequest(
    val login: String?,
    val password: String?,
    val apiKey: String,
    val cookieTimeout: Long,
) {
    /** The form fields under the sign-in provider's parameter names. */
    fun toMap(): Map<String, String> = mapOf(
        "loginID" to login.orEmpty(),
        "password" to password.orEmpty(),
        "apiKey" to apiKey,
        "sessionExpiration" to cookieTimeout.toString(),
    )
}
