package com.pelderio.zepass.ui.models

/**
 * States of a pass lookup; finding one pass and finding several are separate success cases.
 */
sealed class ZePassesUIModelStates {
    object Idle : ZePassesUIModelStates()
    object Loading : ZePassesUIModelStates()
    data class SinglePass(val pass: ZePassUIModel) : ZePassesUIModelStates()
    data class ManyPasses(val passes: List<ZePassUIModel>) : ZePassesUIModelStates()
    object NoPasses : ZePassesUIModelStates()
    data class ErrorResult(val error: String?) : ZePassesUIModelStates()
}
