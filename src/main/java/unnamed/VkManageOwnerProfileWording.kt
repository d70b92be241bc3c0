/*
 * Groups the display texts for an owner-profile key screen: title, calibration block, key status
 * labels, add and delete actions, error and FAQ title.
 */
package unnamed

data class VkManageOwnerProfileWording(
    val screenTitle: String,
    val calibrateBlockTitle: String,
    val calibrateBlockText: String,
    val calibrateBlockButtonText: String,
    val validKeyWording: String,
    val pendingKeyWording: String,
    val revokedKeyWording: String,
    val noKeyWording: String,
    val addKeyWording: String,
    val error: String,
    val deleteKeyWording: String,
    val vkFaqTitle: String
)
