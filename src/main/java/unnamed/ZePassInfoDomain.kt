package unnamed

/**
 * Every section defaults to null, so a missing one is null, not empty.
 */
data class ZePassInfoDomain(
    val cards: List<PaymentCard>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetails>? = null,
    val statuses: List<ServiceProviderStatus>? = null,
    val privacyPolicies: PrivacyPoliciesDomain? = null,
    val giftCards: List<GiftCardDomain>? = null
)
