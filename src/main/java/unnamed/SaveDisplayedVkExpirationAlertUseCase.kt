package unnamed

import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType

/**
 * Marks an expiration banner as shown, under the key GetExpirationAlertUseCase reads back
 * (vin, key id, end date and banner type joined with no separator).
 */
class SaveDisplayedVkExpirationAlertUseCase(private val prefs: PreferencesManager) {
    fun execute(
        vin: String,
        vkId: String,
        endDate: String,
        virtualKeyAlertBannerType: VirtualKeyAlertBannerType,
        displayed: Boolean
    ) {
        prefs.putBoolean("$vin$vkId$endDate$virtualKeyAlertBannerType", displayed)
    }
}
