/*
 * Value holder for a partner agreement recipient and its title and text wording keys.
 */
package unnamed

internal data class OpenIdPartnerDomain(
    val agreementRecipient: String,
    val titleWordingKey: String,
    val textWordingKey: String
)
