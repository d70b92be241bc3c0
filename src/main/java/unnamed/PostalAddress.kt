package unnamed

/**
 * A dealer's postal address as the dealer screens show it (toUI).
 */
data class PostalAddress(
    val postOfficeBox: String,
    val streetAddress: String,
    val locality: String,
    val postalCode: String
)
