package unnamed
import kotlinx.coroutines.flow.Flow as aj4
import unnamed.CarProximityState as KeyfobCallbackState

class VirtualKeyfobCallbackUseCase(private val repository: VirtualKeyRepository) {

  /**
   * Hands back the repository stream unchanged, so its elements may be null.
   */
  fun execute(): aj4<KeyfobCallbackState?> {
    return repository.observeVirtualKeyfobCallback()
  }
}
