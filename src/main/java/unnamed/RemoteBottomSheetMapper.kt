/*
 * Turns a car page remote action into bottom sheet content, looking up title, body and button text
 * in the wording map given at construction. Horn and light actions each get fixed wording keys and
 * their own Lottie icon; every other action gets a BottomSheetUiModel built from its defaults.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2

class RemoteBottomSheetMapper(private val wording: Map<String, String>){

    /**
     * The else branch covers every other enum value, including any added later, so a new action
     * shows default sheet content, without the remote model or texts, until it gets its own
     * branch.
     */
    fun execute(remoteUiModel: CarPageRemoteUiModel): BottomSheetUiModel<CarPageRemoteUiModel>{
        return when(remoteUiModel.remoteEnum) {
            CarPageRemoteEnum.HORN  -> BottomSheetUiModel(
                type = remoteUiModel,
                titleText = wording.getOrKey("horn_bottom_sheet_title"),
                bodyText = wording.getOrKey("horn_bottom_sheet_body"),
                actionButton = BottomSheetActionButton(wording.getOrKey("horn_cta"), true),
                iconId = Icon2.LottieIcon(R.raw.horn)
            )

            // The light keys use the plural "lights_" prefix, while the raw icon resource is named
            // light.
            CarPageRemoteEnum.LIGHT -> BottomSheetUiModel(
                type = remoteUiModel,
                titleText = wording.getOrKey("lights_bottom_sheet_title"),
                bodyText = wording.getOrKey("lights_bottom_sheet_body"),
                actionButton = BottomSheetActionButton(wording.getOrKey("lights_cta"), true),
                iconId = Icon2.LottieIcon(R.raw.light)
            )

            else  -> BottomSheetUiModel()
        }
    }
}
