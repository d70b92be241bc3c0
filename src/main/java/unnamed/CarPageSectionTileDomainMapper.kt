package unnamed

/**
 * Takes from the car shown on the car page what decides which tiles it gets.
 */
class CarPageSectionTileDomainMapper {
    fun toDomain(carPageUiModel: CarPageUiModel): CarPageTilesDomain = CarPageTilesDomain(
        services = carPageUiModel.services,
        applicableFeatures = carPageUiModel.applicableFeatures.map {
            ApplicableFeatureDomain(featureId = it.featureId, status = it.status)
        },
        remoteSecurityProtocol = carPageUiModel.remoteSecurityProtocol,
        connected = carPageUiModel.connected,
        isNotThermic = carPageUiModel.isNotThermic,
        pairingMethodEnum = carPageUiModel.pairingMethod
    )
}
