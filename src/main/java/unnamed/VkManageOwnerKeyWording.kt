/*
 * Holds the display strings for the owner key-management screen: titles, key states, key counts,
 * errors and the FAQ title. Every field is required.
 */
package unnamed

data class VkManageOwnerKeyWording(
    val screenTitle: String,
    val subtitle: String,
    val shareBlockTitle: String,
    val keyStateValid: String,
    val keyStatePending: String,
    val keyStateRevoked: String,
    val oneAvailableKey: String,
    val multipleAvailableKeys: String,
    val noKey: String,
    val sharedKeyExpirationDate: String,
    val error: String,
    val vkFaqTitle: String,
    val sharedKeyPendingRevokeStatus: String,
    val unableToShareKeyError: String,
)
