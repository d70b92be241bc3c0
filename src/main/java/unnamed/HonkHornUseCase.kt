/*
 * Sends a honk-horn request straight to the virtual keyfob manager.
 */
package unnamed

class HonkHornUseCase(private val virtualKeyRepository : VirtualKeyfobManager) {
    fun execute() {
        return virtualKeyRepository.honkHorn()
    }
}
