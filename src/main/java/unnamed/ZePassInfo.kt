/*
 * Bundles optional cards, statuses, terms, price, privacy policies, user and gift cards into one
 * value, with every field defaulting to null.
 */
package unnamed

data class ZePassInfo(
    val cards: List<PaymentCard>? = null,
    val statuses: List<ServiceProviderStatus>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetails>? = null,
    val zePrice: ZePrice? = null,
    val privacyPolicies: PrivacyPolicies? = null,
    val user: UserInfo? = null,
    val giftCards: List<GiftCard>? =null
) {
    /**
     * Produces the same format as the generated data-class toString, so any absent field prints as
     * null.
     */
    override fun toString(): String {
        return "ZePassInfo(cards=$cards, statuses=$statuses, termsAndConditionsDetails=$termsAndConditionsDetails, zePrice=$zePrice, privacyPolicies=$privacyPolicies, user=$user, giftCards=$giftCards)"
    }
}
