/*
 * Builds the owner-profile screen model from the user's virtual keys and the screen wording. Only
 * the first key in myVirtualKeys decides the id, the status text and whether calibrate and delete
 * are enabled. An empty list gives the no-key wording, an empty rid, both blocks disabled and
 * hasNoKey true.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.VkState
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel

class ManageOwnerProfileMapper {
    private fun getKeyStateWording(
        keyList: List<VirtualKeyDomain>,
        wording: VkManageOwnerProfileWording
    ): String = if (keyList.isEmpty()) {
        wording.noKeyWording
    } else {
        // Any state other than VALID, PENDING or REVOKED yields an empty status text.
        when (keyList.first().state) {
            // The first key's end date, reformatted to dd/MM/yyyy, follows the valid wording; trim
            // drops the joining space when either part is empty.
            VkState.VALID ->
                "${wording.validKeyWording} ${DateUtils.convertStrDateToNewDateFormat(
                    startDate = keyList.first().endDate,
                    pattern = "dd/MM/yyyy"
                )}".trim()
            VkState.PENDING -> wording.pendingKeyWording
            VkState.REVOKED -> wording.revokedKeyWording
            else -> ""
        }
    }

    /**
     * True only when a first key exists and is VALID, so pending or revoked keys disable
     * calibration and deletion.
     */
    private fun isStatusValid(keyList: List<VirtualKeyDomain>): Boolean {
        return if (keyList.isNotEmpty()) {
            keyList.first().state == VkState.VALID
        } else false
    }

    fun mapToUi(
        virtualKeysDomain: VirtualKeysDomain,
        wording: VkManageOwnerProfileWording,
        name: String
    ): ManageOwnerProfileUiModel {
        return ManageOwnerProfileUiModel(
            rid = virtualKeysDomain.myVirtualKeys.firstOrNull()?.rid.orEmpty(),
            screenTitle = wording.screenTitle,
            username = name,
            keyStateText = getKeyStateWording(virtualKeysDomain.myVirtualKeys, wording),
            calibrateBlockTitle = wording.calibrateBlockTitle,
            calibrateBlockText = wording.calibrateBlockText,
            calibrateBlockButtonWording = wording.calibrateBlockButtonText,
            isCalibrateBlockButtonEnabled = isStatusValid(virtualKeysDomain.myVirtualKeys),
            isDeleteKeyBlockEnabled = isStatusValid(virtualKeysDomain.myVirtualKeys),
            deleteKeyText = wording.deleteKeyWording,
            hasNoKey = virtualKeysDomain.myVirtualKeys.isEmpty(),
            addKeyButtonWording = wording.addKeyWording,
            vkFaqTitle = wording.vkFaqTitle
        )
    }
}
