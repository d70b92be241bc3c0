package unnamed

import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.models.domain.CarGatewayEnum
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase

/**
 * The features the car offers to the app: each flag joins the car's services
 * ([ServiceAvailability]) with the remote config switch that the app's other screens read for the
 * same feature, and with the flags the app stores (the virtual key's activation).
 */
class CarFeaturesConfig(
    val carDomain: CarDomain,
    private val remoteConfig: RemoteConfig,
    private val preferenceStore: FlagStorage
) {

    constructor(
        serviceAvailability: ServiceAvailability,
        remoteConfig: RemoteConfig,
        preferenceStore: FlagStorage
    ) : this(serviceAvailability.car.toCarDomain(remoteConfig), remoteConfig, preferenceStore)

    constructor(car: Car, remoteConfig: RemoteConfig, preferenceStore: FlagStorage) :
        this(ServiceAvailability(car), remoteConfig, preferenceStore)

    /** Builds the config of a car (handed in by the injector). */
    interface Factory {
        fun create(car: Car): CarFeaturesConfig
    }

    /** The same factory under the name the activities' injectors cast it to. */
    interface PinPresenterHolder : Factory

    private val services = ServiceAvailability(carDomain.toCarData())

    private val energyType = carDomain.energyType

    val hasBatteryStatus = services.hasBatteryStatus && remoteConfig.getBoolean("battery_status")
    val hasLockStatus = services.hasLockStatus && remoteConfig.getBoolean("lock_status")
    val hasLockStatusExperience =
        services.hasLockStatusExperience && remoteConfig.getBoolean("lock_status")

    val hasCockpit = services.cockpit
    val hasDynamicMileage = hasCockpit && remoteConfig.getBoolean("total_mileage")
    val hasManualMileage = !hasDynamicMileage && remoteConfig.getBoolean("manual_mileage")
    val hasFuelAutonomy = hasCockpit && energyType != EnergyTypeEnum.ELECTRIC
    val hasHybridAutonomy = hasFuelAutonomy && hasBatteryStatus

    val hasLockUnlock = services.hasLockUnlock
    val hasHornAndLight = services.hasHornAndLight &&
        (remoteConfig.getBoolean("remote_horn") || remoteConfig.getBoolean("remote_light"))
    val hasEngineStart = services.hasEngineStart
    val hasSetPinCode = hasLockUnlock || hasHornAndLight || hasEngineStart
    val hasLockUnlockOrVkActivated = hasLockUnlock ||
        (remoteConfig.getBoolean("virtual_key") &&
            preferenceStore.read(GetVirtualKeyEligibilityUseCase.VK_ACTIVATED))

    /** Instant climate through the ZE gateway (ze_hvac). */
    val hasHvacInstant = services.hasHvacInstant && remoteConfig.getBoolean("ze_hvac") &&
        carDomain.carGateway == CarGatewayEnum.RGDC

    /** Instant climate through the multimedia gateway, followed by long poll (hvac_instant). */
    val hasHvacInstantLongPoll = services.hasHvacInstantLongPoll &&
        remoteConfig.getBoolean("hvac_instant") && carDomain.carGateway == CarGatewayEnum.AVN
    val hvacInstantEnabled = hasHvacInstant || hasHvacInstantLongPoll
    val hasHvacSchedule = services.hasHvacSchedule && remoteConfig.getBoolean("hvac_schedule")
    val hasHvacScheduleTemperature = hasHvacSchedule && services.hasHvacScheduleTemperature

    val hasChargeInstant = services.hasChargeInstant
    val hasChargePauseResume = services.hasChargePauseResume
    val hasChargeDelegated = services.hasChargeDelegated
    val hasChargeDelayed = services.hasChargeDelayedId
    val hasAvnChargeDelayed = services.hasAvnChargeDelayedId
    val isSmartChargeServiceUser = services.isChargeChargeUser
    val hasTyrePressure = services.hasTyrePressure

    val hasFindMyCar = services.hasFindMyCar && remoteConfig.getBoolean("find_my_car")
    val hasSendToCar = services.hasSendToCar && remoteConfig.getBoolean("send_to_car")
    val hasReachableArea = hasBatteryStatus && remoteConfig.getBoolean("ze_reachable_area")
    val hasElectricRoutePlanner = hasBatteryStatus &&
        remoteConfig.getBoolean("ze_smart_route_planner")
    val hasMnoPortal = services.hasMnoPortal && remoteConfig.getString("mno_portal").isNotEmpty()

    val hasSvtActivated = carDomain.isSvtActivated

    /** Mileage pairing (proof of ownership) asked for and not yet confirmed. */
    val hasPboMileageInProgress =
        carDomain.availablePairingMethod == AvailablePairingMethodEnum.MILEAGE &&
            !carDomain.isPboEnabled
}
