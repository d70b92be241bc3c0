package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel
import com.pelderio.kamereonui.features.notificationotp.model.OtpNotificationsUiModel
import com.pelderio.kamereonui.features.notificationotp.model.StatusSwitchUiModel
import renault.glue.kamareon.domain.otpnotif.model.CategoryOtp
import renault.glue.kamareon.domain.otpnotif.model.OtpNotifications

fun getCategoryName(
    key: String?,
    wording: Map<String, String>,
    remoteConfig: RemoteConfig
): String {
    // When no config entry's key equals key, the category key itself (or an empty string when
    // null) is used as the lookup key.
    val categoryKey =
        remoteConfig.getStringMap("push_notifications_connected_services_OTP_category")
            .filterKeys { k ->
                k == key
            }.values.firstOrNull() ?: key.orEmpty()

    return wording.getOrKey(categoryKey)
}

fun CategoryOtp.toCategoryOtpUiModel(wording: Map<String, String>, remoteConfig: RemoteConfig) =
    CategoryOtpUiModel(
        categoryKey = categoryKey,
        categoryTitle = categoryTitle,
        status = status,
        channels = channels,
        name = getCategoryName(categoryKey, wording, remoteConfig),
        isChecked = StatusSwitchUiModel.getStatus(status.orEmpty())
    )

/**
 * Every category is mapped, and so looked up by name, before filtering. A missing config key
 * falls back to the category key itself. Null settings stay null.
 */
fun OtpNotifications.toOtpNotificationsUiModel(wording: Map<String, String>, remoteConfig: RemoteConfig) =
    OtpNotificationsUiModel(
        userId = this.userId,
        vin = this.vin,
        settings = this.settings
            ?.map { it.toCategoryOtpUiModel(wording, remoteConfig) }
            ?.filter {
                // keep activated categories whose first channel is the push app, and every deactivated one
                (it.status == StatusSwitchUiModel.ACTIVATED.value
                        && !it.channels.isNullOrEmpty()
                        && it.channels?.get(0) == StatusSwitchUiModel.PUSH_APP.value)
                        || it.status == StatusSwitchUiModel.DEACTIVATED.value
            }
    )
