package unnamed

import renault.glue.kamareon.data.KamereonRepository
import io.reactivex.Single as f1a

class HvacStatusUseCase2(private val kamereonRepository: KamereonRepository) {

    /**
     * forceRefresh goes straight to the repository; this class adds no caching itself.
     */
    fun execute(vin: String, forceRefresh: Boolean): f1a<HvacStatusEntity> = kamereonRepository.getHvacStatus(vin, forceRefresh)
}
