/*
 * Delegates an engine status request for a VIN to the engine start service and returns that
 * service's observable without further processing.
 */
package unnamed

import com.pelderio.enginestart.service.EngineStartService
import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus
import io.reactivex.Observable

class EngineStatusRepository2(val engineStartService: EngineStartService) {
    /**
     * Fetch remote engine status on given vin.
     */
    fun fetchRemoteEngineStatus(vin: String): Observable<RemoteEngineStatus> =
        engineStartService.fetchEngineStatus(vin)
}
