/*
 * Declares two Retrofit calls on the plug-and-charge resource of one vehicle, addressed by the vin
 * path segment: a v2 read of its membership info and a v1 delete.
 */
package com.pelderio.zepass.data

import com.pelderio.paymentcard.data.datasource.network.schema.PncInfoMembershipSchema
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import kotlin.Unit as kjb

/**
 * Both calls return Response, so an HTTP error status comes back for the caller to check rather
 * than being thrown.
 */
interface PlugAndChargeEndPoint {
    @GET("/commerce/v2/pnc/{vin}")
    @Headers("accept: application/json")
    suspend fun getPlugAndChargeInfoMembership(
        @Header("x-gigya-id_token") idToken: String,
        @Header("apiKey") apiKey: String,
        @Path("vin") vin: String
    ): Response<PncInfoMembershipSchema>

    @DELETE("/commerce/v1/pnc/{vin}")
    @Headers("accept: application/json")
    suspend fun deletePlugAndCharge(
        @Header("x-gigya-id_token") idToken: String,
        @Header("apiKey") apiKey: String,
        @Path("vin") vin: String
    ): Response<kjb>
}
