/*
 * Retrofit declaration of one GET call that returns a vehicle's battery certificates. The API key
 * and ID token go in headers, the person and VIN in the path, and the locale in the query. The
 * JSON response becomes BatteryCertificateSchema.
 */
package com.pelderio.resale.data

import com.pelderio.resale.data.models.BatteryCertificateSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface BatteryCertEndPoint {

    @GET("myr/api/v1/accounts/{personId}/vehicles/{vin}/batteries-certificates")
    @Headers("accept: application/json")
    suspend fun getBatteriesCertificates(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("personId") personId: String,
        @Path("vin") vin: String,
        @Query("locale") locale: String
    ): BatteryCertificateSchema
}
