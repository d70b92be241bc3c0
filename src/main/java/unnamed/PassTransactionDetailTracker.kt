/*
 * A ViewModel whose one action forwards a screen-tracking call to
 * ChargePassHistoryTracker.execute.
 */
package unnamed
import androidx.lifecycle.ViewModel

class PassTransactionDetailTracker(
    private val trackScreenPassTransactionDetailsUseCase: ChargePassHistoryTracker
): ViewModel() {

    fun trackScreenPassTransactionDetail() {
        trackScreenPassTransactionDetailsUseCase.execute()
    }
}
