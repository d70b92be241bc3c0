package unnamed

/**
 * The communication domain model class.
 *
 * @property communicationAgreement: Represents the communication agreement of the user.
 * @property communicationType: Represents the communication type of the user.
 **/
data class CommunicationDomain(
    val communicationAgreement: Boolean? = false,
    val communicationType: String? = null,
    val modificationDate: String? = null
)
