package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * These values are wording keys, not display text; the illustration is a theme attribute.
 */
class MileagePairingSetupConfig :
    BaseWordingModel(
        listWording = "pairing_mileage_setup_list",
        nextStep = "generic_begin_cta",
        skipStep = "pairing_ivi_later_cta",
        videoTag = "mileage_pairing_video",
        videoLink = "mileage_pairing_v2_video_link",
        endSetupImg = R.attr.icIllustration203,
    )
