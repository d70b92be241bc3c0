package unnamed
import androidx.lifecycle.ViewModel as cwb

class ChargingConnectorPriceTracker(
    private val trackScreenConnectorPriceUseCase: ChargingStationPriceTracker,
) : cwb() {

    /**
     * Delegates to the injected tracker with no arguments.
     */
    fun trackScreenChargingConnectorPrice() {
        trackScreenConnectorPriceUseCase.execute()
    }
}
