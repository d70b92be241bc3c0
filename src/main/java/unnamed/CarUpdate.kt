package unnamed

/**
 * The mileage columns of one stored car, written by CarDao2.updateCar(CarUpdate) to the row with
 * the same vin.
 */
data class CarUpdate(
    val vin: String,
    val mileage: String?,
    val mileageUnit: String?,
    val mileageDate: String?
)
