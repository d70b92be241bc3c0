/*
 * Suspends while passing a possibly null EV program to the repository's edit call.
 */
package unnamed

class EditEvProgramUseCase(
    private val evRepository: EvRepository
) {
    suspend fun execute(program: EvSettingsDomain?) {
        evRepository.editEvProgram(program)
    }
}
