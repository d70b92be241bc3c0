/*
 * Holds the payment cards screen texts; each field defaults to an empty string, so any can be left
 * out at construction.
 */
package unnamed

data class PaymentCardsScreenWording(
    val paymentTitle: String = "",
    val paymentInfo: String = "",
    val paymentAddCbBtn: String = "",
    val shortLegalTerms: String = "",
    val dataPrivacyTermsRCI: String = "",
    val dataPrivacyTermsPlugSurfing: String = "",
    val poweredBy: String = "",
    val paymentValidateBtn: String = "",
)
