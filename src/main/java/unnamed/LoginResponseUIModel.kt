/*
 * Carries a login result: an error code, plus optional details and uid.
 */
package unnamed

data class LoginResponseUIModel(
    val errorCode: Int,
    val errorDetails: String?,
    val uid: String?,
)
