package unnamed

/** Resumes the virtual keyfob of the current car (VirtualKeyViewModel.resumeVirtualKeyFob). */
class ResumeUseCase(private val virtualKeyRepository: VirtualKeyRepository) {
    fun execute() {
        virtualKeyRepository.resumeVirtualKeyfob()
    }
}
