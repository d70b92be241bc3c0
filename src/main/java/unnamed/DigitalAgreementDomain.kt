/*
 * Immutable record of one digital agreement: type, subtype, recipient, scopes, boolean value,
 * source and three date strings, all nullable and defaulting to null.
 */
package unnamed

data class DigitalAgreementDomain(
        val agreementType: String? = null,
        val agreementSubType: String? = null,
        val agreementRecipient: String? = null,
        val agreementScopes: List<String>? = null,
        val agreementValue: Boolean? = null,
        val agreementSource: String? = null,
        val functionalModificationDate: String? = null,
        val createDate: String? = null,
        val lastUpdateDate: String? = null
)
