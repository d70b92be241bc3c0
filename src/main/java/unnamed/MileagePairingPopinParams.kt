package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Fixed wording keys and icon for the activation popin, flagged as pairing OTP.
 */
class MileagePairingPopinParams : BaseWordingModel(
    titleKey = "mileage_pairing_v2_service_activation_popin_title",
    primaryKey = "pairing_ivi_understood_cta",
    textKey = "mileage_pairing_v2_service_activation_popin_info_2",
    iconAttr = R.attr.icIllustration199,
    isPairingOTP = true
)
