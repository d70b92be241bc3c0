package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialogs.CustomDialogUiModel

class CustomDialogMapper {
    fun toUiModel(wording: InstantChargeDialogWording): CustomDialogUiModel {
        // The image is a theme attribute, not a drawable, so it resolves per theme. The subtitle
        // becomes the message.
        return CustomDialogUiModel(
            iconRes = R.attr.icIllustration206,
            title = wording.title,
            subtitle = wording.subtitle,
            actionConfirm = wording.actionConfirm,
            actionCancel = wording.actionCancel
        )
    }
}
