/*
 * Sends charging-station requests through ChargingSpotEndPointInterface and adds the API key from
 * wiredApi and the token from preferencesManager to each call. All three properties are lateinit,
 * so they must be assigned before either method runs.
 */
package com.pelderio.maps.data.datasource.network.service

import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.maps.data.datasource.network.ChargingSpotEndPointInterface
import renault.glue.kamareon.data.models.battery.ChargeStationResponse
import renault.glue.kamareon.data.models.reportprobelm.ReportBody
import unnamed.Preferences2
import io.reactivex.Completable
import io.reactivex.Single

class ChargingSpotService {
    lateinit var wiredApi: TargetApi

    lateinit var chargingSpotEndPointInterface: ChargingSpotEndPointInterface

    lateinit var preferencesManager: Preferences2

    fun getChargingSpots(longitude: Double, latitude: Double, radius: Int): Single<ChargeStationResponse> {
        // map keeps only the response property of what the endpoint emits.
        return chargingSpotEndPointInterface.getChargingSpots(wiredApi.apikey, preferencesManager.wiredToken, longitude, latitude, radius).map { it.response }
    }

    companion object

    fun postStationReportProblem(stationId: String, problemType: Int, comment: String): Completable {
        return chargingSpotEndPointInterface.postStationReportProblem(
                wiredApi.apikey,
                preferencesManager.wiredToken,
                stationId,
                ReportBody(-1, problemType, comment))
    }
}
