/*
 * Holds the texts and flags a dashboard screen shows: tile titles and subtitles, contract-check
 * flags, distance and fuel units, optional banner messages and last-activity texts. Every property
 * has a default, so an instance can be built with no arguments and filled in with copy. Banner
 * texts default to null, and the other texts default to empty strings.
 */
package unnamed

import com.pelderio.core.models.domain.MileageUnit
import com.pelderio.core.models.domain.VolumeUnit

/**
 * Units are stored as the enums' string values, and useMetricSystem is a separate field that this
 * class never ties to mileageUnit or fuelUnit.
 */
data class DashboardWording(

    val connectionTileTitle: String = "",
    val connectionTileSubtitle: String = "",
    val connectionTileSubtitlePbo: String = "",
    val connectionTileSubtitleDataPrivacy: String = "",
    val dataPrivacyCheck: Boolean = false,
    val remoteContractCheckActivationCode: Boolean = false,
    val remoteContractCheckOTP: Boolean = false,
    val remoteContractCheckMileage: Boolean = false,
    val remoteContractCheckOnboard: Boolean = false,
    val autonomySubtitle: String = "",
    val useMetricSystem: Boolean = true,
    val mileageUnit: String = MileageUnit.KM.value,
    val fuelUnit: String = VolumeUnit.LITER.value,

    val dashboardDataErrorBannerInfo: String? = null,
    val privacyModeBannerInfo: String? = null,
    val serviceDeactivatedBannerInfo: String? = null,
    val lastActivityBaseText: String = "",
    val lastActivityHourText: String = "",
    val lastActivityDateText: String = "",
    val pairingUnderActivationInfo: String = "",
)
