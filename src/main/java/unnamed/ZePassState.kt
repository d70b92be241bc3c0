/*
 * Two alternative states: one carries a Pnc gift code model, the other a pass model.
 */
package unnamed

import com.pelderio.zepass.ui.models.ZePassUIModel

sealed class ZePassState {

    data class Pnc(val pnc: PncGiftCodeAssociationUiModel) : ZePassState()

    data class Pass(val passUIModel: ZePassUIModel) : ZePassState()
}
