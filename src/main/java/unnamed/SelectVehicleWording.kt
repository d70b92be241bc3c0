package unnamed

/**
 * All three wording texts are required and non-null.
 */
data class SelectVehicleWording(
    val title: String,
    val info: String,
    val cta: String,
)
