/*
 * Builds a CarMapUiModel of map feature flags from an optional CarDomain. Most flags are read from
 * a CarFeaturesConfig built from the car, the remote config and the flag store. A null car gives a
 * null vin and every flag false.
 */
package unnamed

import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.models.domain.EnergyTypeEnum

internal class CarMapUiModelFactory(
    private val remoteConfig: RemoteConfig,
    private val booleanPreferenceStore: FlagStorage
) {
    fun toMapUiModel(domain: CarDomain?): CarMapUiModel {
        val carFeatures = domain?.let {
            CarFeaturesConfig(domain, remoteConfig, booleanPreferenceStore)
        }
        val vin = domain?.vin
        // Checks the energy type before the ze_charging_spots remote flag, so a car that is
        // neither electric nor hybrid gives false without reading the flag.
        val hasChargingSpots = domain?.let {
            (
                domain.energyType == EnergyTypeEnum.ELECTRIC ||
                    domain.energyType == EnergyTypeEnum.HYBRID
                ) &&
                remoteConfig.getBoolean("ze_charging_spots")
        } ?: false
        val hasElectricRoutePlanner = carFeatures?.hasElectricRoutePlanner ?: false
        val hasSendToCar = carFeatures?.hasSendToCar ?: false
        val isCarLocationActivated = carFeatures?.hasFindMyCar ?: false
        val hasSvtActivated = carFeatures?.hasSvtActivated ?: false
        // True only when code 362 is in the car's available services; a null service list gives
        // false.
        val enableFindMyCarPopup = domain?.availableServices?.contains(362) ?: false
        return CarMapUiModel(
            vin = vin,
            hasElectricRoutePlanner = hasElectricRoutePlanner,
            hasChargingSpots = hasChargingSpots,
            hasSendToCar = hasSendToCar,
            isCarLocationActive = isCarLocationActivated,
            isSvtActivated = hasSvtActivated,
            enableFindMyCarPopup = enableFindMyCarPopup
        )
    }
}
