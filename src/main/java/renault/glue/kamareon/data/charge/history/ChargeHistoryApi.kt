/*
 * Declares a Retrofit interface of three suspend GET calls that fetch a car's charging history for
 * a date range, one from the charges path and two from the reports and sessions paths. Every call
 * takes the same API key and ID-token headers, account id and VIN path values, a start and end
 * bound and a country.
 */
package renault.glue.kamareon.data.charge.history

import renault.glue.kamareon.data.charge.history.models.ReportsResponse
import renault.glue.kamareon.data.charge.history.models.SessionsResponse
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeDetailResponse

import unnamed.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation. Each call adds only the fixed Content-type header, so the
 * caller must pass the key and token every time.
 */
interface ChargeHistoryApi {
    /**
     * This call sends its range as "start" and "end", while the other two send "startDate" and
     * "endDate". All bounds go out as plain strings, so the caller formats them.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charges")
    suspend fun getChargeDetailHistory(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("country") country: String
    ): ApiResponse<Kamereon2Resource<ChargeDetailResponse>>

    /**
     * The reports arrive inside "_embedded".reports and are decoded through ReportsResponse.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/wired/lkcd/v1/accounts/{id}/lkcd/vss/v1/cars/{vin}/reports")
    suspend fun getReports(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("startDate") start: String,
        @Query("endDate") end: String,
        @Query("country") country: String
    ): ApiResponse<ReportsResponse>

    /**
     * It takes the same parameters as getReports and differs only in the path's last segment.
     */
    @Headers("Content-type: application/vnd.api+json")
    @GET("/wired/lkcd/v1/accounts/{id}/lkcd/vss/v1/cars/{vin}/sessions")
    suspend fun getV2GChargeHistorySessions(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("vin") vin: String,
        @Query("startDate") start: String,
        @Query("endDate") end: String,
        @Query("country") country: String
    ): ApiResponse<SessionsResponse>
}
