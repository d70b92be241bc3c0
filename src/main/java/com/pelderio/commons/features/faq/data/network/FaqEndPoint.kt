/*
 * Retrofit declaration that fetches dynamic FAQ content for an app, locale and page, passing a
 * since value. It sends a no-cache header and returns the raw body wrapped in ApiResponse.
 */
package com.pelderio.commons.features.faq.data.network

import unnamed.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Service which asks for faq data by using remote API service
 */

interface FaqEndPoint {

    @GET("/bin/dynfaq")
    @Headers(
        "accept: application/json",
        "Cache-Control: no-cache"
    )
    suspend fun fetchDynamicFaq(
        @Query("appName") appName: String,
        @Query("locale") locale: String,
        @Query("since") since: String,
        @Query("page") pageName: String
    ): ApiResponse<ResponseBody>
}
