/*
 * Declares the v2 Retrofit calls for the pop-init and valid-pop steps of a vehicle under an
 * account. Each sends the apiKey and id token headers with country and locale queries, and names
 * WiredErrorResponse through ErrorType. postPairingPopInit returns a PopInitSchema in a Single.
 * The valid-pop step has two forms that post the same PopValidRequest to the same path: a suspend
 * call returning ApiResponse<Unit>, and a Completable for RxJava chains.
 */
package com.pelderio.carrepo.network.sharedotpmileage

import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.shared.facades.WiredErrorResponse

import unnamed.ApiResponse
import retrofit2.http.Body
import io.reactivex.Completable
import unnamed.ErrorType
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface SharedMileageOtpPairingEndPoint {
    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    @POST("/commerce/v2/accounts/{accountId}/vehicles/{vin}/pop-init")
    fun postPairingPopInit(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("vin") vin: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Body popInitRequest: PopInitRequest,
    ): Single<PopInitSchema>

    /**
     * Uses the same endpoint and body as postPairingValidPopCompletable, but serves coroutine
     * callers and yields an ApiResponse instead of an RxJava Completable.
     */
    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    @POST("/commerce/v2/accounts/{accountId}/vehicles/{vin}/valid-pop")
    suspend fun postPairingValidPop(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("vin") vin: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Body popValidRequest: PopValidRequest,
    ): ApiResponse<Unit>

    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    @POST("/commerce/v2/accounts/{accountId}/vehicles/{vin}/valid-pop")
    fun postPairingValidPopCompletable(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("vin") vin: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Body popValidRequest: PopValidRequest,
    ): Completable
}
