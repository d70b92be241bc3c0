/*
 * Immutable holder for a user's name, billing address, phone, residence country code, fiscal id
 * and state or province, all nullable.
 */
package unnamed

data class UserInfo(
        val firstName: String? = null,
        val lastName: String? = null,
        val billingAddress1: String? = null,
        val billingZip: String? = null,
        val billingCity: String? = null,
        val phone: String? = null,
        val residenceCountryCode: String? = null,
        val fiscalId: String? = null,
        val stateProvince: String? = null
)
