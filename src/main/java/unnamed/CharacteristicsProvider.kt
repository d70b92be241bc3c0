/*
 * Forwards characteristics requests by VIN or order to the VehicleDataSource, returning nothing to
 * callers.
 */
package unnamed

class CharacteristicsProvider(
    private val charsRepository: VehicleDataSource
) {
    suspend fun getCharacteristicsByVin(vin: String, hardcoded: Boolean) {
        charsRepository.getCharacteristics(vin, hardcoded)
    }
    suspend fun getCharacteristicsByOrderID(vin: String) {
        charsRepository.getOrderCharacteristics(vin)
    }
}
