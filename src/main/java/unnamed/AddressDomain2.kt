package unnamed

/**
 * Every field defaults to null, so partial addresses are allowed.
 */
public data class AddressDomain2(
    val streetName: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null
)
