/*
 * Bundles the display data for a programs screen: texts, program, mode and calendar lists, button
 * labels and flags.
 */
package unnamed

import com.pelderio.myrui.widget.CalendarView
import com.pelderio.myrui.widget.InformationUiModel

/**
 * Only btnAddProgram, both smart charge models and carVisualUrl are nullable; carVisualUrl alone
 * has a default, so callers pass every other field.
 */
data class InitContentScreenProgramsUiModel(
    val titleToolBar: String,
    val information: InformationUiModel,
    val programs: List<ProgramUiModel>,
    val modeText: String,
    val modeTextInformative: String,
    val isV2G: Boolean,
    val modes: List<TitleEvModeUiModel>,
    val description: String,
    val textCalendar: String,
    val titleFaqEvPrograms: String,
    val calendar: List<CalendarView.CalendarUiModel>,
    val btnAddProgram: String?,
    val isButtonsDisplayed: Boolean,
    val btnValidate: String,
    val btnCancel: String,
    val delegatedActivated: Boolean,
    val smartChargeUiModel: SmartChargeBannerUiModel?,
    val evModeSmartChargeUiModel: EvModeSmartChargeUiModel?,
    val carVisualUrl: String? = null
)
