package unnamed

/** The billing address typed on the subscription's billing address screen. */
data class SubscriptionBillingAddressUiModel(
    val subscriptionId: String? = null,
    val street: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val postcode: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null
)

/** The address as the subscription update sends it. */
fun SubscriptionBillingAddressUiModel.toDomain(): SubscriptionBillingAddress = SubscriptionBillingAddress(
    subscriptionId = subscriptionId,
    billingAddress1 = street,
    billingZip = postcode,
    billingCity = city,
    residenceCountryCode = countryCode,
    fiscalId = fiscalId,
    stateProvince = stateProvince
)
