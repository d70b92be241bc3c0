/*
 * Groups smart charge banner texts, an app id defaulting to empty, and an optional EV mode domain.
 */
package unnamed

data class MobilizeSmartChargeDomain (
    val smartChargeAppId: String = "",
    val smartChargeBannerTitle: String,
    val smartChargeBannerSubtitle: String,
    val smartChargeBannerLearnMore: String,
    val evModeSmartChargeDomain: EvModeSmartChargeDomain?,
)
