package unnamed

import com.pelderio.zepass.ui.models.ZePassUIModel

/**
 * States of a pass lookup; finding one pass and finding several are separate success cases.
 */
sealed class PassLookupResult {
    object Idle : PassLookupResult()
    object Loading : PassLookupResult()
    data class SuccessWithOnePassAssociated(val pass: ZePassUIModel) : PassLookupResult()
    data class SuccessWithManyPasses(val passes: List<ZePassUIModel>) : PassLookupResult()
    object NoPasses : PassLookupResult()
    data class Error(val error: String) : PassLookupResult()
}
