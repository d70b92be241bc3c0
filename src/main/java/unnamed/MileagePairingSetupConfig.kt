/*
 * Gives BaseWordingModel fixed string keys, a remote config key and a theme-attribute illustration
 * for the mileage pairing setup screen.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

class MileagePairingSetupConfig :
    BaseWordingModel(
        title = "pairing_mileage_setup_list",
        btnBeginText = "generic_begin_cta",
        subtitle = "pairing_ivi_later_cta",
        remoteConfigKey = "mileage_pairing_video",
        informationTextViewText = "mileage_pairing_v2_video_link",
        presentResDrawableRes = R.attr.icIllustration203,
    )
