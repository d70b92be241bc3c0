/*
 * Passes the repository's keyfob callback flow through unchanged. Its values may be null and are
 * typed through an alias of CarProximityState.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import unnamed.CarProximityState as KeyfobCallbackState

class VirtualKeyfobCallbackUseCase(private val repository: VirtualKeyRepository) {

  fun execute(): Flow<KeyfobCallbackState?> {
    return repository.observeVirtualKeyfobCallback()
  }
}
