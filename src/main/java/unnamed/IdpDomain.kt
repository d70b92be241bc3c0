package unnamed

/**
 * Holds an identity provider entry, with its id, type, login and terms acceptance. All fields are
 * nullable.
 */
data class IdpDomain(
    val idpId: String? = null,
    val idpType: String? = null,
    val termsConditionAcceptance: Boolean? = false,
    val termsConditionLastAcceptanceDate: String? = null,
    val login: String? = null,
    val loginType: String? = null,
)
