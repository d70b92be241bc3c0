package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Fixed wording keys and icon for the activation popin, with its information line shown.
 */
class MileagePairingPopinParams : BaseWordingModel(
    title = "mileage_pairing_v2_service_activation_popin_title",
    btnBeginText = "pairing_ivi_understood_cta",
    informationTextViewText = "mileage_pairing_v2_service_activation_popin_info_2",
    presentResDrawableRes = R.attr.icIllustration199,
    withInformationViewDisplayed = true
)
