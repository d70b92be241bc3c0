/*
 * Declares the v1 Retrofit calls for the pop-init and valid-pop steps of a vehicle under an
 * account. postPopInit posts a PopInitRequest and decodes a PopInitSchema into a Single, while
 * postValidPop posts a PopValidRequest and only signals completion. Both carry the apiKey and id
 * token headers and a country query, and both name WiredErrorResponse through ErrorType.
 */
package com.pelderio.carrepo.network.mileage

import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.shared.facades.WiredErrorResponse

import retrofit2.http.Body
import io.reactivex.Completable
import unnamed.ErrorType
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface MileagePairingEndPoint {

    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/pop-init")
    fun postPopInit(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("vin") vin: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Body popInitRequest: PopInitRequest
    ): Single<PopInitSchema>

    /**
     * Retrofit binds vin and accountId by their path names, so their order in the parameter list
     * does not matter.
     */
    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/valid-pop")
    fun postValidPop(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("vin") vin: String,
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Body popValidRequest: PopValidRequest,
    ): Completable
}
