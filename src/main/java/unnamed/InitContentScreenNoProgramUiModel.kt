/*
 * Holds the texts, flags and optional banner models for an initial screen with no program;
 * nullable banners, information and carVisualUrl, null by default, may be absent.
 */
package unnamed

import com.pelderio.myrui.widget.InformationUiModel

data class InitContentScreenNoProgramUiModel(
    val titleToolBar: String,
    val title: String,
    val subtitle1: String,
    val subtitle2: String,
    val btnAddProgram: String,
    val titleFaqEvPrograms: String,
    val isAddProgramDisabled: Boolean,
    val information: InformationUiModel?,
    val delegatedActivated: Boolean,
    val mobilizeSmartChargeUiModel: SmartChargeBannerUiModel?,
    val evModeSmartChargeUiModel: EvModeSmartChargeUiModel?,
    val carVisualUrl: String? = null
)
