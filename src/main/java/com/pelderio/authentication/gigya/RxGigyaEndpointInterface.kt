/*
 * Declares Retrofit endpoints that return RxJava Singles: login posts form-encoded fields and
 * parses the reply as a GLoginResponse, while password reset and verification-code resend send the
 * API key and an identifier as query parameters and return the raw body.
 */
package com.pelderio.authentication.gigya

import com.pelderio.authentication.gigya.models.GLoginResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody

interface RxGigyaEndpointInterface {

    /**
     * Get a Gigya Token for the gigya account
     */
    @POST("/accounts.login")
    @FormUrlEncoded
    @Headers("accept: application/json")
    fun login(@FieldMap fields: Map<String, String>): Single<GLoginResponse>

    /**
     * Unlike login, this call has no form fields, so every argument travels in the URL query
     * string.
     */
    @POST("/accounts.resetPassword")
    @Headers("accept: application/json")
    fun resetPassword(@Query("apikey") apiKey: String, @Query("loginId") email: String): Single<ResponseBody>

    @POST("/accounts.resendVerificationCode")
    @Headers("accept: application/json")
    fun resendVerificationCode(@Query("apikey") apiKey: String, @Query("regToken") regToken: String): Single<ResponseBody>

}
