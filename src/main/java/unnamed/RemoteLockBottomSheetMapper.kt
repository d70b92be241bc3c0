package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2

class RemoteLockBottomSheetMapper(private val wording: Map<String, String>) {
    fun execute(remoteUiModel: CarPageRemoteUiModel): BottomSheetUiModel<CarPageRemoteUiModel> {
        // The remote model is passed unchanged as the sheet's type.
        return BottomSheetUiModel(
            type = remoteUiModel,
            title = wording.getOrKey("car_page_remote_lock_bottomsheet_title"),
            subtitle = wording.getOrKey("car_page_remote_doors_closed_info"),
            iconId = Icon2.Raw(R.raw.lock),
            actionButton = BottomSheetActionButton(
                text = wording.getOrKey("lock_action_label"),
                isPrimary = true,
                false,
            )
        )
    }

    companion object
}
