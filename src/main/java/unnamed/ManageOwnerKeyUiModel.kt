/*
 * Read-only screen state: prepared display texts, an optional expiration date, a list of shared
 * keys and an owner-key availability flag.
 */
package unnamed

data class ManageOwnerKeyUiModel(
    val screenTitle: String,
    val subtitle: String,
    val shareBlockTitle: String,
    val username: String,
    val keyState: String,
    val vkExpirationDate: String?,
    val availableKeys: String,
    val sharedKeys: List<SharedKeyUiModel>,
    val isOwnerKeyAvailable: Boolean,
    val vkFaqTitle: String,
    val unableToShareKeysError: String
)
