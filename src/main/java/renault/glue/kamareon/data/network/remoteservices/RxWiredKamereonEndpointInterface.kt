/*
 * Declares the Retrofit contract for a remote vehicle service. Each method maps to one HTTP call
 * whose URL comes from a path template, filled with account and vehicle identifiers (and for some
 * calls an action or person identifier), plus a country query parameter. Every call also takes two
 * per-call headers, an API key and an identity token, which callers supply each time because
 * nothing here stores them. Most endpoints return RxJava Single or Observable types, and several
 * are repeated as suspend functions returning either the bare body or an ApiResponse, so callers
 * pick the variant that suits their concurrency style. The interface holds no state, and Retrofit
 * generates the implementation at runtime.
 */
package renault.glue.kamareon.data.network.remoteservices

import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.BatteryStatus
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import renault.glue.kamareon.data.models.enginestatus.EngineStatus
import renault.glue.kamareon.data.models.hvac.HvacStartData
import renault.glue.kamareon.data.models.hvac.HvacStatus
import renault.glue.kamareon.data.models.hvac.phase2.HvacSchedule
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import unnamed.ApiResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path segment that base URL carries. Path values are URL-encoded before
 * substitution, so a value containing a slash becomes %2F rather than adding a segment.
 */
interface RxWiredKamereonEndpointInterface {

