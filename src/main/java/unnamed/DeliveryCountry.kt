package unnamed

/** The country a car was delivered in (VehicleDetails). */
data class DeliveryCountry(
    val code: String? = null,
    val label: String? = null
)
