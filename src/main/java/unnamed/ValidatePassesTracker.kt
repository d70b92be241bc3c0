package unnamed
import androidx.lifecycle.ViewModel as cwb

/**
 * Forwards validate-passes tracking to the injected tracker use case.
 */
class ValidatePassesTracker(
    private val trackAssociationValidatePassesUseCase: PassSelectionTracker,
) : cwb() {

    fun trackValidatePasses() {
        trackAssociationValidatePassesUseCase.execute()
    }
}
