package unnamed

/**
 * A car of the offline car selector: its VIN, whether its pin shows it selected, its pictures,
 * model and version, and the VIN or plate line (label and value).
 */
data class OfflineCar(
    val vin: String,
    val pinVisible: Boolean,
    val imageUrl: String = "",
    val vehicleVisualUrl: String,
    val modelName: String,
    val version: String,
    val vinOrPlateLabel: String,
    val vinOrPlateValue: String
)
