/*
 * Picks a wording key prefix from the banner type, then reads the title and subtitle under that
 * prefix, plus a shared understand-button text, into a VirtualKeyAlertBanner.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType

/** The texts of the virtual key expiration banner, from the wording, by banner type. */
class VkExpirationAlertWordingUseCase(private val wording: Map<String, String>) {
    fun execute(expirationAlertModel: ExpirationAlertModel): VirtualKeyAlertBanner {
        val type = expirationAlertModel.virtualKeyAlertBannerType
        // Only TWENTY_FOUR_HOURS selects the 24h keys and every other type falls to the 15d ones;
        // TWENTY_FOUR_HOURS, for example, reads virtual_key_expiration_alert_24h_title.
        val prefix = if (type == VirtualKeyAlertBannerType.TWENTY_FOUR_HOURS) {
            "virtual_key_expiration_alert_24h"
        } else {
            "virtual_key_expiration_alert_15d"
        }
        return with(wording) {
            VirtualKeyAlertBanner(
                type = type,
                title = getOrKey("${prefix}_title"),
                subtitle = getOrKey("${prefix}_subtitle"),
                understandCta = getOrKey("virtual_key_expiration_alert_understand_cta")
            )
        }
    }
}
