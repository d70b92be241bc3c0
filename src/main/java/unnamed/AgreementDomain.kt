package unnamed

/**
 * One agreement of a person: its type, whether it is given, and where it was given.
 */
data class AgreementDomain(
    val agreementType: String,
    val agreementValue: Boolean,
    val agreementSource: String? = null
)
