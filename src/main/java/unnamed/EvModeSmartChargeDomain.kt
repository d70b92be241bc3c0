package unnamed

/**
 * The smart charge EV mode card (SmartChargeBannerMapper): its two drawables, its label and value
 * wording, and the popup its tile opens.
 */
data class EvModeSmartChargeDomain(
    val idIcon: Int,
    val label: String,
    val value: String,
    val idSmartChargeIcon: Int,
    val smartChargePopUpDomain: SmartChargePopUpDomain? = null,
)
