/*
 * Declares a Retrofit endpoint that fetches the wording file for an app name and locale as a
 * single Rx result wrapped in ApiResponse.
 */
package com.pelderio.network

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import unnamed.ApiResponse
import okhttp3.ResponseBody
import io.reactivex.Single

interface RxWordingEndpointInterface {
    @Headers(
        "accept: application/json", "Cache-Control: no-cache"
    )
    /**
     * Retrofit leaves out a null query value, so a null lastModification sends no since parameter.
     */
    @GET("/bin/apptrad")
    fun getWordingFile(
        @Query("appName") appName: String,
        @Query("locale") locale: String,
        @Query("since") lastModification: String?
    ): Single<ApiResponse<ResponseBody>>
}
