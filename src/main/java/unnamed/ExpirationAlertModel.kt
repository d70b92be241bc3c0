/*
 * Pairs a nullable vkId and end date with the banner type of an expiration alert.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType

data class ExpirationAlertModel(val vkId: String?, val endDate: String?, val virtualKeyAlertBannerType: VirtualKeyAlertBannerType)
