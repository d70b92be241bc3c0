/*
 * Converts a ConnectedVehicles response into Car domain models: either a single Car from the first
 * vehicle link, or one Car per link. For each link, the connected status, driver, vehicle details,
 * connectivity and applicable features go to the four injected sub-mappers. Dates and status
 * strings are handled by DateUtils and the enum fromString helpers. Both public methods fill the
 * Car the same way, but they differ when a link has no VIN. The class keeps no state between
 * calls, so the methods can be called in any order.
 */
package unnamed

import com.pelderio.core.models.Car
import com.pelderio.core.models.CarSegment
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.core.utils.SvtStatus

/**
 * Holds only the four injected sub-mappers, which both methods use for the nested parts of each
 * link.
 */
class ConnectedVehicleMapper(
    private val applicableFeatureSchemaToApplicableFeatureMapper: FeatureMapper,
    private val connectivityToConnectivitySchemaMapper: ConnectivitySchemaMapper,
    private val vehicleDetailsSchemaToVehicleDetailsMapper: VehicleDetailsSchemaMapper,
    private val connectedDriverSchemaToConnectedDriverMapper: ConnectedDriverMapper) {

    /**
     * Returns null when vehicleLinks is null or empty; otherwise it builds a Car from the first
     * link and ignores any further links.
     */
    fun mapToCar(connectedVehicles: ConnectedVehicles): Car? {
        val vehicleLink = connectedVehicles.vehicleLinks?.firstOrNull()
        return vehicleLink?.let {
            Car(
                it.vin ?: "",
                vkServiceEndAt = it.connectedStatus?.dkServiceEndDate,
                brand = it.brand,
                garageBrand = it.garageBrand,
                linkType = it.linkType,
                country = connectedVehicles.country,
                startDate = it.startDate,
                connected = it.connectedStatus?.connected,
                serviceEndDate = DateUtils.stringToDate(it.connectedStatus?.serviceEndDate, "yyyy-MM-dd"),
                serviceMapping = it.connectedStatus?.services?.map { service -> service.toInt() },
                serviceStatus = ServiceStatusEnum.fromString(it.connectedStatus?.serviceStatus ?: ""),
                cancellationReason = CarSegment(it.cancellationReason?.code, it.cancellationReason?.label),
                mileage = it.mileage,
                mileageUnit = it.vehicleDetails?.mileageUnit,
                mileageDate = it.mileageDate,
                ownershipSartDate = it.ownershipSartDate,
                ownershipEndDate = it.ownershipEndDate,
                preferredDealer = it.preferredDealer,
                privacyModeStatus = it.connectedStatus?.privacyModeStatus,
                isPboActivated = it.connectedStatus?.pbo,
                privacyModeLastUpdate = it.connectedStatus?.privacyModeLastUpdate,
                svtStatus = SvtStatus.fromString(it.connectedStatus?.svtStatus),
                connectivity = connectivityToConnectivitySchemaMapper.mapToConnectivity(it.connectedStatus?.connectivity?.firstOrNull()),
                connectedDriver = connectedDriverSchemaToConnectedDriverMapper.mapToConnectedDriver(it.connectedDriver),
                vehicleDetails = vehicleDetailsSchemaToVehicleDetailsMapper.mapToVehicleDetails(it.vehicleDetails),
                remoteSecurityProtocol = RemoteSecurityProtocol.fromString(it.connectedStatus?.remoteSecurityProtocol),
                applicableFeatures = applicableFeatureSchemaToApplicableFeatureMapper.mapToApplicableFeature(it.connectedStatus?.applicableFeatures)
            )
        }
    }

    /**
     * Produces one Car per vehicle link, in list order. It returns an empty list when the input,
     * its vehicleLinks, or the links list itself is null or empty.
     */
    fun mapToCarList(connectedVehicles: ConnectedVehicles?): List<Car> {
        val carList = mutableListOf<Car>()
        connectedVehicles?.vehicleLinks?.forEach { vehicleLink ->
            val car = Car(
                brand = vehicleLink.brand,
                garageBrand = vehicleLink.garageBrand,
                vin = vehicleLink.vin!!,
                country = connectedVehicles?.country,
                linkType = vehicleLink.linkType,
                startDate = vehicleLink.startDate,
                connected = vehicleLink.connectedStatus?.connected,
                vkServiceEndAt = vehicleLink.connectedStatus?.dkServiceEndDate,
                serviceEndDate = DateUtils.stringToDate(vehicleLink.connectedStatus?.serviceEndDate, "yyyy-MM-dd"),
                serviceMapping = vehicleLink.connectedStatus?.services?.map { service -> service.toInt() },
                serviceStatus = ServiceStatusEnum.fromString(vehicleLink.connectedStatus?.serviceStatus ?: ""),
                cancellationReason = getMappedSegment(vehicleLink),
                mileage = vehicleLink.mileage,
                mileageUnit = vehicleLink.vehicleDetails?.mileageUnit,
                mileageDate = vehicleLink.mileageDate,
                ownershipSartDate = vehicleLink.ownershipSartDate,
                ownershipEndDate = vehicleLink.ownershipEndDate,
                preferredDealer = vehicleLink.preferredDealer,
                privacyModeStatus = vehicleLink.connectedStatus?.privacyModeStatus,
                isPboActivated = vehicleLink.connectedStatus?.pbo,
                privacyModeLastUpdate = vehicleLink.connectedStatus?.privacyModeLastUpdate,
                svtStatus = SvtStatus.fromString(vehicleLink.connectedStatus?.svtStatus),
                connectivity = connectivityToConnectivitySchemaMapper.mapToConnectivity(vehicleLink.connectedStatus?.connectivity?.firstOrNull()),
                connectedDriver = connectedDriverSchemaToConnectedDriverMapper.mapToConnectedDriver(vehicleLink.connectedDriver),
                vehicleDetails = vehicleDetailsSchemaToVehicleDetailsMapper.mapToVehicleDetails(vehicleLink.vehicleDetails),
                remoteSecurityProtocol = RemoteSecurityProtocol.fromString(vehicleLink.connectedStatus?.remoteSecurityProtocol),
                applicableFeatures = applicableFeatureSchemaToApplicableFeatureMapper.mapToApplicableFeature(vehicleLink.connectedStatus?.applicableFeatures)
            )
            carList.add(car)
        }
        return carList
    }

    /**
     * Builds the cancellation-reason segment for one link, with a null code and label when the
     * link has no reason.
     */
    private fun getMappedSegment(vehicleLink: VehicleLink) : CarSegment {
        vehicleLink.let {
            return CarSegment(it.cancellationReason?.code, it.cancellationReason?.label)
        }
    }
}
