/*
 * Optional account id, country, type and status, each defaulting to null.
 */
package unnamed

data class AccountUiModel(
    val accountId: String? = null,
    val country: String? = null,
    val accountType: String? = null,
    val accountStatus: String? = null
)
