package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.Car
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.core.utils.ServiceStatusEnum

/**
 * The car page's pairing entry card (PairingEntryLayout): its texts and the checks that decide its
 * status icon and where a tap leads (the OTP pairing or the mileage pairing).
 */
data class PairingEntryUiModel(
    val title: String,
    val subTitle: String,
    val isPboOk: Boolean,
    val isContractOk: Boolean,
    val isDataPrivacyOk: Boolean,
    val isContractInProgress: Boolean,
    private val otp: Boolean
) {
    fun isOtp(): Boolean = otp
}

/** The entry of an OTP (IVI) car: its PBO, contract and data privacy checks. */
object PairingEntryUiModelMapper {
    @JvmStatic
    fun toPairingEntryUiModel(car: Car, wording: Map<String, String>, remoteConfig: RemoteConfig): PairingEntryUiModel =
        car.toPairingEntryUiModel(wording, otp = true)
}

/** The entry of a mileage (IVC) car: the same checks, leading to the mileage pairing. */
object PairingMileageEntryUiModelMapper {
    @JvmStatic
    fun toPairingMileageEntryUiModel(car: Car, wording: Map<String, String>, remoteConfig: RemoteConfig): PairingEntryUiModel =
        car.toPairingEntryUiModel(wording, otp = false)
}

private fun Car.toPairingEntryUiModel(wording: Map<String, String>, otp: Boolean) = PairingEntryUiModel(
    title = wording.getOrKey("carpage_pairing"),
    subTitle = wording.getOrKey("carpage_pairing_show"),
    isPboOk = isPboActivated ?: false,
    isContractOk = serviceStatus == ServiceStatusEnum.ACTIVATED || serviceStatus == ServiceStatusEnum.ACTIVATION_IN_PROGRESS,
    isDataPrivacyOk = PrivacyModeStatus.fromString(privacyModeStatus) == PrivacyModeStatus.OFF,
    isContractInProgress = serviceStatus == ServiceStatusEnum.ACTIVATION_IN_PROGRESS,
    otp = otp
)

/** One row of an entry card: its icon, action icon and texts. */
data class EntryItemModel(
    @DrawableRes val icon: Int,
    @DrawableRes val actionIcon: Int,
    val title: String?,
    val subTitle: String?
)

/** The pairing entry card's icons. */
object PairingIcons {
    @DrawableRes
    val entryIcon: Int = R.drawable.ic_placeholder_pairing
    @DrawableRes
    val entryActionIcon: Int = R.drawable.ic_arrow_right
    @DrawableRes
    val statusIndicatorIcon: Int = R.drawable.ic_indicator_status_alert
    @DrawableRes
    val contractFailedIcon: Int = R.drawable.ic_no_ok
}
