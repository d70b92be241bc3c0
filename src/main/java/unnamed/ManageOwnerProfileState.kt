/*
 * Owner profile screen states: loading, an error with a title and an optional message, or success
 * with the key, shared-key and profile models.
 */
package unnamed

import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel

sealed interface ManageOwnerProfileState {

    object Loading : ManageOwnerProfileState

    data class Error(
        val screenTitle: String,
        val message: String?,
    ) : ManageOwnerProfileState

    /**
     * Key sharing and the error info view both stay off unless set.
     */
    data class Success(
        val manageOwnerKeyUiModel: ManageOwnerKeyUiModel,
        val sharedKeysDetailUiModelList: List<SharedKeyDetailUiModel>,
        val manageOwnerProfileUiModel: ManageOwnerProfileUiModel,
        val enableSharingKeys: Boolean = false,
        val showErrorInfoView: Boolean = false
    ) : ManageOwnerProfileState
}
