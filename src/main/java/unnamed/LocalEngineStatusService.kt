/*
 * Reads and writes a vehicle's locally stored engine status, keyed by VIN. Each read passes the
 * stored status through the time-based correction before returning it. Each write stores the given
 * status unchanged.
 */
package unnamed

import com.pelderio.enginestart.usecase.LocalEngineStatus

class LocalEngineStatusService (
        val localEngineStartRepository: EngineStatusRepository,
        val localStateCorrectionWithTime: LocalStateCorrectionWithTime
) {

        fun retrieveLocalEngineStatus(vin: String): LocalEngineStatus {
                return localEngineStartRepository.retrieveLocalEngineStatus(vin).let {
                        localStateCorrectionWithTime.correct(it)
                }
        }

        fun updateLocalEngineStatus(vin: String, localEngineStatus: LocalEngineStatus) {
                localEngineStartRepository.updateLocalEngineStatus(vin, localEngineStatus)
        }
}
