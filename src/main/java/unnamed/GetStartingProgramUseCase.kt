/*
 * Returns the repository's startingProgram, which can be null.
 */
package unnamed

class GetStartingProgramUseCase(private val evRepository: EvRepository) {
    fun execute(): EvSettingsDomain? {
        return evRepository.startingProgram
    }
}
