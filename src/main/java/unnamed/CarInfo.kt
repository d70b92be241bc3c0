package unnamed

/**
 * What the FAQ filter needs of a car: its energy type and its model code (null when unknown).
 */
data class CarInfo(
    val energyType: String?,
    val carModel: String?
)
