package unnamed

class VirtualKeyfobCallbackUseCase(private val repository: VirtualKeyRepository) {

  /**
   * Hands back the repository stream unchanged, so its elements may be null.
   */
  fun execute(): aj4<KeyfobCallbackState?> {
    return repository.observeVirtualKeyfobCallback()
  }
}
