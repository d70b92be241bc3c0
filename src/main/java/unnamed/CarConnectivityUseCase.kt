/*
 * Asks the data source whether the car with this VIN is connected.
 */
package unnamed

class CarConnectivityUseCase(private val carRepository: CarDataSource) {
    suspend fun checkConnectivity(vin: String): Boolean {
        return carRepository.getConnectivity(vin)
    }
}
