/*
 * Forwards a super-lock confirmation to the virtual key repository and returns its result.
 */
package unnamed

/**
 * UseCase for confirmSuperLock
 */
class ConfirmSuperLockUseCase(private val virtualKeyRepository: VirtualKeyRepository) {

    fun execute() = virtualKeyRepository.confirmSuperLock()
}
