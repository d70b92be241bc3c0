/*
 * Immutable address value whose fields all default to null, so callers set only the parts they
 * have; AddressDomain2 is another name for this type.
 */
package unnamed

data class AddressDomain(
        val addressType: String? = null,
        val addressLine1: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val region: String? = null,
        val country: String? = null,
        val streetName: String? = null,
        val zip: String? = null
)

/** The charging-spot mappers name the address AddressDomain2. */
typealias AddressDomain2 = AddressDomain
