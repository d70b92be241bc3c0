/*
 * Returns the HVAC status Single for a VIN by passing both arguments unchanged to the Kamereon
 * repository.
 */
package unnamed

import renault.glue.kamareon.data.KamereonRepository
import io.reactivex.Single

class HvacStatusUseCase2(private val kamereonRepository: KamereonRepository) {

    fun execute(vin: String, forceRefresh: Boolean): Single<HvacStatusEntity> = kamereonRepository.getHvacStatus(vin, forceRefresh)
}
