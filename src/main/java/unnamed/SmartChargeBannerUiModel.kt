package unnamed

import com.pelderio.myrui.dialogs.model.InformativeDialogUiModel

/**
 * The smart charge banner of the EV program screens: the smart charge app to open, the banner
 * texts and the informative popup its EV mode tile shows.
 */
data class SmartChargeBannerUiModel(
    val smartChargeAppId: String,
    val smartChargeBannerTitle: String,
    val smartChargeBannerSubtitle: String,
    val smartChargeBannerLearnMore: String,
    val informativeDialogUiModel: InformativeDialogUiModel,
)
