/*
 * Groups optional payment cards, terms, provider statuses, privacy policies and gift cards, each
 * defaulting to null.
 */
package unnamed

data class ZePassInfoDomain(
    val cards: List<PaymentCard>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetailsDomain>? = null,
    val statuses: List<ServiceProviderStatus>? = null,
    val privacyPolicies: PrivacyPolicies? = null,
    val giftCards: List<GiftCard>? = null
)
