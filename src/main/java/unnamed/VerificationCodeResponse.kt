/*
 * Holds a single integer error code as a verification code response.
 */
package unnamed

data class VerificationCodeResponse(
    val errorCode: Int
)
