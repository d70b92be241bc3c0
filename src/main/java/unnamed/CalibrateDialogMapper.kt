/*
 * Builds the calibration dialog from its wording. It uses a fixed illustration and makes
 * calibrate-now the confirm action and calibrate-later the cancel action.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialog.CustomDialogUiModel

internal class CalibrateDialogMapper {
    fun fromWordingToUiModel(model: VKCalibrationPopupWording) =
        CustomDialogUiModel(
            iconRes = R.attr.icIllustration203,
            title = model.calibrateVirtualKeyTitle,
            subtitle = model.calibrateVirtualKeySubTitle,
            actionConfirm = model.btnCalibrateNow,
            actionCancel = model.btnCalibrateLater
        )
}
