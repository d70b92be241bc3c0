package unnamed

class SaveEvProgramUseCase(private val evRepository: EvRepository) {
    /**
     * Keeps the settings as the starting ones: what a cancel goes back to and what later edits are
     * compared with.
     */
    suspend fun execute(program: EvSettingsDomain?) {
        evRepository.saveStartingEvProgram(program)
    }
}
