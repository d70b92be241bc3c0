/*
 * Calibration screen state covering toolbar title, image resource, step instructions, and button,
 * error, loading and timeout texts, each defaulting to empty or zero.
 */
package unnamed

import com.pelderio.myrui.widget.StepView

data class VKCalibrationUiModel(
    val titleToolBar: String = "",
    val image: Int = 0,
    val instructions: List<StepView.StepUiModel> = emptyList(),
    val calibrateBtn: String = "",
    val error: String = "",
    val loadingText: String = "",
    val timeoutMessage: String = ""
)
