/*
 * Wraps each charge endpoint call so callers pass only a VIN and a payload. Every request method
 * reads the API key from wiredApi and the token and account id from prefs at call time, adds the
 * country field, and maps the reactive response into a simpler value. Because country is lateinit,
 * it must be assigned before any endpoint method runs. A separate pair of methods stores and reads
 * a per-vehicle charge mode string in prefs without touching the network.
 */
package renault.glue.kamareon.data.charge

import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum
import renault.glue.kamareon.data.charge.models.ChargeRequestSchema
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeCalendar
import renault.glue.kamareon.data.models.battery.ChargeMode
import renault.glue.kamareon.data.models.battery.ChargeModeAction
import renault.glue.kamareon.data.models.battery.ChargeSchedule
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import renault.glue.kamareon.domain.charge.models.PostScheduleResponse

import unnamed.Preferences2
import unnamed.WiredApi
import io.reactivex.Observable
import io.reactivex.Single

class ChargeService(
    val chargeEndpoint: ChargeEndpoint,
    val prefs: Preferences2,
    val wiredApi: WiredApi
) {
    /**
     * Every endpoint call reads this field. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, so the owner must set it first.
     */
    lateinit var country: String

    fun getBatteryInhibitorStatus(vin: String): Single<BatteryInhibitorStatusEnum> {
        // Credentials are read on each call rather than cached, so a token updated in prefs is
        // used by the next request.
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        return chargeEndpoint.getBatteryStatusInhibitor(apikey, token, gigyaAccountId, vin, country)
            .map {
                // -1 when the response carries no status
                it.data?.attributes?.batteryInhibitorStatus ?: -1
            }
            .map {
                // A missing status arrives here as -1, so fromInt always receives a non-null Int;
                // RxJava 2 rejects null values returned from map.
                BatteryInhibitorStatusEnum.fromInt(it)
            }
    }

    fun getChargeMode(vin: String): Single<Kamereon2Resource<ChargeMode>> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        return chargeEndpoint.getChargeMode(apikey, token, gigyaAccountId, vin, country)
    }

    fun getChargeModePref(): String? {
        // Looks up the current car's VIN in prefs and then reads the mode saved under that VIN
        // plus the CHARGE_SCHEDULE_MODE suffix, which is the key saveChargeMode writes. If the
        // stored VIN is null, the string template inserts "null", giving the key
        // nullCHARGE_SCHEDULE_MODE.
        val currentVehicleVin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        return prefs.getString("${currentVehicleVin}CHARGE_SCHEDULE_MODE")
    }

    fun getChargeSchedule(vin: String): Single<Kamereon2Resource<ChargeSchedule>> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        return chargeEndpoint.getChargeSchedule(apikey, token, gigyaAccountId, vin, country)
    }

    fun getChargeSchedulePhase2(vin: String): Single<Kamereon2Resource<ChargeScheduleSchema>> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        return chargeEndpoint.getChargeSchedulePhase2(apikey, token, gigyaAccountId, vin, country)
    }

    fun postCharge(
        vin: String,
        chargeRequest: ChargeRequestSchema
    ): Observable<PostScheduleResponse> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        // Only the id of the returned resource is kept; PostScheduleResponse receives null when
        // the response has no data or no id.
        return chargeEndpoint.postChargingStart(apikey, token, gigyaAccountId, vin, country, chargeRequest)
            .map { PostScheduleResponse(it.data?.id) }
    }

    fun postChargeMode(vin: String, mode: String): Single<ChargeModeAction> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        // makeInstance turns the raw mode string into the request body, and the response is
        // unwrapped back to its attributes.
        val chargeModeAction = ChargeModeAction.makeInstance(mode)
        return chargeEndpoint.postChargeMode(apikey, token, gigyaAccountId, vin, country, chargeModeAction)
            .map { it.getAttributes() }
    }

    fun postChargePauseResume(vin: String, request: ChargeRequestSchema): Observable<PostScheduleResponse> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        // Same flow as postCharge, but sent to the pause/resume endpoint, with the same id-only
        // mapping of the response.
        return chargeEndpoint.postChargePauseResume(
            apikey,
            token,
            gigyaAccountId,
            vin,
            country,
            request
        )
            .map { PostScheduleResponse(it.data?.id) }
    }

    fun postChargeSchedule(vin: String, chargeCalendar: ChargeCalendar): Single<ChargeSchedule> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        // Unlike the phase-2 variant, this builds the body through ChargeSchedule.makeInstance and
        // returns the schedule attributes from the response rather than an id.
        val chargeSchedule = ChargeSchedule.makeInstance(chargeCalendar)
        return chargeEndpoint.postChargeSchedule(apikey, token, gigyaAccountId, vin, country, chargeSchedule)
            .map { it.getAttributes() }
    }

    fun postChargeSchedulePhase2(
        vin: String,
        chargeSchedule: ChargeScheduleSchema
    ): Observable<PostScheduleResponse> {
        val apikey = wiredApi.apiKey
        val token = prefs.wiredToken
        val gigyaAccountId = prefs.wiredAccountId
        // The schema is wrapped by hand in a resource whose data type is "ChargeSchedule"; only
        // the created id is passed on to the caller.
        return chargeEndpoint.postChargeSchedulePhase2(apikey, token, gigyaAccountId, vin, country,
            Kamereon2Resource(data = Kamereon2Data("ChargeSchedule", attributes = chargeSchedule))
        )
            .map { PostScheduleResponse(it.data?.id) }
    }

    fun saveChargeMode(vin: String?, mode: String?) {
        // Writes under the same VIN-prefixed key that getChargeModePref reads. A null vin yields
        // the key nullCHARGE_SCHEDULE_MODE, and mode itself may be null.
        prefs.putString("${vin}CHARGE_SCHEDULE_MODE", mode)
    }
}
