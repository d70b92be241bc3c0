/*
 * Asks the injected keyfob manager for door status and returns nothing itself.
 */
package unnamed

import javax.inject.Inject

class DoorsStatusUseCase @Inject constructor(private val virtualKeyRepository: VirtualKeyfobManager) {

    fun execute() {
        virtualKeyRepository.getDoorsStatus()
    }
}
