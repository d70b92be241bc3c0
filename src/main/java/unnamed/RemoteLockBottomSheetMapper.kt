/*
 * Builds the bottom sheet for a remote lock action from a key-to-text wording map, and uses the
 * incoming remote model as the sheet's type.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2

class RemoteLockBottomSheetMapper(private val wording: Map<String, String>) {
    fun execute(remoteUiModel: CarPageRemoteUiModel): BottomSheetUiModel<CarPageRemoteUiModel> {
        // The title, body and button label come from fixed wording keys through getOrKey, and the
        // icon is the lock Lottie animation.
        return BottomSheetUiModel(
            type = remoteUiModel,
            titleText = wording.getOrKey("car_page_remote_lock_bottomsheet_title"),
            bodyText = wording.getOrKey("car_page_remote_doors_closed_info"),
            iconId = Icon2.LottieIcon(R.raw.lock),
            actionButton = BottomSheetActionButton(
                buttonText = wording.getOrKey("lock_action_label"),
                isVisible = true,
                false,
            )
        )
    }

    companion object
}
