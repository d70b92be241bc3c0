/*
 * Holds the dealer contact form fields; vehicle brand and VIN are optional and default to empty.
 */
package unnamed

data class DealerFormUi(
    val birdId: String,
    val leadCountry: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val message: String,
    val vehicleBrand: String? = "",
    val vehicleVin: String? = "",
)
