/*
 * Holds the texts and sub-models for the program-creation screen: time picker, day checkboxes,
 * optional tileCharge and tileClim switches, two buttons and an informative dialog.
 */
package unnamed

import com.pelderio.myrui.dialogs.model.InformativeDialogUiModel

data class ContentScreenCreateProgramUiModel(
    val titleToolBar: String,
    val title: String,
    val questionTime: String,
    val timepickerUiModel: TimeUiModel,
    val questionDay: String,
    val days: CheckBoxDayUiModel,
    val questionProgramType: String,
    val tileCharge: TileSwitchUiModel?,
    val tileClim: TileSwitchUiModel?,
    val btnContinue: String,
    val btnCancel: String,
    val smartChargeAppId:String,
    val informativeDialogUiModel: InformativeDialogUiModel
)
