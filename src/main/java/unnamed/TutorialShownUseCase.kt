/*
 * Records through the repository that the virtual key tutorial has been shown.
 */
package unnamed

class TutorialShownUseCase(private val virtualKeyRepository: VirtualKeyfobManager) {
    suspend fun execute() {
        virtualKeyRepository.saveVirtualKeyTutorialShowingStatus(true)
    }
}
