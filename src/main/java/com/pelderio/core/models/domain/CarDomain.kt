/*
 * Holds one vehicle's data as a record in which only vin is required. Every other field defaults
 * to null, false, an empty list, THERMIC or a default PrivacyMode. applicableFeatures is the only
 * var, so it can be replaced after construction, and applicableFeaturesIds reads whatever list it
 * holds at call time.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep
import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.core.utils.PrivacyModeStatus
import unnamed.ApplicableFeatureDomain

/**
 * Data-class equals, hashCode and copy cover every constructor field, including the mutable
 * applicableFeatures, so reassigning it changes the object's hash.
 */
@Keep
data class CarDomain(
    val vin: String,
    val vcd: String? = null,
    val registrationNumber: String? = null,
    val modelName: String? = null,
    val modelCode: String? = null,
    val version: String? = null,
    val brand: String? = null,
    val staticMileage: String? = null,
    val staticMileageDate: String? = null,
    val dynamicMileage: Int? = null,
    val mileageUnit: MileageUnit? = null,
    val parkingNote: String? = null,
    val preferredDealerId: String? = null,
    val connectedSercices: ConnectedServices? = null,
    val energyType: EnergyTypeEnum = EnergyTypeEnum.THERMIC,
    val isConnected: Boolean = false,
    val isPairable: Boolean = false,
    val privacyMode: PrivacyMode = PrivacyMode(),
    val isPboEnabled: Boolean = false,
    val availablePairingMethod: AvailablePairingMethodEnum? = null,
    val carGateway: CarGatewayEnum? = null,
    val availableServices: List<Int> = emptyList(),
    val assets: List<Asset> = emptyList(),
    val carImageUrl: String? = null,
    val isSvtActivated: Boolean = false,
    val vehicleDetail: VehicleDetailsOld? = null,
    val privacyModeStatus: PrivacyModeStatus? = null,
    val connectivityTechnology: String? = null,
    val isVKCalibrated: Boolean? = false,
    val isVKUnlockPromoted: Boolean? = false,
    val isVKTutorialShowed: Boolean? = false,
    var applicableFeatures: List<ApplicableFeatureDomain>? = null
) {
    /**
     * Skips entries with a null featureId and keeps order and duplicates, so ids 3, null, 3 give
     * [3, 3]. A null list gives an empty list.
     */
    fun applicableFeaturesIds(): List<Int> =
        applicableFeatures?.mapNotNull { it.featureId } ?: listOf()
}
