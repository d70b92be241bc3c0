/*
 * Sends climate-control requests for one vehicle. Each method passes the endpoint interface the
 * API key from wiredApi, the token and account id from prefs, the vin, the country and a request
 * body. All four lateinit fields must be assigned before any call, or Kotlin throws
 * UninitializedPropertyAccessException. There are three variants: an Rx Observable schedule post,
 * a suspend instant start that returns an ApiResponse, and an Rx Single instant start.
 */
package renault.glue.kamareon.data.network.remoteservices

class HvacAPIService {
    lateinit var prefs: unnamed.PreferencesManager

    lateinit var wiredApi: com.pelderio.core.parsers.models.TargetApi

    lateinit var rxWiredKamereonEndpointInterface: renault.glue.kamareon.data.network.remoteservices.RxWiredKamereonEndpointInterface

    lateinit var country: String

    /**
     * The schedule goes out wrapped in a Kamereon2Data of type "HvacSchedule". Each reply is
     * reduced to its data id, which is null when the reply carries no data.
     */
    fun postHvacSchedulePhase2(vin : String, hvacSchedule : renault.glue.kamareon.data.models.hvac.phase2.HvacSchedule) : io.reactivex.Observable<renault.glue.kamareon.domain.charge.models.PostScheduleResponse> {
        return rxWiredKamereonEndpointInterface.postHvacScheduleV2(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId, vin, country, renault.glue.kamareon.data.models.Kamereon2Resource(renault.glue.kamareon.data.models.Kamereon2Data("HvacSchedule", attributes = hvacSchedule)
        )
        )
                .map { k2Resource : renault.glue.kamareon.data.models.Kamereon2Resource<renault.glue.kamareon.data.models.hvac.phase2.HvacSchedule> ->
                    renault.glue.kamareon.domain.charge.models.PostScheduleResponse(k2Resource.data?.id)
                }
    }

    /**
     * A null targetTemperature is passed unchanged to createHvacInstantStart, which builds the
     * body.
     */
    suspend fun postHvacStartAsResponse(vin : String, targetTemperature : Double? = null) : unnamed.ApiResponse<renault.glue.kamareon.data.models.Kamereon2Resource<renault.glue.kamareon.data.models.hvac.HvacStartData>> {
        return rxWiredKamereonEndpointInterface.postHvacStartAsResponse(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country,
                renault.glue.kamareon.data.models.hvac.HvacStartData.createHvacInstantStart(targetTemperature)
        )
    }

    fun postHvacStart(vin : String) : io.reactivex.Single<renault.glue.kamareon.data.models.Kamereon2Resource<renault.glue.kamareon.data.models.hvac.HvacStartData>> {
        return rxWiredKamereonEndpointInterface.postHvacStart(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country,
                renault.glue.kamareon.data.models.hvac.HvacStartData.createInstantStart()
        )
    }
}
