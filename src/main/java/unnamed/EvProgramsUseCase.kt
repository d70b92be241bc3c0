/*
 * Exposes the repository's EV programs flow unchanged; emitted values may be null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class EvProgramsUseCase(private val evRepository: EvRepository) {
    operator fun invoke(): Flow<EvSettingsDomain?> {
        return evRepository.evProgramsFlow
    }
}
