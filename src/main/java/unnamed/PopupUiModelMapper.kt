/*
 * Maps popup wording into a dialog UI model, choosing an illustration attribute by popup type and
 * passing the title, subtitle and actions through.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.myrui.dialogs.CustomDialogUiModel

class PopupUiModelMapper {
    fun toUiModel(wording: CustomDialogWording) = with(wording) {
        CustomDialogUiModel(
            when (type) {
                EvPopupType.DELETE_PROGRAM, EvPopupType.LAUNCH_CHARGE_MANUALLY -> R.attr.icIllustration205
                EvPopupType.CANCEL_WITHOUT_SAVING -> R.attr.icIllustration052
                EvPopupType.ON_BOARDING -> R.attr.icIllustration010
            },
            title,
            subtitle,
            actionConfirm,
            actionCancel
        )
    }
}
