/*
 * Terms-and-conditions metadata in which every field is nullable and defaults to null.
 */
package unnamed

data class TermsAndConditionsDetails(
    val hostingType: String? = null,
    val url: String? = null,
    val version: String? = null,
    val dateTime: String? = null,
    val serviceProviderId: Int? = null,
    val serviceProviderName: String? = null,
    val serviceType: String? = null
)
