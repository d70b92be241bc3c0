/*
 * Unlocks the vehicle by delegating to the virtual key manager.
 */
package unnamed

class UnlockVirtualKeyUseCase(
    private val virtualKeyRepository: VirtualKeyfobManager
) {

    fun execute() {
        virtualKeyRepository.unlock()
    }
}
