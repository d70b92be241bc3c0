/*
 * Holds an error code plus nullable error details, token and timestamp strings.
 */
package unnamed

data class TokenResponseUIModel(
    val errorCode: Int,
    val errorDetails: String?,
    val token: String?,
    val timestamp: String?
)
