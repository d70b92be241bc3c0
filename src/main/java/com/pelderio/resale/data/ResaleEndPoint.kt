/*
 * Retrofit declaration of the commerce calls. One fetches a resale document by ID, one creates a
 * cart, and one replaces a cart's contents. Every call sends the API key and ID token as headers.
 */
package com.pelderio.resale.data

import com.pelderio.resale.data.models.CartBody
import com.pelderio.resale.data.models.CartSchema
import com.pelderio.resale.data.models.ResaleDocSchema
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface ResaleEndPoint {

    /**
     * These paths begin with "/". Retrofit therefore resolves them from the host root, which drops
     * any path in the base URL.
     */
    @GET("/commerce/v1/rdocs/{rDocId}")
    @Headers("accept: application/json")
    suspend fun getResaleDocument(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("rDocId") rDocId: String
    ): ResaleDocSchema

    @POST("/commerce/v1/carts")
    @Headers("accept: application/json")
    suspend fun postInitCarts(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String
    ): CartSchema

    /**
     * No return type is declared, so only success or failure matters. The cart body is serialized
     * by the configured converter.
     */
    @PUT("/commerce/v1/carts/{orderGroupUuid}")
    @Headers("accept: application/json")
    suspend fun updateCarts(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("orderGroupUuid") orderGroupUuid: String,
        @Body cartBody: CartBody
    )
}
