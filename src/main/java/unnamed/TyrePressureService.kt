package unnamed

import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity
import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository
import io.reactivex.Single as f1a

class TyrePressureService(
    private val tyrePressureRepository: TyrePressureRepository
) {
    /**
     * Delegates straight to the repository; forceRefresh defaults to false, so plain calls don't
     * request a refresh.
     */
    fun getTyrePressure(
        vin: String,
        forceRefresh: Boolean = false
    ): f1a<TyrePressureDataEntity> {
        return tyrePressureRepository.getTyrePressure(vin, forceRefresh)
    }
}
