package unnamed

/** True once the virtual key tutorial has been shown (TutorialShownUseCase stores it). */
class TutorialStatusUseCase(private val virtualKeyRepository: VirtualKeyRepository) {
    suspend fun execute(): Boolean = virtualKeyRepository.isVirtualKeyTutorialShowed()
}
