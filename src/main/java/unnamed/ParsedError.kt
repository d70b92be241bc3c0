/*
 * Error data: a numeric code and two message codes, each possibly absent.
 */
package unnamed

data class ParsedError(
    val code: Int? = null,
    val messageErrorCode: String? = null,
    val errorMessageErrorCode: String? = null
)
