/*
 * Turns dialog wording into the shared dialog UI model. Body becomes the subtitle, and the primary
 * and secondary calls to action become the confirm and cancel actions.
 */
package unnamed

import com.pelderio.myrui.dialogs.CustomDialogUiModel
import com.dacia.mydacia.one.fr.R

fun CustomDialogContent.mapToCustomDialogUiModel(iconRes: Int): CustomDialogUiModel {
    return CustomDialogUiModel(
        iconRes = iconRes,
        title = title,
        subtitle = body,
        actionConfirm = primaryCta,
        actionCancel = secondaryCta
    )
}

class CustomDialogMapper {
    /**
     * The icon is fixed to a theme attribute id here rather than supplied by the caller.
     */
    fun toUiModel(wording: InstantChargeDialogWording): CustomDialogUiModel {
        return CustomDialogUiModel(
            iconRes = R.attr.icIllustration206,
            title = wording.title,
            subtitle = wording.subtitle,
            actionConfirm = wording.actionConfirm,
            actionCancel = wording.actionCancel
        )
    }
}
