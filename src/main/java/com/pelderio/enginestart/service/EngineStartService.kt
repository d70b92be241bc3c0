/*
 * Maps the repository's engine-status response for a VIN to a computed status, falling back to
 * RemoteEngineStatus.ERROR_CODE when the response has no attributes.
 */
package com.pelderio.enginestart.service

import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus

class EngineStartService {
    /**
     * Must be assigned before fetchEngineStatus is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kamereonRepository: KamereonRepository

    fun fetchEngineStatus(vin: String) =
        kamereonRepository.getEngineStatus(vin, true)
            .map { kamereon2EngineStatus ->
                kamereon2EngineStatus.getAttributes()?.calculateStatus() ?: RemoteEngineStatus.ERROR_CODE
            }
}
