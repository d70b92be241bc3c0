/*
 * Triggers a super lock through the virtual key repository and returns nothing.
 */
package unnamed

public class SuperLockUseCase(private val virtualKeyRepository: VirtualKeyRepository) {
public fun execute(): kotlin.Unit  {
    virtualKeyRepository.superLock()
}
}
