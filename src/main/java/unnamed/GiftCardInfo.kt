/*
 * Groups gift card, pass and plug-and-charge data; every field is nullable and defaults to null.
 */
package unnamed

data class GiftCardInfo(
    val currency: String? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetails>? = null,
    val giftCards: List<GiftCard>? = null,
    val activeZePasses: List<ZePass>? = null,
    val pncServices: List<PlugAndChargeDomain>? = null,
)
