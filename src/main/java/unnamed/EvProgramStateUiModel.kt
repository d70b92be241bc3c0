/*
 * Holds immutable UI state for an EV program; the defaults give a disabled, empty state.
 */
package unnamed

import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel

data class EvProgramStateUiModel(
  val subTitle: String = "",
  val state: String = "",
  val v2gProgramSocLevelsUiModel: V2gProgramSocLevelsUiModel? = null,
  val isDisabled: Boolean = true,
  val delegatedActivated: Boolean = false
)
