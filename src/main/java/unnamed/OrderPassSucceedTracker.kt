/*
 * ViewModel that forwards the screen-tracking call to the charge-pass success tracking use case.
 */
package unnamed

import androidx.lifecycle.ViewModel

class OrderPassSucceedTracker(private val trackScreenOrderPassSucceedUseCase: TrackChargePassSuccessUseCase) : ViewModel() {
    fun trackScreenOrderPassSucceed() {
        trackScreenOrderPassSucceedUseCase.execute()
    }
}
