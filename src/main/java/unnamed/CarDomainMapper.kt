/*
 * Converts cars between the `Car` model and `CarDomain` in both directions. `toCarDomain` reads
 * the car's own fields and uses `remoteConfig` for pairability and the active pairing method. The
 * reverse mappers, `toCarData` and `toCarPairingTypeData`, rebuild vehicle details and
 * connectivity through the two `extract` helpers. Nullable virtual key flags become false on the
 * way back.
 */
package unnamed

import com.pelderio.core.models.ApplicableFeature
import com.pelderio.core.models.Car
import com.pelderio.core.models.CarAsset
import com.pelderio.core.models.ConnectivityOld
import com.pelderio.core.models.PreferredDealer
import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.core.models.domain.Asset
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.models.domain.CarGatewayEnum
import com.pelderio.core.models.domain.ConnectedServices
import com.pelderio.core.models.domain.MileageUnit
import com.pelderio.core.models.domain.PrivacyMode
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.core.utils.SvtStatus

/**
 * A null list stays null rather than becoming empty; each feature keeps only its id and status.
 */
private fun List<ApplicableFeature>?.applicableFeaturesToDomain(): List<ApplicableFeatureDomain>? =
    this?.map { ApplicableFeatureDomain(it.featureId, it.status) }

/**
 * Stores the gateway and pairing method as their enum `value` strings, and each is null when its
 * enum is null.
 */
fun CarDomain.extractConnectivity() = ConnectivityOld(
    carGateway = carGateway?.value,
    pairingMethod = availablePairingMethod?.value
)

/**
 * Each domain asset's type and role enums are turned back into their string values, while
 * viewpoint and renditions are copied as they are.
 */
fun CarDomain.extractVehicleDetails() = VehicleDetailsOld(
    vcd = vcd,
    registrationNumber = registrationNumber,
    assets = assets.map { asset ->
        CarAsset(
            assetType = asset.type.value,
            assetRole = asset.role.value,
            viewpoint = asset.viewpoint,
            renditions = asset.renditions
        )
    },
    parkingNote = parkingNote,
    engineEnergyType = energyType.value
)

/**
 * `dynamicMileage` is always null here. Missing strings are passed as empty strings to the enum
 * lookups for service status, pairing method and gateway. `isPboEnabled` falls back to false,
 * `isSvtActivated` is true only for `SvtStatus.ON`, and missing assets give an empty list.
 */
fun Car.toCarDomain(remoteConfig: RemoteConfig) = CarDomain(
    vin = vin,
    vcd = vehicleDetails?.vcd,
    registrationNumber = vehicleDetails?.registrationNumber,
    modelName = modelName,
    modelCode = vehicleDetails?.model?.code,
    version = vehicleDetails?.version?.code,
    brand = brand,
    staticMileage = mileage,
    staticMileageDate = mileageDate,
    dynamicMileage = null,
    mileageUnit = MileageUnit.fromString(mileageUnit),
    parkingNote = parkingNote,
    preferredDealerId = preferredDealer?.dealerId,
    connectedSercices = ConnectedServices(
        status = ConnectedServices.Status[serviceStatus?.value.orEmpty()],
        endDate = serviceEndDate
    ),
    energyType = energyType,
    isConnected = isCarConnected,
    isPairable = isPairable(remoteConfig),
    privacyMode = PrivacyMode(haveDataPrivacyShared(), privacyModeLastUpdate),
    isPboEnabled = isPboActivated ?: false,
    availablePairingMethod = AvailablePairingMethodEnum.get(toActivePairingMethod(remoteConfig)?.value.orEmpty()),
    carGateway = CarGatewayEnum.get(connectivity?.carGateway.orEmpty()),
    availableServices = availableServices(),
    assets = vehicleDetails?.assets.orEmpty().map { it.toDomainAsset() },
    carImageUrl = imageCarUrl,
    isSvtActivated = svtStatus == SvtStatus.ON,
    vehicleDetail = vehicleDetails,
    privacyModeStatus = privacyMode,
    connectivityTechnology = connectivityTechnology,
    applicableFeatures = applicableFeatures.applicableFeaturesToDomain()
)

/**
 * Builds a reduced `Car` carrying only vehicle details, connectivity, mileage, connection state
 * and two virtual key flags. Every other `Car` field keeps its constructor default.
 */
fun CarDomain.toCarPairingTypeData(): Car {
    return Car(
        vehicleDetails = extractVehicleDetails(),
        connectivity = extractConnectivity(),
        mileageUnit = mileageUnit?.value,
        mileage = staticMileage,
        connected = isConnected,
        isVKCalibrated = isVKCalibrated ?: false,
        isVKUnlockPromoted = isVKUnlockPromoted ?: false
    )
}

/**
 * A preferred dealer is created only for a non-empty id: `""` or null gives null, and `"D1"` gives
 * `PreferredDealer("D1")`.
 */
fun CarDomain.toCarData(): Car {
    return Car(
        vin = vin,
        brand = brand,
        mileage = staticMileage,
        serviceEndDate = connectedSercices?.endDate,
        serviceStatus = connectedSercices?.status.toServiceStatusEnum(),
        serviceMapping = availableServices,
        preferredDealer = if (preferredDealerId.isNullOrEmpty()) null else PreferredDealer(
            dealerId = preferredDealerId
        ),
        vehicleDetails = extractVehicleDetails(),
        connectivity = extractConnectivity(),
        isPboActivated = isPboEnabled,
        privacyModeStatus = privacyModeStatus?.value,
        privacyModeLastUpdate = privacyMode.lastUpdate,
        isVKCalibrated = isVKCalibrated ?: false,
        isVKUnlockPromoted = isVKUnlockPromoted ?: false,
        isVKTutorialShowed = isVKTutorialShowed ?: false
    )
}

/**
 * Null type, role, viewpoint or renditions become empty strings before lookup or storage, so the
 * domain asset holds no nulls in these fields.
 */
fun CarAsset.toDomainAsset() = Asset(
    type = Asset.TypeEnum[assetType.orEmpty()],
    role = Asset.RoleEnum[assetRole.orEmpty()],
    viewpoint = viewpoint.orEmpty(),
    renditions = renditions.orEmpty()
)

/**
 * A null status is looked up as an empty string.
 */
fun ConnectedServices.Status?.toServiceStatusEnum() =
    ServiceStatusEnum.fromString(this?.value.orEmpty())
