package unnamed

/**
 * A message to a dealer, as the write-to-dealer form fills it in (DealerFormMapper) and the lead
 * request sends it (DealerFormSchemaFactory).
 */
data class DealerForm(
    val birdId: String,
    val leadCountryCode: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobilePhone: String,
    val message: String,
    val vehicleBrand: String?,
    val vehicleVIN: String?
)
