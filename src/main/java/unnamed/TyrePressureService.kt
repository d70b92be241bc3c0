/*
 * Passes tyre-pressure requests for a vin straight to the repository and adds only a default of no
 * forced refresh.
 */
package unnamed

import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity
import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository
import io.reactivex.Single

class TyrePressureService(
    private val tyrePressureRepository: TyrePressureRepository
) {
    fun getTyrePressure(
        vin: String,
        forceRefresh: Boolean = false
    ): Single<TyrePressureDataEntity> {
        return tyrePressureRepository.getTyrePressure(vin, forceRefresh)
    }
}
