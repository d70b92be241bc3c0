package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveCarStatusCallbackUseCase(private val virtualKeyRepository: VirtualKeyfobManager) {
    /** The car status events (doors, lock, calibration) the virtual key reports, as they come. */
    fun execute(): Flow<CarStatusEvent> = virtualKeyRepository.observeCarStatusCallback()
}