    /**
     * This call uses the v2 car-adapter route, unlike most reads here. The Single is cold: nothing
     * is sent until subscription, and each subscription sends a fresh request. For example,
     * accountId "a1", vin "V1" and country "FR" produce
     * /commerce/v1/accounts/a1/kamereon/kca/car-adapter/v2/cars/V1/battery-status?country=FR.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v2/cars/{vin}/battery-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getBatteryStatus(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<Kamereon2Resource<BatteryStatus>>

    /**
     * Sends the same request as getBatteryStatus, but as a suspend function returning the body
     * directly. With Retrofit's built-in coroutine support, a non-2xx status is thrown as an
     * HttpException instead of being returned, so callers need try/catch around it.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v2/cars/{vin}/battery-status")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun getBatteryStatus_(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Kamereon2Resource<BatteryStatus>

    /**
     * The Single emits exactly one decoded location or one error, with no empty outcome, so
     * subscribers must handle onError.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/location")
    @Headers("Content-type: application/vnd.api+json")
    fun getCarLocation(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<Kamereon2Resource<CarLocation>>

    /**
     * Although the name refers to a charge schedule, this call reads the charging-settings path.
     * The reply is decoded into the phase 2 schedule schema inside the usual resource wrapper.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charging-settings")
    @Headers("Content-type: application/vnd.api+json")
    fun getChargeSchedulePhase2(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<Kamereon2Resource<ChargeScheduleSchema>>

    /**
     * vin is declared nullable, but Retrofit rejects a null path value when it builds the request,
     * so callers must pass a VIN. The body decodes straight into DynamicMileage, not into the
     * Kamereon2Resource wrapper that most reads here use.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/cockpit")
    @Headers("Content-type: application/vnd.api+json")
    fun getDynamicMileageInfo(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String?,
            @Query("country") country: String): Single<DynamicMileage>

    /**
     * Returns an Observable rather than a Single. Retrofit's RxJava adapter still sends one
     * request per subscription and emits at most one item before completing, so this type does not
     * deliver a stream of engine updates.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/res-state")
    @Headers("Content-type: application/vnd.api+json")
    fun getEngineStatus(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Observable<Kamereon2Resource<EngineStatus>>


    /**
     * Reads hvac-settings. The same path and parameters are also exposed through
     * getHvacSchedulePhase2AsResponse, so a route change must be made in both places.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/hvac-settings")
    @Headers("Content-type: application/vnd.api+json")
    fun getHvacSchedulePhase2(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<Kamereon2Resource<HvacSchedule>>

    /**
     * This suspend twin of getHvacSchedulePhase2 differs only in declaring ApiResponse as its
     * result. Retrofit can produce that type only through a call adapter or converter configured
     * for it.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/hvac-settings")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun getHvacSchedulePhase2AsResponse(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): ApiResponse<Kamereon2Resource<HvacSchedule>>

    /**
     * Unlike the hvac-settings read, the status body decodes directly into HvacStatus, without the
     * Kamereon2Resource wrapper.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/hvac-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getHvacStatus(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<HvacStatus>

    /**
     * This suspend ApiResponse twin of getHvacStatus hits the same hvac-status path with identical
     * parameters, so a path change must be made in both.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/hvac-status")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun getHvacStatusAsResponse(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): ApiResponse<HvacStatus>

    /**
     * Lock status is read as an Observable, and each new subscription repeats the HTTP request.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/lock-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getLockStatus(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Observable<Kamereon2Resource<LockStatus>>

    @GET("/commerce/v1/accounts/{AccountID}/kamereon/kna/notifications/v1/categories/settings/users/{ONE_PERSON_ID}/vehicles/{vin}")
    @Headers("Content-type: application/vnd.api+json")
    fun getOtpNotificationsSettings(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Header("X-UserIdType") userIdType: String,
            @Path("AccountID") accountId: String,
            @Path("ONE_PERSON_ID") personId: String,
            @Path("vin") vin: String?,
            @Query("country") country: String): Single<OtpNotificationsSchema>

    /**
     * Reads the ZE notification settings resource, which postZeNotifSettings writes back through
     * an actions path.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/notification-settings")
    @Headers("Content-type: application/vnd.api+json")
    fun getZeNotifSettings(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String): Single<Kamereon2Resource<ZeNotifSettings>>

    /**
     * This is a generic action call where action fills the last path segment; for example,
     * "hvac-start" reaches the same URL as postHvacStart, but with a body typed
     * RemoteServiceAttributes. Because the static Content-type header is present, Retrofit uses
     * application/vnd.api+json as the body's media type in place of the converter's own.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/{action}")
    @Headers("Content-type: application/vnd.api+json")
    fun postAction(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Path("action") action: String,
            @Query("country") country: String,
            @Body remoteServiceBody: Kamereon2Resource<RemoteServiceAttributes>): Observable<Kamereon2Resource<RemoteServiceAttributes>>

    /**
     * This coroutine twin of postAction uses the same URL template, parameters and body type, but
     * returns an ApiResponse instead of an Observable.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/{action}")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun postActionWithCoroutines(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Path("action") action: String,
            @Query("country") country: String,
            @Body remoteServiceBody: Kamereon2Resource<RemoteServiceAttributes>): ApiResponse<Kamereon2Resource<RemoteServiceAttributes>>

    /**
     * This is the only write here on the v2 route, and its action segment is fixed rather than
     * passed as a parameter. The reply is decoded as the same HvacSchedule resource type that is
     * sent.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v2/cars/{vin}/actions/hvac-schedule")
    @Headers("Content-type: application/vnd.api+json")
    fun postHvacScheduleV2(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body hvacScheduleResource: Kamereon2Resource<HvacSchedule>): Observable<Kamereon2Resource<HvacSchedule>>

    /**
     * The path is fixed to hvac-start and the body is typed HvacStartData, so callers do not pass
     * an action string.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/hvac-start")
    @Headers("Content-type: application/vnd.api+json")
    fun postHvacStart(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body hvacStart: Kamereon2Resource<HvacStartData>): Single<Kamereon2Resource<HvacStartData>>

    /**
     * This suspend ApiResponse twin of postHvacStart has the same path, parameters and body.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/hvac-start")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun postHvacStartAsResponse(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body hvacStart: Kamereon2Resource<HvacStartData>): ApiResponse<Kamereon2Resource<HvacStartData>>

    /**
     * This call shares postAction's URL template, but its body and reply are typed
     * SrpInitiateAttributes. The method chosen, not the URL, therefore decides how the body is
     * serialized and the reply decoded.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/{action}")
    @Headers("Content-type: application/vnd.api+json")
    fun postInitiateAction(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Path("action") action: String,
            @Query("country") country: String,
            @Body srpBody: Kamereon2Resource<SrpInitiateAttributes>): Observable<Kamereon2Resource<SrpInitiateAttributes>>

    @POST("/commerce/v1/accounts/{AccountID}/kamereon/kna/notifications/v1/categories/settings/users/{ONE_PERSON_ID}/vehicles/{vin}")
    @Headers("Content-type: application/vnd.api+json")
    fun postOtpNotificationsSettings(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Header("X-UserIdType") userIdType: String,
            @Path("AccountID") accountId: String,
            @Path("ONE_PERSON_ID") personId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body otpNotificationSettingSchema: Kamereon2Resource<AttributeNotificationSchema>?): Single<OtpNotificationResponseSchema>

    /**
     * The path is fixed to send-navigation, with the destination carried in a SendToCarAttributes
     * body, and a single reply is emitted.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/send-navigation")
    @Headers("Content-type: application/vnd.api+json")
    fun postSendToCarDestination(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body srpBody: Kamereon2Resource<SendToCarAttributes>): Single<Kamereon2Resource<SendToCarAttributes>>

    /**
     * Writes ZE notification settings through the actions/notification-settings path, not the
     * plain notification-settings path that getZeNotifSettings reads.
     */
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/notification-settings")
    @Headers("Content-type: application/vnd.api+json")
    fun postZeNotifSettings(
            @Header("apiKey") apiKey: String,
            @Header("x-gigya-id_token") token: String,
            @Path("id") accountId: String,
            @Path("vin") vin: String,
            @Query("country") country: String,
            @Body zeNotifSettings: Kamereon2Resource<ZeNotifSettings>): Single<Kamereon2Resource<ZeNotifSettings>>
}
