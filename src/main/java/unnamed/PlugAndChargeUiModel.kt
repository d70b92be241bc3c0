package unnamed

import com.pelderio.zepass.domain.models.PaymentMethodTypeDomain
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus

/**
 * What the Plug & Charge services screen hands to the payment method screen (PaymentCardActivity, PlugAndChargeEdit):
 * the card and the gift card that pay the car's service and its e-mobility account id.
 */
data class PlugAndChargeUiModel(
    val cardId: String?,
    val giftId: String?,
    val emaId: String?,
)

/** PncServicesFragment names the same model PncUiModel. */
typealias PncUiModel = PlugAndChargeUiModel

fun PlugAndChargeDomain.mapToPlugAndChargeUiModel() = PlugAndChargeUiModel(
    cardId = paymentMethods?.firstOrNull { it.type == PaymentMethodTypeDomain.CARD }?.id,
    giftId = paymentMethods?.firstOrNull { it.type == PaymentMethodTypeDomain.GIFT }?.id,
    emaId = emaId,
)

/** The services screen's model: the car's tile beside the screen's texts and the car's status. */
fun CarServiceItemComposableUiModel.mapToPCServicesUiModel(
    wording: ServicesWording,
    infoText: String?,
    status: PlugAndChargeActivationStatus,
) = PCServicesUiModel(
    title = wording.title,
    subTitle = wording.subTitle,
    helpLabel = wording.helpLabel,
    faqTile = wording.faqTile,
    infoText = infoText,
    parameterSubsection = wording.parameterSubsection,
    cancellationTile = wording.cancellationTile,
    status = status,
    paymentMethodeTile = wording.paymentMethodeTile,
    carServiceItemComposableUiModel = this,
)
