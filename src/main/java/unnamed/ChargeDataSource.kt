/*
 * Wraps the charge endpoint for reading charge mode and schedules and for starting, pausing or
 * resuming charging, so each call passes the same API key, token, account id, vehicle and country.
 * The key, the token and account id from preferences, and the country are all read at call time,
 * so changes to them apply to the next request. This includes reassigning country. Each method
 * returns the Retrofit Response unchanged and leaves status and body checks to callers.
 */
package unnamed

import renault.glue.kamareon.data.charge.ChargeEndpoint
import renault.glue.kamareon.data.charge.models.ChargeRequestSchema
import renault.glue.kamareon.data.charge.models.InstantChargeResponse
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeMode
import renault.glue.kamareon.data.models.battery.ChargeSchedule
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import retrofit2.Response as ThreadEvent

class ChargeDataSource(
    val chargeEndpoint: ChargeEndpoint,
    val prefs: PreferencesManager,
    val wiredApi: WiredApi,
    var country: String
) {
    suspend fun getChargeMode(vin: String): ThreadEvent<Kamereon2Resource<ChargeMode>> =
        chargeEndpoint.getChargeModeAsResponse(wiredApi.apiKey, prefs.wiredToken, prefs.wiredAccountId, vin, country)

    suspend fun getChargeSchedule(vin: String): ThreadEvent<Kamereon2Resource<ChargeSchedule>> =
        chargeEndpoint.getChargeScheduleAsResponse(wiredApi.apiKey, prefs.wiredToken, prefs.wiredAccountId, vin, country)

    /**
     * Takes the same parameters as getChargeSchedule, but the body is typed as the phase2 schedule
     * schema.
     */
    suspend fun getChargeSchedulePhase2(vin: String): ThreadEvent<Kamereon2Resource<ChargeScheduleSchema>> =
        chargeEndpoint.getChargeSchedulePhase2AsResponse(wiredApi.apiKey, prefs.wiredToken, prefs.wiredAccountId, vin, country)

    suspend fun postCharge(vin: String, schema: ChargeRequestSchema): ThreadEvent<Kamereon2Resource<InstantChargeResponse>> =
        chargeEndpoint.postChargingStartSuspend(wiredApi.apiKey, prefs.wiredToken, prefs.wiredAccountId, vin, country, schema)

    suspend fun postChargePauseResume(vin: String, schema: ChargeRequestSchema): ThreadEvent<Kamereon2Resource<InstantChargeResponse>> =
        chargeEndpoint.postChargePauseResumeAsSuspend(wiredApi.apiKey, prefs.wiredToken, prefs.wiredAccountId, vin, country, schema)
}
