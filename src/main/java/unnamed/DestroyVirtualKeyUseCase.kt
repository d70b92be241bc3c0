/*
 * Delegates straight to the repository's destroyVirtualKeyfob, returning nothing to the caller.
 */
package unnamed

class DestroyVirtualKeyUseCase(
    private val virtualKeyRepository: VirtualKeyRepository
) {
    fun execute() {
        virtualKeyRepository.destroyVirtualKeyfob()
    }
}
