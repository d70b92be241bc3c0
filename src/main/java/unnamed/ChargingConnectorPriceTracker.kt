/*
 * A ViewModel whose one method forwards connector price screen tracking to
 * ChargingStationPriceTracker.execute.
 */
package unnamed
import androidx.lifecycle.ViewModel

class ChargingConnectorPriceTracker(
    private val trackScreenConnectorPriceUseCase: ChargingStationPriceTracker,
) : ViewModel() {

    fun trackScreenChargingConnectorPrice() {
        trackScreenConnectorPriceUseCase.execute()
    }
}
