package unnamed

import com.pelderio.virtualkey.domain.model.VkState
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel

class ManageOwnerProfileMapper {
    /**
     * Only the first key decides the subtitle. An empty list gives the no-key wording.
     */
    private fun getKeyStateWording(
        keyList: List<VirtualKeyDomain>,
        wording: VkManageOwnerProfileWording
    ): String = if (keyList.isEmpty()) {
        wording.noKeyWording
    } else {
        when (keyList.first().state) {
            // Valid keys append the end date as dd/MM/yyyy. Trim removes the separating space when
            // either part is blank.
            VkState.VALID ->
                "${wording.validKeyWording} ${DateUtils.convertStrDateToNewDateFormat(
                    dateString = keyList.first().endDate,
                    newFormat = "dd/MM/yyyy"
                )}".trim()
            VkState.PENDING -> wording.pendingKeyWording
            VkState.REVOKED -> wording.revokedKeyWording
            else -> ""
        }
    }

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
            title = wording.screenTitle,
            profileName = name,
            subtitle = getKeyStateWording(virtualKeysDomain.myVirtualKeys, wording),
            carBlockTitle = wording.calibrateBlockTitle,
            carBlockContent = wording.calibrateBlockText,
            carBlockButtonLabel = wording.calibrateBlockButtonText,
            isCalibrationEnabled = isStatusValid(virtualKeysDomain.myVirtualKeys),
            isKeyArrowsEnabled = isStatusValid(virtualKeysDomain.myVirtualKeys),
            deleteKeyLabel = wording.deleteKeyWording,
            areOtherDevicesButtonsEnabled = virtualKeysDomain.myVirtualKeys.isEmpty(),
            addKeyButtonLabel = wording.addKeyWording,
            goToFaqButtonLabel = wording.vkFaqTitle
        )
    }
}
