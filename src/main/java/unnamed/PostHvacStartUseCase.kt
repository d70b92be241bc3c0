package unnamed

import kotlinx.coroutines.flow.Flow
import renault.glue.kamareon.data.KamereonRepository

/**
 * Programs the HVAC start of one vin at the given date and time (UTC, ISO format).
 */
class PostHvacStartUseCase(private val kamereonRepository: KamereonRepository) {
    fun execute(vin: String, startDateTime: String): Flow<Result<Unit>> =
        kamereonRepository.postHvacStart(vin, startDateTime)
}
