package unnamed

/**
 * One account of a person (GAccount without its data): id, country, type (the app name, e.g.
 * MYDACIA), relation and status.
 */
data class AccountDomain(
    val accountId: String? = null,
    val country: String? = null,
    val accountType: String? = null,
    val relationType: String? = null,
    val accountStatus: String? = null
)
