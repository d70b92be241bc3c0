/*
 * Display state for the Plug and Charge services screen: its labels, activation status and car
 * service item, the last replaceable in place.
 */
package unnamed

import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus

data class PCServicesUiModel(
    val title: String,
    val subTitle: String,
    val helpLabel: String,
    val faqTile: String,
    val infoText: String?,
    val parameterSubsection: String,
    val cancellationTile: String,
    val status: PlugAndChargeActivationStatus,
    val paymentMethodeTile: String,
    var carServiceItemComposableUiModel: CarServiceItemComposableUiModel,
)
