/*
 * Declares the Retrofit calls for an account's vehicles: adding, deleting, pairing checks and
 * unpairing, details, recall notifications, EV and battery settings, connectivity, the garage
 * listing and order tracking. Every call sends the apiKey and x-gigya-id_token headers. Most also
 * name the account and VIN as path segments and add a country query. Return types mix suspend
 * functions, Observable and Single, so the Retrofit instance needs an RxJava call adapter
 * alongside coroutine support. The order-tracking call carries a fixed channel=main query in its
 * path, and Retrofit appends the locale and q queries after it.
 */
package com.pelderio.carrepo.network

import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.carrepo.models.GResponse
import com.pelderio.carrepo.models.PostValidatePairingZe
import com.pelderio.carrepo.models.characteristics.Characteristics
import com.pelderio.carrepo.models.characteristics.trackorder.OrderCharacteristicsSchema
import com.pelderio.carrepo.models.connectivity.ConnectivitySchema
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.carrepo.models.ev.PostEvSettingsBodySchema
import com.pelderio.carrepo.models.ev.PostEvSettingsSchema
import com.pelderio.carrepo.models.ev.PostSocLevelsResponseSchema
import com.pelderio.carrepo.models.ev.PostSocLevelsSchema
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The REST interface to the Cars Endpoint.
 *
 */
interface CarsEndpointInterface {
    /**
     * Sends the cancellation reason's code and label as query parameters and hands the response
     * back as an unparsed ResponseBody.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/commerce/v1/accounts/{accountid}/vehicles/{vin}\n")
    @Headers("accept: application/json")
    fun deleteCar(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountid") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("cancellationReasonCode") cancellationReasonCode: String,
        @Query("cancellationReasonLabel") cancellationReasonLabel: String
    ): Observable<ResponseBody>

    /**
     * This overload and the next share the same POST, and Kotlin picks between them by request
     * type, so each serializes its own body shape. Response<Unit> keeps the status code readable
     * while no body is parsed.
     */
    @POST("/commerce/v1/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    suspend fun addCar(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Body request: AddCarRequestByVin
    ): Response<Unit>

    /**
     * Same endpoint as the VIN overload, sending an AddCarRequestFromPlate body instead.
     */
    @POST("/commerce/v1/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    suspend fun addCar(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Body request: AddCarRequestFromPlate
    ): Response<Unit>

    /**
     * Fetches recall notifications for one vehicle, localized by the lang query and returned as a
     * list.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/recall-notifications")
    @Headers("accept: application/json")
    suspend fun getAlertOts(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("lang") lang: String
    ): Response<List<OtsSchema>>

    /**
     * Reads the state-of-charge levels and sends the JSON:API content type header even though this
     * GET has no body.
     */
    @GET("/commerce/v1/accounts/{accountId}/kamereon/kcm/v1/vehicles/{vin}/ev/soc-levels")
    @Headers("Content-type: application/vnd.api+json")
    suspend fun getBatterySettings(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Response<EvBatterySettingsSchema>

    /**
     * Hits the same details endpoint as getVehicleDetails, with identical parameters and result
     * type.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/details")
    @Headers("accept: application/json")
    suspend fun getCharacteristics(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("lang") lang: String,
        @Query("specifications") specifications: Boolean
    ): Response<Characteristics>

    /*
        Tracking vehicle
     */
    @GET("/commerce/v1/order-groups/?channel=main")
    @Headers("accept: application/json")
    suspend fun getOrderCharacteristics(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") toke: String,
        @Query("locale") localPlusOrderId: String,
        @Query("q") orderId: String
    ): Response<OrderCharacteristicsSchema>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * slash-prefixed paths resolve from the host root. The two forms match only when the base URL
     * has no path.
     */
    @GET("commerce/v1/accounts/{accountId}/kamereon/kcm/v1/vehicles/{vin}/ev/settings")
    @Headers("accept: application/json")
    suspend fun getEvSettings(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Response<EvSettingsSchema>

    /**
     * Twin of getCharacteristics, so a change to the details query must be mirrored in both.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/details")
    @Headers("accept: application/json")
    suspend fun getVehicleDetails(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("lang") lang: String,
        @Query("specifications") specifications: Boolean
    ): Response<Characteristics>

    /**
     * Returns the parsed body rather than a Response, so a non-2xx status surfaces as an
     * HttpException thrown from the suspend call. Like getEvSettings, its path is relative to the
     * base URL's path.
     */
    @Headers("accept: application/json")
    @POST("commerce/v1/accounts/{accountId}/kamereon/kcm/v1/vehicles/{vin}/ev/settings")
    suspend fun postEvSettings(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body body: PostEvSettingsBodySchema
    ): PostEvSettingsSchema

    /**
     * Writes the state-of-charge levels with the JSON:API content type and gets the resulting
     * levels back wrapped in a Response.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{accountId}/kamereon/kcm/v1/vehicles/{vin}/ev/soc-levels")
    suspend fun postSocLevels(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body body: PostSocLevelsSchema
    ): Response<PostSocLevelsResponseSchema>

    /**
     * Asks the server to validate pairing for the vehicle, and the outcome shows only in the
     * Response status.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/validate-pairing")
    suspend fun postValidatePairingZe(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body body: PostValidatePairingZe
    ): Response<Unit>

    /**
     * Unpairs the vehicle from the account, and success shows only in the Response status.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountid}/vehicles/{vin}/unpairing")
    // void response
    suspend fun disconnectCar(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountid") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Response<Unit>

    /**
     * The account's garage: its cars (vehicleLinks) and active orders; only the car of [vin] when one is given (a
     * null query is left out). [trackOrder] asks for the orders' tracking, as the connected-vehicles call does.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    fun getGarage(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Query("oms") trackOrder: Boolean?,
        @Query("vin") vin: String?
    ): Observable<GResponse>

    /**
     * This is the only Single-returning call here: it emits the vehicle's connectivity schema once
     * or fails.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/connectivity")
    @Headers("accept: application/json")
    fun getConnectivity(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<ConnectivitySchema>
}
