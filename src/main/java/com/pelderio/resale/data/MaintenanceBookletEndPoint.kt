/*
 * Retrofit declaration of one GET call for a vehicle's digital maintenance booklet.
 */
package com.pelderio.resale.data

import okhttp3.ResponseBody
import unnamed.ApiResponse as ThreadEvent
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MaintenanceBookletEndPoint {

    /**
     * The accept header asks for PDF. Because the result type is ResponseBody, the bytes come back
     * undecoded inside ThreadEvent. Account ID and VIN go in the path; country, locale and product
     * go in the query.
     */
    @GET("myr/api/v1/accounts/{accountId}/vehicles/{vin}/digital-maintenance-booklet")
    @Headers("accept: application/pdf", "Content-type: application/vnd.api+json")
    suspend fun getMaintenanceBookletStream(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Query("product") product: String
    ): ThreadEvent<ResponseBody>
}
