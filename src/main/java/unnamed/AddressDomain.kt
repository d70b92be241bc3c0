package unnamed

/**
 * All parts are optional and default to null.
 */
data class AddressDomain(
        val addressType: String? = null,
        val addressLine1: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val region: String? = null,
        val country: String? = null
)
