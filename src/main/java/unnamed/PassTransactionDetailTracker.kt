package unnamed
import androidx.lifecycle.ViewModel as cwb

class PassTransactionDetailTracker(
    private val trackScreenPassTransactionDetailsUseCase: ChargePassHistoryTracker
): cwb() {

    /**
     * Delegates to the injected tracker and adds no logic itself.
     */
    fun trackScreenPassTransactionDetail() {
        trackScreenPassTransactionDetailsUseCase.execute()
    }
}
