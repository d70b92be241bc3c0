/*
 * Declares Retrofit calls for a vehicle's OTP steps under an account. postSendOtp posts with no
 * body, adds country and locale queries and only signals completion. postValidOtp is a suspend
 * call that posts a PostValidOtpRequest for a country and returns an ApiResponse with no content.
 * Both send the apiKey and id token headers.
 */
package com.pelderio.carrepo.network.otp

import com.pelderio.carrepo.models.PostValidOtpRequest

import unnamed.ApiResponse
import retrofit2.http.Body
import io.reactivex.Completable
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface OtpPairingEndPoint {
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/send-otp")
    fun postSendOtp(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
    ): Completable

    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/valid-otp")
    suspend fun postValidOtp(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body body: PostValidOtpRequest,
    ): ApiResponse<Unit>
}
