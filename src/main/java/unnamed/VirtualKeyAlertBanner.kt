/*
 * Immutable data holder for an alert banner: its type, title, subtitle and understandCta text.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType

data class VirtualKeyAlertBanner(
    val type: VirtualKeyAlertBannerType,
    val title: String,
    val subtitle: String,
    val understandCta: String
)
