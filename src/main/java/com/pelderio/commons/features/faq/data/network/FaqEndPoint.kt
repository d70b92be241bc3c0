package com.pelderio.commons.features.faq.data.network

import unnamed.ApiResponse
import unnamed.ErrorBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query as QueryParam

/**
 * Service which asks for faq data by using remote API service
 */

interface FaqEndPoint {

    @GET("/bin/dynfaq")
    @Headers(
        "accept: application/json",
        "Cache-Control: no-cache"
    )
    /**
     * "since" carries the stored modification date; no-cache forces a fresh request so the server
     * can answer 200 or 304.
     */
    suspend fun fetchDynamicFaq(
        @QueryParam("appName") appName: String,
        @QueryParam("locale") locale: String,
        @QueryParam("since") since: String,
        @QueryParam("page") pageName: String
    ): ApiResponse<ErrorBody>
}
