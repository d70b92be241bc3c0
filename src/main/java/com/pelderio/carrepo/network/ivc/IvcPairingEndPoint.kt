/*
 * Declares two Retrofit POST calls for pairing a vehicle under an account. Each sends the API key
 * and an ID token as headers, puts vin and accountId into the path, adds country as a query
 * parameter and names WiredErrorResponse as the type of error body.
 */
package com.pelderio.carrepo.network.ivc

import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.shared.facades.WiredErrorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ErrorType as ErrorResponseType

/**
 * EndPoints to Pop-init cars,
 */
interface IvcPairingEndPoint {

    /**
     * Emits a single PopInitSchema parsed from the response body, or an error.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/pop-init")
    @ErrorResponseType(type = WiredErrorResponse::class)
    fun postPopInit(
        @Header("apiKey") apiKey : String,
        @Header("x-gigya-id_token") token : String,
        @Path("vin") vin : String,
        @Path("accountId") accountId : String,
        @Query("country") country: String,
        @Body popInitRequest: PopInitRequest
    ) : Single<PopInitSchema>

    /**
     * Completable carries no response body; success means only that no error was emitted.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/valid-pop")
    @ErrorResponseType(type = WiredErrorResponse::class)
    fun postValidPop(
        @Header("apiKey") apiKey : String,
        @Header("x-gigya-id_token") token : String,
        @Path("vin") vin : String,
        @Path("accountId") accountId : String,
        @Query("country") country: String,
        @Body popValidRequest: PopValidRequest
    ) : Completable
}
