package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The car status events (calibration, doors, engine, start area ...) the virtual key reports. */
class ObserveCarStatusCallback @Inject constructor(private val virtualKeyRepository: VirtualKeyRepository) {
    fun execute(): Flow<CarStatusEvent> = virtualKeyRepository.observeCarStatusCallback()
}
