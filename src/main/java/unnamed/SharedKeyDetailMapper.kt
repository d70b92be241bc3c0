/*
 * Turns each of the other virtual keys in a VirtualKeysDomain into one SharedKeyDetailUiModel,
 * kept in list order. For each index, mapToUi maps the domain state to its UI enum and gets a
 * status line from getKeyState, which relies on getKeyStateWording. It also reformats the start
 * and end dates to dd/MM/yyyy. The wording texts are copied unchanged into every model.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.VkState
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.VkStateUiModel

class SharedKeyDetailMapper {

    private fun getFirstName(list: List<String>): String = list[0]

    private fun getFirstnameAndLastnameFirstLetter(list: List<String>?): String =
        "${list?.get(0)} ${list?.get(1)?.get(0)}."

    /**
     * Builds the status line for the key at index. A missing or empty login gives only the state
     * wording, and a pending-revoke key with a login gives only the pending-revoke wording. Any
     * other key with a login gives the login, a newline and then the state wording, as in login +
     * "\n" + keyStateValid.
     */
    private fun getKeyState(
        virtualKeyDomain: VirtualKeysDomain,
        wording: SharedKeyDetailWording,
        index: Int,
    ): String {

        return if (virtualKeyDomain.otherVirtualKeys[index].userLogin.isNullOrEmpty()) {
            getKeyStateWording(virtualKeyDomain.otherVirtualKeys, wording, index)
        } else {
            if (virtualKeyDomain.otherVirtualKeys[index].state.toUiModelState() == VkStateUiModel.PENDING_REVOKE) {
                wording.keyStatePendingRevoke
            } else {
                virtualKeyDomain.otherVirtualKeys[index].userLogin + "\n" + getKeyStateWording(
                    virtualKeyDomain.otherVirtualKeys,
                    wording,
                    index
                )
            }
        }
    }

    private fun getKeyStateWording(
        vkList: List<VirtualKeyDomain>,
        wording: SharedKeyDetailWording,
        index: Int = 0
    ): String {
        // An empty list yields an empty string, as does any state other than VALID, PENDING or
        // REVOKED, including PENDING_REVOKE.
        if (vkList.isEmpty()) return ""
        return when (vkList[index].state) {
            VkState.VALID -> wording.keyStateValid
            VkState.PENDING -> wording.keyStatePending
            VkState.REVOKED -> wording.keyStateRevoked
            else -> ""
        }
    }

    /**
     * Each known domain state maps to the UI state of the same name, and any other value becomes
     * UNDEFINED.
     */
    private fun VkState.toUiModelState(): VkStateUiModel {
        return when (this) {
            VkState.VALID -> VkStateUiModel.VALID
            VkState.PENDING -> VkStateUiModel.PENDING
            VkState.REVOKED -> VkStateUiModel.REVOKED
            VkState.PENDING_REVOKE -> VkStateUiModel.PENDING_REVOKE
            else -> VkStateUiModel.UNDEFINED
        }
    }

    fun mapToUi(
        virtualKeysDomain: VirtualKeysDomain,
        wording: SharedKeyDetailWording
    ): List<SharedKeyDetailUiModel> {

        val size = virtualKeysDomain.otherVirtualKeys.size
        val uiModels = mutableListOf<SharedKeyDetailUiModel>()
        for (i in 0 until size) {
            // The name comes from the first key's label for every model, so all entries share it;
            // it is empty if that label is null. An empty key list yields an empty result.
            uiModels.add(
                SharedKeyDetailUiModel(
                    rid = virtualKeysDomain.otherVirtualKeys[i].rid,
                    state = virtualKeysDomain.otherVirtualKeys[i].state.toUiModelState(),
                    screenTitle = wording.screenTitle,
                    name = virtualKeysDomain.otherVirtualKeys.firstOrNull()?.vkLabel ?: "",
                    keyState = getKeyState(virtualKeysDomain, wording, i),
                    keyGuestAlertBanner = wording.keyGuestAlertBanner,
                    deleteKeyText = wording.deleteKeyText,
                    shareSubtitle = wording.shareSubtitle,
                    startDateLabel = wording.shareFormStartDate,
                    endDateLabel = wording.shareFormEndDate,
                    startDateValue = DateFormatter.convertStrDateToNewDateFormat(
                        virtualKeysDomain.otherVirtualKeys[i].startDate,
                        "dd/MM/yyyy"
                    ),
                    endDateValue = DateFormatter.convertStrDateToNewDateFormat(
                        virtualKeysDomain.otherVirtualKeys[i].endDate,
                        "dd/MM/yyyy"
                    )
                )
            )
        }

        return uiModels
    }

}
