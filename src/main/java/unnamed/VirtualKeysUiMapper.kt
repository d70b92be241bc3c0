/*
 * Builds the manage-owner-key screen model from the owner's keys, the keys shared with others and
 * the wording. The owner's key state, expiry date and availability read only the first of the
 * owner's keys. Shared keys are narrowed to valid, pending and pending-revoke ones, and each gets
 * a label and a status line.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.VkState
import javax.inject.Inject

class VirtualKeysUiMapper @Inject constructor(

) {
    fun mapToUi(
        virtualKeysDomain: VirtualKeysDomain,
        wording: VkManageOwnerKeyWording,
        username: String,
    ) = ManageOwnerKeyUiModel(
        screenTitle = wording.screenTitle,
        subtitle = wording.subtitle,
        shareBlockTitle = wording.shareBlockTitle,
        username = username,
        keyState = getKeyStateWording(virtualKeysDomain.myVirtualKeys, wording),
        vkExpirationDate = virtualKeysDomain.myVirtualKeys.firstOrNull()?.endDate,
        availableKeys = wording.oneAvailableKey,
        sharedKeys = retrieveSharedKeys(virtualKeysDomain.otherVirtualKeys, wording),
        isOwnerKeyAvailable = virtualKeysDomain.myVirtualKeys.isNotEmpty(),
        vkFaqTitle = wording.vkFaqTitle,
        unableToShareKeysError = wording.unableToShareKeyError
    )

    private fun retrieveSharedKeys(others: List<VirtualKeyDomain>, wording: VkManageOwnerKeyWording) =
        others.filter {
            it.state == VkState.VALID || it.state == VkState.PENDING_REVOKE || it.state == VkState.PENDING
        }.map {
            // Pending-revoke keys show a fixed status; the others show the expiration wording, a
            // space, then the end date reformatted to dd/MM/yyyy.
            val status = if (it.state == VkState.PENDING_REVOKE) wording.sharedKeyPendingRevokeStatus
                else wording.sharedKeyExpirationDate + " " + DateFormatter.convertStrDateToNewDateFormat(it.endDate, "dd/MM/yyyy")

            // A missing label becomes an empty string; the last argument flags pending revoke.
            SharedKeyUiModel(it.vkLabel ?: "", status, it.state == VkState.PENDING_REVOKE)
        }

    /**
     * No keys gives the no-key wording; a first key in any state other than valid, pending or
     * revoked gives an empty string.
     */
    private fun getKeyStateWording(myVirtualKeys: List<VirtualKeyDomain>, wording: VkManageOwnerKeyWording) =
            if (myVirtualKeys.isEmpty()) wording.noKey
            else when (myVirtualKeys.first().state) {
                // trim drops the joining space when either part is blank.
                VkState.VALID -> (wording.keyStateValid + " " + DateFormatter.convertStrDateToNewDateFormat(myVirtualKeys.first().endDate, "dd/MM/yyyy")).trim()
                VkState.PENDING -> wording.keyStatePending
                VkState.REVOKED -> wording.keyStateRevoked
                else -> ""
            }
}
