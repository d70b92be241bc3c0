package unnamed

import com.pelderio.myrui.dialogs.CustomDialogUiModel

/**
 * Copies title, body and both calls to action; only the icon comes from the caller.
 */
fun CustomDialogContent.mapToCustomDialogUiModel(iconRes: Int): CustomDialogUiModel {
    return CustomDialogUiModel(
        iconRes = iconRes,
        title = title,
        subtitle = body,
        actionConfirm = primaryCta,
        actionCancel = secondaryCta
    )
}
