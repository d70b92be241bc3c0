/*
 * Stores whether an expiration alert banner should be shown, keyed per vehicle, key, end date and
 * banner type.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType

class ExpirationAlertBannerSaver(private val prefs: Preferences2) {

    fun execute(
        vin: String,
        vkId: String,
        endDate: String,
        virtualKeyAlertBannerType: VirtualKeyAlertBannerType,
        isShow: Boolean

    ) {
        // The parts are joined with no separator, and the banner type contributes its `toString()`
        // text.
        val key = vin + vkId + endDate + virtualKeyAlertBannerType

        prefs.putBoolean(key, isShow)
    }
}
