/*
 * Holds the display texts for the key administration screens, including the terms web view title.
 */
package unnamed

data class KeyManagerWording(
    val title: String,
    val keyAdminQuestionTitle: String,
    val keyAdminMessage: String,
    val keyAdminCgu: String,
    val keyAdminYesCta: String,
    val keyAdminNoCta: String,
    val termsWebViewTitle: String,
)
