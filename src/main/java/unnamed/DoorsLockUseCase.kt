/*
 * Wraps the repository's doors-lock status request behind a single execute call.
 */
package unnamed

class DoorsLockUseCase (private val virtualKeyRepository: VirtualKeyRepository){
    fun execute() {
        virtualKeyRepository.getDoorsLockStatus()
    }
}
