/*
 * Suspending use case that only forwards to EvRepository.clearChanges.
 */
package unnamed

class ClearEvChangesUseCase(private val evRepository: EvRepository) {

    suspend fun execute() {
        evRepository.clearChanges()
    }
}
