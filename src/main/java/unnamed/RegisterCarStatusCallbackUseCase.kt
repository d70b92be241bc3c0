package unnamed

/**
 * Asks the virtual key to report the car's status (doors, lock, calibration); the events come
 * back through ObserveCarStatusCallbackUseCase.
 */
class RegisterCarStatusCallbackUseCase(private val virtualKeyRepository: VirtualKeyRepository) {
    fun execute() {
        virtualKeyRepository.registerCarStatusCallback()
    }
}
