/*
 * Declares the v2 add-car POST with brand partitioning. It comes in two overloads chosen by
 * request type: one for a VIN body and one for a plate body.
 */
package com.pelderio.carrepo.network

import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.shared.facades.WiredErrorResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ErrorType

interface CarsEndpointInterfaceWithServiceCallException {

    @POST("/commerce/v2/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    suspend fun addCarWithBrandPartitioning(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Body request: AddCarRequestByVin
    ): Response<Unit>

    /**
     * Plate overload of the same v2 POST.
     */
    @POST("/commerce/v2/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    @ErrorType(type = WiredErrorResponse::class)
    suspend fun addCarWithBrandPartitioning(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Body request: AddCarRequestFromPlate
    ): Response<Unit>
}
