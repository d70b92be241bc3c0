/*
 * Forwards vehicle remote-service requests to an endpoint interface, attaching an API key, a token
 * and an account id from injected fields, the vehicle identifier and the configured country to
 * each call. Most methods hand back the interface's Observable or Single unchanged, and the
 * suspend methods return the decoded body directly. The three Flow methods wrap a raw response
 * into a Result and emit exactly one value, with the schedule variant normalising its list through
 * handleSchedule. All lateinit fields must be assigned before any request method is called, or in
 * the Flow methods before collection starts.
 */
package renault.glue.kamareon.data.network.remoteservices

import com.pelderio.core.parsers.models.TargetApi

import java.io.IOException

import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.BatteryStatus
import renault.glue.kamareon.data.models.enginestatus.EngineStatus
import renault.glue.kamareon.data.models.hvac.HvacStartData
import renault.glue.kamareon.data.models.hvac.HvacStatus
import renault.glue.kamareon.data.models.hvac.phase2.HvacSchedule
import renault.glue.kamareon.data.models.hvac.phase2.Schedule
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import renault.glue.kamareon.data.models.location.CarLocation
import renault.glue.kamareon.data.models.lockunlock.LockStatus
import renault.glue.kamareon.data.models.mileage.DynamicMileage
import renault.glue.kamareon.data.models.notifsettings.ZeNotifSettings
import renault.glue.kamareon.data.models.srp.RemoteServiceAttributes
import renault.glue.kamareon.data.models.srp.SendToCarAttributes
import renault.glue.kamareon.data.models.srp.SrpInitiateAttributes
import renault.glue.kamareon.data.otpnotif.AttributeNotificationSchema
import renault.glue.kamareon.data.otpnotif.OtpNotificationResponseSchema
import renault.glue.kamareon.data.otpnotif.OtpNotificationsSchema

import retrofit2.HttpException

import unnamed.ApiResponse
import kotlinx.coroutines.flow.Flow
import unnamed.HvacStatusEntity
import io.reactivex.Observable
import unnamed.Preferences2
import io.reactivex.Single
import kotlinx.coroutines.flow.flow

class Kamereon2APIService {

    companion object {}

    /**
     * Source of wiredToken, wiredAccountId and personId. These are read on every call rather than
     * cached here, so new credentials apply to the next request.
     */
    lateinit var prefs: Preferences2
    /**
     * Supplies the apikey passed as the first argument of every endpoint call.
     */
    lateinit var wiredApi: TargetApi
    /**
     * Passed as the country argument to every endpoint call; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var country: String

    /**
     * Maps the schedules to entities, keeps at most five, pads with empty
     * slots up to five and numbers them from 1.
     */
    private fun handleSchedule(schedules: List<Schedule>): List<HvacScheduleEntity> {
        // Every schedule is mapped before take(5) trims the list. With seven schedules, the first
        // five survive; with two, the list holds two entries here.
        val newList = schedules.map(Schedule::toEntity).take(5).toMutableList()

        if (newList.size < 5) {
            val stand: Int = newList.size
            // Appends 5 minus the current size empty slots. Two mapped schedules get three
            // defaults, so the result always has exactly five entries.
            for (i in stand until 5) {
                newList.add(HvacScheduleEntity())
            }
        }

        val toReturn: MutableList<HvacScheduleEntity> = mutableListOf()

        // Ids are overwritten by position, so the output ids are always 1 to 5 whatever toEntity
        // set. Because indices arrive in ascending order, add(index, …) behaves as an append.
        newList.forEachIndexed { index, slot ->
            toReturn.add(index, slot.copy(id = index + 1))
        }
        return toReturn.toList()

    }

    /**
     * The endpoint interface that receives every request made by this service; it must be assigned
     * before any method below is called.
     */
    lateinit var rxWiredKamereonEndpointInterface: RxWiredKamereonEndpointInterface

