package unnamed

/**
 * A car as the offline car page shows it, from the car page database.
 */
data class CarOfflineDomain(
    val vin: String,
    val brand: String?,
    val modelLabel: String?,
    val version: String?,
    val registrationNumber: String?,
    val imageUrl: String?,
    val vehicleVisualUrl: String?
)
