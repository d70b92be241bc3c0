/*
 * Builds the remote unlock bottom sheet model, with texts looked up by key and an unlock Lottie
 * animation as its icon.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2 as Icon

class RemoteUnlockBottomSheet(
    private val wording: Map<String, String>
) {
    fun execute(
        remoteUiModel: CarPageRemoteUiModel,
        doorsClosed: Boolean = false,
        openBottomSheet: Boolean = false
    ): BottomSheetUiModel<CarPageRemoteUiModel> {

        // Uses the doors-closed text only when doorsClosed is true, so the default false gives the
        // doors-open text.
        val description = if (doorsClosed) wording.getOrKey("car_page_remote_doors_closed_info") else wording.getOrKey("car_page_remote_doors_open_info")

        return BottomSheetUiModel(
            remoteUiModel,
            wording.getOrKey("car_page_remote_unlock_bottomsheet_title"),
            description,
            BottomSheetActionButton(
                wording.getOrKey("lock_action_label"),
                openBottomSheet,
                doorsClosed
            ),
            Icon.LottieIcon(
                R.raw.unlock
            )
        )
    }

    companion object
}
