/*
 * Holds one car record as Moshi reads it from JSON: mostly nullable raw fields, plus computed
 * properties that turn them into simpler answers. The pairing checks parse
 * connectivity.pairingMethod into a PairingMethodEnum, then use a RemoteConfig and the car gateway
 * to decide whether that method is active. isPairable joins that result with the connected flag.
 * The privacy, energy, model, version and image getters compute their values on every read, so
 * they follow later changes to the mutable fields.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.core.utils.ConnectedDriver
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.core.utils.SvtStatus
import java.util.Date
import unnamed.RemoteConfig
import unnamed.getEnergyType
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Car(
    var vin: String = "",
    var vkCarId: String? = null,
    var vkServiceEndAt: String? = null,
    var brand: String? = null,
    var garageBrand: String? = null,
    var linkType: String? = null,
    var country: String? = null,
    var mileage: String? = null,
    var mileageUnit: String? = null,
    var mileageDate: String? = null,
    var startDate: String? = null,
    var ownershipSartDate: String? = null,
    var ownershipEndDate: String? = null,
    var updateDate: Date = Date(),
    var connected: Boolean? = null,
    var serviceStatus: ServiceStatusEnum? = null,
    var serviceEndDate: Date? = null,
    var serviceMapping: List<Int>? = null,
    var privacyModeStatus: String? = null,
    var isPboActivated: Boolean? = null,
    var privacyModeLastUpdate: String? = null,
    var svtStatus: SvtStatus? = null,
    var connectivity: ConnectivityOld? = null,
    var connectedDriver: ConnectedDriver? = null,
    var preferredDealer: PreferredDealer? = null,
    var cancellationReason: CarSegment? = null,
    var vehicleDetails: VehicleDetailsOld? = null,
    var remoteSecurityProtocol: RemoteSecurityProtocol? = null,
    var isVKCalibrated: Boolean? = false,
    var isVKUnlockPromoted: Boolean? = false,
    var isVKTutorialShowed: Boolean? = false,
    var applicableFeatures: List<ApplicableFeature>? = null
) {

    /**
     * @return true if the car is flagged as connected.
     */
    val isCarConnected: Boolean get() = connected == true

    /** True when the user is a connected driver of the car (the garage gives their role). */
    val isDriverConnected: Boolean get() = connectedDriver != null

    /**
     * Turns a null serviceMapping into an empty list, so callers can iterate without a null check;
     * otherwise it returns the field's own list.
     */
    fun availableServices(): List<Int> {
        return serviceMapping ?: emptyList()
    }

    /**
     * @return true if car is currently by OTP means
     */
    val isOTP: Boolean get() = pairingMethod() == PairingMethodEnum.OTP

    /**
     * @return true if car is currently by ONBOARD means
     */
    val isOnBOARD: Boolean get() = pairingMethod() == PairingMethodEnum.ONBOARD

    /**
     * @return true if car is currently by MILEAGE means
     */
    val isMILEAGE: Boolean get() = pairingMethod() == PairingMethodEnum.MILEAGE

    /**
     * @return true if the pairing method of the car is unknown
     */
    val isPairingUnkwown: Boolean get() = pairingMethod() == null

    /**
     * Reads the pairing method value known by this particular car and returns it
     * if it is active.
     * @return the pairing method if it is active, null otherwise
     */
    fun toActivePairingMethod(remoteConfig: RemoteConfig): PairingMethodEnum? = pairingMethod()
        ?.run { takeIf { isActive(remoteConfig, connectivity?.carGateway) } }

    /**
     * @return true if the car is not connected and has an active pairing method
     */
    fun isPairable(remoteConfig: RemoteConfig): Boolean {
        // A null connected flag counts as not connected, so a car whose connection state is
        // unknown can still be pairable if its method is active.
        return !isCarConnected && (toActivePairingMethod(remoteConfig) != null)
    }

    /**
     * Reparses the raw string on every read; the two privacy checks below both go through this
     * getter.
     */
    val privacyMode: PrivacyModeStatus
        get() = PrivacyModeStatus.fromString(privacyModeStatus)

    /**
     * All four isXxx pairing flags and toActivePairingMethod read the method through this parse,
     * so each call reparses the current connectivity value.
     */
    private fun pairingMethod(): PairingMethodEnum? {
        return PairingMethodEnum.fromString(connectivity?.pairingMethod)
    }

    fun haveDataPrivacySetToGeolocOff(): Boolean {
        return privacyMode == PrivacyModeStatus.GEOLOC_OFF
    }

    /**
     * True for every status except ON, including GEOLOC_OFF.
     */
    fun haveDataPrivacyShared(): Boolean {
        return privacyMode != PrivacyModeStatus.ON
    }

    /**
     * A missing vehicleDetails, or a null result from getEnergyType, falls back to THERMIC.
     */
    val energyType: EnergyTypeEnum
        get() = vehicleDetails?.getEnergyType() ?: EnergyTypeEnum.THERMIC

    /**
     * Any type other than THERMIC counts as electric, so a car with no vehicleDetails reports
     * false.
     */
    val isElectric: Boolean
        get() = energyType != EnergyTypeEnum.THERMIC

    val connectivityTechnology: String?
        get() = vehicleDetails?.connectivityTechnology

    val version: String?
        get() {
            // Gives the same result as vehicleDetails?.version?.code: null when either level is
            // missing.
            if (vehicleDetails != null && vehicleDetails!!.version != null) {
                return vehicleDetails!!.version?.code
            }
            return null
        }

    /**
     * Retrieves image specified in [Car] instance.
     */
    val imageCarUrl: String?
        get() {
            return vehicleDetails?.getImageCar()
        }

    val modelName: String?
        get() {
            // Same null rule as version: the label only when both vehicleDetails and model are
            // present.
            if (vehicleDetails != null && vehicleDetails!!.model != null) {
                return vehicleDetails!!.model?.label
            }
            return null
        }

    val modelCode: String?
        get() {
            // Same check as modelName, but returns the model code instead of the label.
            if (vehicleDetails != null && vehicleDetails!!.model != null) {
                return vehicleDetails!!.model?.code
            }
            return null
        }

    val parkingNote: String?
        get() = vehicleDetails?.parkingNote

    val vehicleVisualUrl: String?
        get() {
            // Searches only the first asset whose viewpoint is the right side. If that asset has
            // no matching rendition, the result is null even when a later right-side asset has
            // one.
            return vehicleDetails
                ?.assets
                ?.firstOrNull { it.viewpoint == CarViewpoint.CAR_RIGHT_SIDE.carViewpointValue }
                ?.renditions
                ?.firstOrNull {
                    // A rendition qualifies by the LARGE resolution value or by the right-side
                    // viewpoint value. The first match in list order wins.
                    it.resolutionType == ResolutionType.LARGE.resolutionTypeValue
                        || it.resolutionType == CarViewpoint.CAR_RIGHT_SIDE.carViewpointValue
                }?.url
        }

    fun getApplicableFeatureList(): List<ApplicableFeature>? =
        this.applicableFeatures

    /**
     * Combines all 32 constructor properties in declaration order, each time as 31 * result plus
     * the field hash, with 0 for null. For example, vin hash h and a null vkCarId give 31 * h + 0.
     * Every field is a var, so changing any of them changes the hash. A Car stored in a hash set
     * or used as a map key must not be changed in place. A new constructor property must be added
     * here by hand, or it will not affect the hash.
     */
    override fun hashCode(): Int {
        var result = vin.hashCode()
        result = 31 * result + (vkCarId?.hashCode() ?: 0)
        result = 31 * result + (vkServiceEndAt?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (garageBrand?.hashCode() ?: 0)
        result = 31 * result + (linkType?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + (mileageUnit?.hashCode() ?: 0)
        result = 31 * result + (mileageDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (ownershipSartDate?.hashCode() ?: 0)
        result = 31 * result + (ownershipEndDate?.hashCode() ?: 0)
        // updateDate defaults to the construction time, so two otherwise identical default cars
        // built at different moments usually hash differently.
        result = 31 * result + updateDate.hashCode()
        result = 31 * result + (connected?.hashCode() ?: 0)
        result = 31 * result + (serviceStatus?.hashCode() ?: 0)
        result = 31 * result + (serviceEndDate?.hashCode() ?: 0)
        result = 31 * result + (serviceMapping?.hashCode() ?: 0)
        result = 31 * result + (privacyModeStatus?.hashCode() ?: 0)
        result = 31 * result + (isPboActivated?.hashCode() ?: 0)
        result = 31 * result + (privacyModeLastUpdate?.hashCode() ?: 0)
        result = 31 * result + (svtStatus?.hashCode() ?: 0)
        result = 31 * result + (connectivity?.hashCode() ?: 0)
        result = 31 * result + (connectedDriver?.hashCode() ?: 0)
        result = 31 * result + (preferredDealer?.hashCode() ?: 0)
        result = 31 * result + (cancellationReason?.hashCode() ?: 0)
        result = 31 * result + (vehicleDetails?.hashCode() ?: 0)
        result = 31 * result + (remoteSecurityProtocol?.hashCode() ?: 0)
        result = 31 * result + (isVKCalibrated?.hashCode() ?: 0)
        result = 31 * result + (isVKUnlockPromoted?.hashCode() ?: 0)
        result = 31 * result + (isVKTutorialShowed?.hashCode() ?: 0)
        result = 31 * result + (applicableFeatures?.hashCode() ?: 0)
        return result
    }

    companion object {

        const val CONNECTIVITY_RGDC = "RGDC"
    }

}
