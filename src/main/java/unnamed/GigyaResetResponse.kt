package unnamed

/**
 * The answer of the sign-in service to a password reset: 0 when the reset mail is on its way.
 */
data class GigyaResetResponse(val errorCode: Int)
