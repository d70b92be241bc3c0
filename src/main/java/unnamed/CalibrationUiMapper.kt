package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.StepView
import javax.inject.Inject

/** Turns the calibration wordings into what the calibration screens show. */
class CalibrationUiMapper @Inject constructor() {

    /** The calibration steps are numbered from 1, in the order of the wording. */
    fun fromWordingToUiModel(content: CalibrationContent) = VKCalibrationUiModel(
        titleToolBar = content.screenTitle,
        image = R.drawable.img_vk_start_area,
        instructions = content.steps.mapIndexed { index, step ->
            StepView.StepUiModel(position = (index + 1).toString(), instruction = step)
        },
        calibrateBtn = content.startCalibrationButtonText,
        error = content.configErrorMessage,
        loadingText = content.loadingMessage,
        timeoutMessage = content.longPollErrorMessage,
    )

    fun fromWordingToUiModel(wording: VKCalibrationSuccessWording) = VKCalibrationSuccessUiModel(
        titleToolBar = wording.title,
        successTitle = wording.successTitle,
        successSubTitle = wording.successSubtitle,
        image = R.drawable.img_vk_start_area,
        btnOk = wording.btnOk,
    )
}
