package unnamed

import com.pelderio.myrui.dialogs.CustomDialogUiModel

/**
 * Mapper for dialog UI elements, maps the [DialogWording] to the UI element of dialog
 */
class DialogUiModelMapper {
    /**
     * Wording fields are passed by position, so their order must match the CustomDialogUiModel
     * constructor.
     */
    fun map(iconRes: Int, wording: DialogWording): CustomDialogUiModel {
        return CustomDialogUiModel(
            iconRes,
            wording.title,
            wording.body,
            wording.primaryCta,
            wording.secondaryCta
        )
    }
}
