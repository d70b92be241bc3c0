/*
 * Carries a pop-up id, which defaults to empty, and an optional error wording key and message.
 */
package unnamed

data class DataPrivacyPopInitDomain(
    val popId: String = "",
    val wordingKeyErrorMessage: String? = null,
    val errorMessage: String? = null
)
