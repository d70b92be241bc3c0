/*
 * Immutable record of a service provider's id, name and acceptance status, all optional.
 */
package unnamed

data class Status(
        val serviceProviderId: String? = null,
        val serviceProviderName: String? = null,
        val acceptanceStatus: String? = null
)
