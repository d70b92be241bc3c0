package unnamed

import kotlinx.coroutines.flow.Flow
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity

/**
 * Passes through the repository's HVAC schedules (phase 2) flow for one vin.
 */
class HvacPhase2UseCase(private val kamereonRepository: KamereonRepository) {
    suspend fun execute(vin: String): Flow<Result<List<HvacScheduleEntity>>> =
        kamereonRepository.getHvacSchedulePhase2AsFlow(vin)
}
