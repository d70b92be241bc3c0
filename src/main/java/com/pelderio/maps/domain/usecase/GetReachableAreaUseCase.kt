/*
 * Computes the reachable area for an electric car around a selected point. It checks the VIN and
 * coordinates, reads the current temperature and blocks for the battery status. It then sends a
 * request built from these values to the journey service. Every path returns a flow that emits
 * exactly one Result: success with the mapped UI model, or failure with a message.
 */
package com.pelderio.maps.domain.usecase

import com.pelderio.core.models.Car
import com.pelderio.core.models.reachablearea.ReachableAreaRequest
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.plugins.RxJavaPlugins
import renault.glue.kamareon.data.KamereonRepository
import unnamed.CarWithBattery
import unnamed.JourneyReachableAreaService
import unnamed.MileageFormatter
import unnamed.ReachableArea
import unnamed.toReachableAreaUiModel
import unnamed.ReachableAreaRequestModel
import unnamed.ReachableAreaSourcePoint
import unnamed.WeatherDataSource
import unnamed.WeatherModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Retrieves the reachable area for a car.
 *
 * @property beNomadRepository Journey repository
 * @property openWeatherRepository Weather repository
 */
class GetReachableAreaUseCase(
    private val beNomadRepository: JourneyReachableAreaService,
    private val openWeatherRepository: WeatherDataSource,
    private val kamereonRepository: KamereonRepository,
    private val mileageFormatter: MileageFormatter
) {
    suspend fun execute(
        car: Car,
        selectedPosition: ReachableAreaSourcePoint,
        availablePositions: List<ReachableAreaSourcePoint>
    ): Flow<Result<ReachableArea>> {
        // An empty VIN ends the call early with a failure flow instead of reaching any repository.
        val vin = car.vin.ifEmpty {
            return flowOf(Result.failure(Exception(CAR_VIN_SHOULD_NOT_BE_NULL)))
        }
        val latitude = selectedPosition.location?.latitude
        val longitude = selectedPosition.location?.longitude
        if (latitude == null || longitude == null) {
            return flowOf(Result.failure(Exception(LATITUDE_OR_LONGITUDE_SHOULD_NOT_BE_NULL)))
        }
        // When the weather response has no main block or temperature, 20.0 is used instead.
        val temperature = openWeatherRepository.getCurrentWeather(latitude, longitude, true).main?.temp
            ?: DEFAULT_TEMPERATURE
        val weather = WeatherModel(temperature, longitude, latitude)
        val batteryStatus = kamereonRepository.getBatteryStatus(vin, true)
        val carWithBatterySingle =
            RxJavaPlugins.onAssembly(SingleMap(batteryStatus) { CarWithBattery(car, it) })
        // Waits synchronously for the battery status
        val carWithBatteryStatus = carWithBatterySingle.blockingGet()
        // Without a battery level no request can be built, so the call ends with a failure.
        val batteryLevel = carWithBatteryStatus.batteryStatusEntity.batteryLevel
            ?: return flowOf(Result.failure(Exception("Could not get car batteryLevel")))
        val requestModel = ReachableAreaRequestModel(
            ReachableAreaRequest(
                carWithBatteryStatus.car.vin.take(8),
                carWithBatteryStatus.car.vehicleDetails?.vcd,
                batteryLevel.toInt(),
                weather.temperature.toInt(),
                longitude = weather.longitude,
                latitude = weather.latitude
            ), carWithBatteryStatus.batteryStatusEntity
        )
        val reachableAreaResult = beNomadRepository.getReachableArea(requestModel.reachableAreaRequest)
        val reachableAreaResponse = reachableAreaResult.getOrNull()
        val result: Result<ReachableArea> = if (reachableAreaResponse != null) {
            Result.success(
                reachableAreaResponse.toReachableAreaUiModel(
                    batteryStatusEntity = requestModel.batteryStatusEntity,
                    availablePositions = availablePositions,
                    selectedPosition = selectedPosition,
                    mileageFormatter = mileageFormatter
                )
            )
        } else {
            // Only the message is carried over and the original exception is not attached as a
            // cause; the message may be null.
            Result.failure(Exception(reachableAreaResult.exceptionOrNull()?.message))
        }
        return flowOf(result)
    }

    companion object {
        private const val DEFAULT_TEMPERATURE = 20.0
        private const val CAR_VIN_SHOULD_NOT_BE_NULL = "Car vin should not be null"
        private const val LATITUDE_OR_LONGITUDE_SHOULD_NOT_BE_NULL =
            "Latitude or Longitude should not be null"
    }
}
