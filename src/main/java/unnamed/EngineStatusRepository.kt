/*
 * Hands reading and writing of the locally kept engine status, keyed by VIN, straight to the
 * injected store; the read may return null.
 */
package unnamed

import com.pelderio.enginestart.usecase.LocalEngineStatus

class EngineStatusRepository(val engineStartDao: LocalEngineStatusRepository) {

    fun retrieveLocalEngineStatus(vin: String): LocalEngineStatus? =
        engineStartDao.retrieveLocalEngineStatus(vin)

    fun updateLocalEngineStatus(
        vin: String,
        localEngineStatus: LocalEngineStatus
    ) {
        engineStartDao.updateLocalEngineStatus(vin, localEngineStatus)
    }
}
