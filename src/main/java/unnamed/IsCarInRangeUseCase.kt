package unnamed

/**
 * Tells whether the car is within reach of the phone's virtual key (the key screens' "car in
 * range" check).
 */
class IsCarInRangeUseCase(private val virtualKeyRepository: VirtualKeyRepository) {
    fun execute(): Boolean = virtualKeyRepository.isCarInRange()
}
