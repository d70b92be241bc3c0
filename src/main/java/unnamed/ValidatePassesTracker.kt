/*
 * ViewModel with one call that forwards to the pass selection tracker's execute.
 */
package unnamed
import androidx.lifecycle.ViewModel

class ValidatePassesTracker(
    private val trackAssociationValidatePassesUseCase: PassSelectionTracker,
) : ViewModel() {

    fun trackValidatePasses() {
        trackAssociationValidatePassesUseCase.execute()
    }
}
