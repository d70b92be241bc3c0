/*
 * Forwards a possibly null car app id to the virtual keyfob manager unchanged.
 */
package unnamed

class SetCurrentCarIdUseCase(private val virtualKeyRepository: VirtualKeyfobManager) {
    fun execute(carAppId: String?) {
        virtualKeyRepository.setCurrentCarIdInVirtualKeyfob(carAppId)
    }
}
