package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.ResolutionType

import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.RemoteConfig

/**
 * Domain layer use carDto to retrieve visual view point for the given VIN
 * @param carRepository the data source owning Car list
 * @param remoteConfig the data source bringing settings
 */
internal class GetCarVisualViewPointUseCase(
    val carRepository: CarDataSource,
    val remoteConfig: RemoteConfig
) {

    /**
     * Retrieve visual view point for the given VIN, View point and Resolution
     * @param vin String identifying the car to be retrieved
     * @param viewPoint String defining the point of view to be retrieved
     * @param resolutionType String defining the resolution to be provided, it will try to retrieve large and default resolution
     * @return String? the url of the car visual if found. null otherwise If vin is blank, assets list null or Viewpoint doesn't match
     */
    suspend operator fun invoke(vin: String, viewPoint: String?, resolutionType:String?): String? {
        // A blank VIN returns null without querying the database.
        return if (vin.isBlank()) {
            null
        } else {
            val car = carRepository.getCarFromDb(vin)?.let { carDto -> carDto.toCarDomain(remoteConfig) }
            // Only the first asset whose viewpoint equals the requested one is used; a null
            // viewPoint matches only an asset with a null viewpoint. Within it, the first
            // rendition in list order that is either LARGE or the requested resolution wins, so
            // LARGE does not outrank an earlier match.
            car?.vehicleDetail?.assets?.firstOrNull { it.viewpoint == viewPoint }
                ?.run {
                    // We will search for large and the one asked as for the default resolution
                    val visual = renditions?.firstOrNull { rendition -> rendition.resolutionType == ResolutionType.LARGE.resolutionTypeValue
                            || rendition.resolutionType == resolutionType}
                    visual?.url
                }
        }
    }
}
