/*
 * Holds terms-and-conditions details as seven nullable strings, all defaulting to null when
 * omitted.
 */
package unnamed

data class TermsAndConditionsDetailsDomain(
    val hostingType: String? = null,
    val url: String? = null,
    val version: String? = null,
    val dateTime: String? = null,
    val serviceProviderId: String? = null,
    val serviceProviderName: String? = null,
    val serviceType: String? = null
)
