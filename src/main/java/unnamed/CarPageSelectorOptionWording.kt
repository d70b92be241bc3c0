/*
 * Groups the title, body and call-to-action text for disconnecting and removing, plus the failure
 * and success messages.
 */
package unnamed

data class CarPageSelectorOptionWording(
    val disconnectTitle: String,
    val disconnectBody: String,
    val disconnectCTA: String,
    val removeTitle: String,
    val removeBody: String,
    val removeCTA: String,
    val oppsFailedError: String,
    val deleteSuccess: String,
    val disconnectSuccess: String
)
