/*
 * Carries a nullable vin and boolean flags; callers must pass the first three, while the rest
 * default to false.
 */
package unnamed

data class CarMapUiModel(
    val vin: String?,
    val hasElectricRoutePlanner: Boolean,
    val hasChargingSpots: Boolean,
    val hasSendToCar: Boolean = false,
    val isCarLocationActive: Boolean = false,
    val isSvtActivated: Boolean = false,
    val isReachableAreaEnabled: Boolean = false,
    val enableFindMyCarPopup: Boolean = false,
)
