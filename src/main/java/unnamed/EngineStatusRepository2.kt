package unnamed

import com.pelderio.enginestart.service.EngineStartService
import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus
import io.reactivex.Observable as ew7

/**
 * Delegates straight to the service and adds no caching or VIN checks.
 */
class EngineStatusRepository2(val engineStartService: EngineStartService) {
    /**
     * Fetch remote engine status on given vin.
     */
    fun fetchRemoteEngineStatus(vin: String): ew7<RemoteEngineStatus> =
        engineStartService.fetchEngineStatus(vin)
}
