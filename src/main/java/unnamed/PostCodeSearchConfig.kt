package unnamed

import com.pelderio.zepass.ui.models.SubscriptionUIModel

/**
 * The arguments of a billing address form (PostCodeSearchFragment) of the charge pass payment flow and
 * of a subscription: a subscription's form starts from its billing address; with place autocomplete
 * the form is not a charge pass one (PostCodeSearchFragment then offers the autocomplete field).
 */
object PostCodeSearchConfig {

    fun create(
        isBillingAddress: Boolean = true,
        useAutoCompletePlace: Boolean = false,
        subscription: SubscriptionUIModel? = null
    ) = AddressUiModel(
        city = subscription?.billingCity,
        address = subscription?.billingAddress1,
        zip = subscription?.billingZip,
        residenceCountryCode = subscription?.residenceCountryCode,
        isFromZePass = !useAutoCompletePlace,
        isFromBillingAddress = isBillingAddress
    )
}
