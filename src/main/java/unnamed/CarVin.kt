package unnamed

/**
 * The key of one stored car, for CarDao2.deleteCarsByVin.
 */
data class CarVin(val vin: String)
