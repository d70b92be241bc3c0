/*
 * Assembles a subscription request UI model from the chosen subscription offer, the collected
 * payment flow data and remote config. Offer fields come from the flow, user and card fields are
 * copied from nullable sub-models, and service provider ids are parsed from config.
 */
package unnamed

import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.models.SubscriptionRequestUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel

/**
 * Returns null for a null or empty list, otherwise at most the first two evcoIds; for example,
 * three passes give two ids.
 */
private fun buildAssociatedPassesWithSubscription(list: List<ZePassUIModel>?) =
    if (list.isNullOrEmpty()) null else list.map { zePass ->
        zePass.evcoId
    }.take(2)

/**
 * evcPassToOrder is true exactly when no passes are associated, and lang reuses the residence
 * country code.
 */
fun buildFromSubscriptionPaymentFlow(
    flow: PaymentFlow.Subscription,
    data: PaymentFlowData,
    remoteConfig: RemoteConfig,
    isAutoPayment: Boolean
) = SubscriptionRequestUiModel(
    ratePlanId = flow.offer.ratePlanId,
    ratePlanLabel = flow.offer.name,
    withdrawalPeriodRenunciation = isAutoPayment,
    evcPassToOrder = data.associatedPassesWithSubscription.isNullOrEmpty(),
    evcPass = buildAssociatedPassesWithSubscription(data.associatedPassesWithSubscription),
    cardId = data.paymentCardOrderSummaryUiModel?.cardId,
    firstName = data.userInfoUiModel?.firstName,
    lastName = data.userInfoUiModel?.lastName,
    currency = flow.offer.currency,
    lang = data.userInfoUiModel?.residenceCountryCode,
    serviceProviderIds = generateServiceProviderIds(remoteConfig),
    billingAddress1 = data.userInfoUiModel?.billingAddress1,
    billingZip = data.userInfoUiModel?.billingZip,
    billingCity = data.userInfoUiModel?.billingCity,
    residenceCountryCode = data.userInfoUiModel?.residenceCountryCode,
    fiscalId = data.userInfoUiModel?.fiscalId,
    stateProvince = data.userInfoUiModel?.stateProvinceCode,
    phone = data.userInfoUiModel?.phone,
    address1 = data.userInfoUiModel?.address1,
    zip = data.userInfoUiModel?.zip,
    city = data.userInfoUiModel?.city,
    data.userInfoUiModel?.country,
)

/**
 * Drops config entries that do not parse as Int, so ["12", "x"] yields [12].
 */
private fun generateServiceProviderIds(remoteConfig: RemoteConfig): List<Int> =
    remoteConfig.getStringList("ze_pass_activate_service_provider_id")
        .mapNotNull { it.toIntOrNull() }
