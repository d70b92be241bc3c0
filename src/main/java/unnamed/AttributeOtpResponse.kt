/*
 * Holds a nullable status string and a nullable code, which defaults to zero rather than null.
 */
package unnamed

data class AttributeOtpResponse(
    val status: String? = null,
    val code: Int? = 0
)
