/*
 * Returns the token from getSpInfoToken on the injected VirtualKeyfobManager.
 */
package unnamed

class SpInfoTokenUseCase(private val virtualKeyRepository: VirtualKeyfobManager) {

    fun execute(): String = virtualKeyRepository.getSpInfoToken()
}
