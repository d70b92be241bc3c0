/*
 * Holds an optional status and code; code defaults to zero, status to null.
 */
package unnamed

data class AttributeOtpResponseUiModel(
    val status: String? = null,
    val code: Int? = 0
)
