/*
 * Wraps the repository call that streams a vehicle's HVAC status for a VIN, each emission a
 * Result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.Result
import renault.glue.kamareon.data.KamereonRepository

class HvacStatusUseCase(private val kamereonRepository: KamereonRepository) {
    suspend fun execute(vin: String): Flow<Result<HvacStatusEntity>> =
        kamereonRepository.getHvacStatusAsFlow(vin)
}
