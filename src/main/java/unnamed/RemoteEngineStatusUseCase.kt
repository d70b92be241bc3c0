package unnamed

import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus
import io.reactivex.Observable

/**
 * Passes the VIN straight to the repository; no caching or checks happen here.
 */
class RemoteEngineStatusUseCase(
    val remoteEngineStartRepository: EngineStatusRepository2
) {
    /**
     * Fetch engine status
     *
     * @param vin
     * @return the stream containing the [RemoteEngineStatus] model
     */
    fun fetchRemoteEngineStatus(vin: String): Observable<RemoteEngineStatus> =
        remoteEngineStartRepository.fetchRemoteEngineStatus(vin)
}
