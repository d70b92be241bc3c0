/*
 * Declares the Retrofit HTTP calls that read and change a vehicle's charging state over two route
 * families: car-adapter routes under kca (inhibition status, charge mode, charge schedule) and kcm
 * vehicle routes (phase 2 schedule settings, pause/resume, charge start). Every call sends the
 * same apiKey and x-gigya-id_token headers, puts the account id and VIN in the path, adds a
 * country query and declares a JSON:API content type. Several routes come in two forms, an RxJava
 * form and a suspend form returning a Retrofit Response, so callers can pick streams or coroutines
 * against the same endpoint and model types.
 */
package renault.glue.kamareon.data.charge

import io.reactivex.Observable
import io.reactivex.Single
import renault.glue.kamareon.data.charge.models.BatteryInhibitorResponse
import renault.glue.kamareon.data.charge.models.ChargeRequestSchema
import renault.glue.kamareon.data.charge.models.InstantChargeResponse
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeMode
import renault.glue.kamareon.data.models.battery.ChargeModeAction
import renault.glue.kamareon.data.models.battery.ChargeSchedule
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so a change to a path, header name or
 * query key changes the request actually sent.
 */
interface ChargeEndpoint {

    /**
     * The Single emits one decoded resource; with a body type as its result, a non-2xx reply
     * arrives as an HttpException error rather than a value.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/battery-inhibition-status")
    fun getBatteryStatusInhibitor(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<BatteryInhibitorResponse>>

    /**
     * Reactive read of the current charge mode; shares its route with getChargeModeAsResponse.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-mode")
    fun getChargeMode(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<ChargeMode>>

    /**
     * Because the result is a Response, a non-2xx status does not throw: the caller must check
     * isSuccessful, and body() can be null, while network failures still throw from the suspend
     * call.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-mode")
    suspend fun getChargeModeAsResponse(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Response<Kamereon2Resource<ChargeMode>>

    /**
     * Car-adapter schedule read, decoded as ChargeSchedule, not the phase 2 ChargeScheduleSchema.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-schedule")
    fun getChargeSchedule(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<ChargeSchedule>>

    /**
     * Same Response handling as getChargeModeAsResponse: HTTP errors stay in the returned object.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-schedule")
    suspend fun getChargeScheduleAsResponse(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Response<Kamereon2Resource<ChargeSchedule>>

	/**
	 * Phase 2 schedules are read from charge/settings under kcm, while postChargeSchedulePhase2
	 * writes to charge/schedule, so read and write paths differ.
	 */
	@Headers("Content-type: application/vnd.api+json")
	@GET("/commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/settings")
	fun getChargeSchedulePhase2(
		@Header("apiKey") apiKey: String,
		@Header("x-gigya-id_token") token: String,
		@Path("id") accountId: String,
		@Path("vin") vin: String,
		@Query("country") country: String
	): Single<Kamereon2Resource<ChargeScheduleSchema>>

	/**
	 * Coroutine form of the phase 2 settings read; status must be checked on the Response.
	 */
	@Headers("Content-type: application/vnd.api+json")
	@GET("/commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/settings")
	suspend fun getChargeSchedulePhase2AsResponse(
		@Header("apiKey") apiKey: String,
		@Header("x-gigya-id_token") token: String,
		@Path("id") accountId: String,
		@Path("vin") vin: String,
		@Query("country") country: String
	): Response<Kamereon2Resource<ChargeScheduleSchema>>

    /**
     * Request and reply both use Kamereon2Resource wrapping ChargeModeAction, so the body must be
     * wrapped before the call.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/charge-mode")
    fun postChargeMode(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body chargeModeResource: Kamereon2Resource<ChargeModeAction>
    ): Single<Kamereon2Resource<ChargeModeAction>>

    /**
     * Sends a wrapped ChargeSchedule to the car-adapter action route and decodes the same type
     * back.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/charge-schedule")
    fun postChargeSchedule(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body chargeScheduleResource: Kamereon2Resource<ChargeSchedule>
    ): Single<Kamereon2Resource<ChargeSchedule>>

    /**
     * Returns an Observable rather than a Single; for a Retrofit call it emits at most one item
     * and then completes or errors.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/schedule")
    fun postChargeSchedulePhase2(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body chargeScheduleResource: Kamereon2Resource<ChargeScheduleSchema>
    ): Observable<Kamereon2Resource<ChargeScheduleSchema>>

	/**
	 * Unlike the car-adapter posts, the body is a bare ChargeRequestSchema with no
	 * Kamereon2Resource wrapper, while the reply is still wrapped.
	 */
	@Headers("Content-type: application/vnd.api+json")
	@POST("commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/pause-resume")
	fun postChargePauseResume(
		@Header("apiKey") apiKey: String,
		@Header("x-gigya-id_token") token: String,
		@Path("id") accountId: String,
		@Path("vin") vin: String,
		@Query("country") country: String,
		@Body chargeRequestSchema: ChargeRequestSchema
	): Observable<Kamereon2Resource<InstantChargeResponse>>

	/**
	 * Coroutine twin of postChargePauseResume on the same path; HTTP errors come back in the
	 * Response instead of being thrown.
	 */
	@Headers("Content-type: application/vnd.api+json")
	@POST("commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/pause-resume")
	suspend fun postChargePauseResumeAsSuspend(
		@Header("apiKey") apiKey: String,
		@Header("x-gigya-id_token") token: String,
		@Path("id") accountId: String,
		@Path("vin") vin: String,
		@Query("country") country: String,
		@Body chargeRequestSchema: ChargeRequestSchema
	): Response<Kamereon2Resource<InstantChargeResponse>>


	/**
	 * Starts a charge using the same ChargeRequestSchema body and InstantChargeResponse reply as
	 * pause/resume.
	 */
	@Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/start")
    fun postChargingStart(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body chargeRequestSchema: ChargeRequestSchema
    ): Observable<Kamereon2Resource<InstantChargeResponse>>

	/**
	 * Suspend form of postChargingStart; callers inspect the Response status and its possibly null
	 * body.
	 */
	@Headers("Content-type: application/vnd.api+json")
	@POST("/commerce/v1/accounts/{id}/kamereon/kcm/v1/vehicles/{vin}/charge/start")
	suspend fun postChargingStartSuspend(
		@Header("apiKey") apiKey: String,
		@Header("x-gigya-id_token") token: String,
		@Path("id") accountId: String,
		@Path("vin") vin: String,
		@Query("country") country: String,
		@Body chargeRequestSchema: ChargeRequestSchema
	): Response<Kamereon2Resource<InstantChargeResponse>>
}