    fun getEngineStatus(vin: String): Observable<Kamereon2Resource<EngineStatus>> {
        return rxWiredKamereonEndpointInterface.getEngineStatus(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    fun getLockStatus(vin: String): Observable<Kamereon2Resource<LockStatus>> {
        return rxWiredKamereonEndpointInterface.getLockStatus(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    /**
     * Differs from postAction only in its body type; the action string travels between vin and
     * country.
     */
    fun postInitiateAction(
        vin: String,
        action: String,
        body: Kamereon2Resource<SrpInitiateAttributes>
    ): Observable<Kamereon2Resource<SrpInitiateAttributes>> {
        return rxWiredKamereonEndpointInterface.postInitiateAction(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            action,
            country,
            body
        )
    }

    fun postAction(
        vin: String,
        action: String,
        body: Kamereon2Resource<RemoteServiceAttributes>
    ): Observable<Kamereon2Resource<RemoteServiceAttributes>> {
        return rxWiredKamereonEndpointInterface.postAction(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            action,
            country,
            body
        )
    }

    /**
     * Suspend counterpart of postAction. It uses named arguments, and any exception raised by the
     * call reaches the caller unwrapped.
     */
    suspend fun postActionWithCoroutines(
        vin: String,
        action: String,
        body: Kamereon2Resource<RemoteServiceAttributes>
    ): ApiResponse<Kamereon2Resource<RemoteServiceAttributes>> {
        return rxWiredKamereonEndpointInterface.postActionWithCoroutines(
            apiKey = wiredApi.apikey,
            token = prefs.wiredToken,
            accountId = prefs.wiredAccountId,
            vin = vin,
            action = action,
            country = country,
            remoteServiceBody = body
        )
    }

    /**
     * The vin is nullable here and is forwarded as is, null included.
     */
    fun getDynamicMileageInfo(vin: String?): Single<DynamicMileage> {
        return rxWiredKamereonEndpointInterface.getDynamicMileageInfo(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    fun getCarLocation(vin: String): Single<Kamereon2Resource<CarLocation>> {
        return rxWiredKamereonEndpointInterface.getCarLocation(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    fun postSendToCarDestination(
        vin: String,
        body: Kamereon2Resource<SendToCarAttributes>
    ): Single<Kamereon2Resource<SendToCarAttributes>> {
        return rxWiredKamereonEndpointInterface.postSendToCarDestination(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country,
            body
        )
    }

    /**
     * Unlike the other calls, this one passes the literal "ropId" as the third argument and adds
     * personId after the account id.
     */
    fun getOtpNotificationsSettings(vin: String?): Single<OtpNotificationsSchema> {
        return rxWiredKamereonEndpointInterface.getOtpNotificationsSettings(
            wiredApi.apikey,
            prefs.wiredToken,
            "ropId",
            prefs.wiredAccountId,
            prefs.personId,
            vin,
            country
        )
    }

    /**
     * Same argument order as the getter, plus a nullable body forwarded unchanged.
     */
    fun postOtpNotificationsSettings(
        vin: String,
        body: Kamereon2Resource<AttributeNotificationSchema>?
    ): Single<OtpNotificationResponseSchema> {
        return rxWiredKamereonEndpointInterface.postOtpNotificationsSettings(
            wiredApi.apikey,
            prefs.wiredToken,
            "ropId",
            prefs.wiredAccountId,
            prefs.personId,
            vin,
            country,
            body
        )
    }

    fun getHvacStatus(vin: String): Single<HvacStatus> {
        return rxWiredKamereonEndpointInterface.getHvacStatus(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    fun getHvacSchedulePhase2(vin: String): Single<Kamereon2Resource<HvacSchedule>> {
        return rxWiredKamereonEndpointInterface.getHvacSchedulePhase2(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    /**
     * The flow builder runs its body only when collected, so the credentials and country are read
     * at collection time, not when this function is called.
     */
    suspend fun getHvacSchedulePhase2AsFlow(vin: String): Flow<Result<List<HvacScheduleEntity>>> = flow {
        val data = try {
            val response = rxWiredKamereonEndpointInterface.getHvacSchedulePhase2AsResponse(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country
            )

            // A missing body, data, attributes or schedules list at any level yields null, which
            // counts as failure below.
            val schedules = response.body?.data?.attributes?.schedules
            if (response.response.isSuccessful.not() || schedules == null) {
                // The failure message is the string form of errorBody, whatever its type renders
                // as.
                Result.failure(java.lang.Exception(response.errorBody.toString()))
            } else {
                Result.success(handleSchedule(schedules = schedules))
            }
        } catch (e: IOException) {
            Result.failure(java.lang.Exception(e.message))
        } catch (e: HttpException) {
            Result.failure(java.lang.Exception(e.message))
        }
        // Exactly one Result is emitted per collection, success or failure.
        emit(data)
    }

    /**
     * Uses the suspend getBatteryStatus_ endpoint and returns the resource directly, so network or
     * HTTP errors are thrown to the caller rather than wrapped.
     */
    suspend fun getBatteryStatusKamereon2(vin: String): Kamereon2Resource<BatteryStatus> {
        return rxWiredKamereonEndpointInterface.getBatteryStatus_(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    /**
     * Same single-emission pattern as the schedule flow, but it maps the whole body to an entity
     * instead of normalising a list.
     */
    suspend fun getHvacStatusAsFlow(vin: String): Flow<Result<HvacStatusEntity>> = flow {
        val data = try {
            val response = rxWiredKamereonEndpointInterface.getHvacStatusAsResponse(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country
            )

            if (response.response.isSuccessful.not() || response.body == null) {
                Result.failure(java.lang.Exception(response.errorBody.toString()))
            } else {
                // The condition above has already excluded a null body on this branch.
                Result.success(response.body!!.toEntity())
            }
        } catch (e: IOException) {
            Result.failure(java.lang.Exception(e.message))
        } catch (e: HttpException) {
            Result.failure(java.lang.Exception(e.message))
        }
        emit(data)
    }

    /**
     * A fresh program-start body is built from startDateTime on every call.
     */
    fun postHvacStart(vin: String, startDateTime: String): Single<Kamereon2Resource<HvacStartData>> {
        return rxWiredKamereonEndpointInterface.postHvacStart(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country,
            HvacStartData.createProgramStart(startDateTime)
        )
    }

    /**
     * Not a suspend function, but like the others it does its work only when the flow is
     * collected.
     */
    fun postHvacStartAsFlow(vin: String, startDateTime: String): Flow<Result<Unit>> = flow {
        val data = try {
            val response = rxWiredKamereonEndpointInterface.postHvacStartAsResponse(
                wiredApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country,
                HvacStartData.createProgramStart(startDateTime)
            )

            // Success requires non-null data attributes in the body. The payload itself is then
            // discarded and only Unit is emitted.
            if (response.response.isSuccessful.not() || response.body?.data?.attributes == null) {
                Result.failure(java.lang.Exception(response.errorBody.toString()))
            } else {
                Result.success(Unit)
            }
        } catch (e: IOException) {
            Result.failure(java.lang.Exception(e.message))
        } catch (e: HttpException) {
            Result.failure(java.lang.Exception(e.message))
        }
        emit(data)
    }

    /**
     * Reads the ZE notification settings; the result is the interface's Single unchanged.
     */
    fun getZeNotifSettings(vin: String): Single<Kamereon2Resource<ZeNotifSettings>> {
        return rxWiredKamereonEndpointInterface.getZeNotifSettings(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

    /**
     * The caller's settings resource is sent as the body without modification.
     */
    fun postZeNotifSettings(
        vin: String,
        zeNotifSettings: Kamereon2Resource<ZeNotifSettings>
    ): Single<Kamereon2Resource<ZeNotifSettings>> {
        return rxWiredKamereonEndpointInterface.postZeNotifSettings(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country,
            zeNotifSettings
        )
    }

    /**
     * Rx variant of battery status; getBatteryStatusKamereon2 above is the suspend form that calls
     * a differently named endpoint.
     */
    fun getBatteryStatus(vin: String): Single<Kamereon2Resource<BatteryStatus>> {
        return rxWiredKamereonEndpointInterface.getBatteryStatus(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country
        )
    }

}
