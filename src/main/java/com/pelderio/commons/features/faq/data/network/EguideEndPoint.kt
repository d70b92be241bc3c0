/*
 * Retrofit declaration for a GET of eguides filtered by country, language and model. It sends an
 * API key and identity token as headers and decodes the JSON body into EguideSchema.
 */
package com.pelderio.commons.features.faq.data.network

import com.pelderio.commons.features.faq.data.models.EguideSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import unnamed.MaxAgeCache
import retrofit2.http.Query

interface EguideEndPoint {

    @GET("myr/api/v1/eguides")
    @Headers("accept: application/json")
    // seven days, in seconds
    @MaxAgeCache(maxAge = 604800)
    suspend fun fetchEGuide(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("country") country: String,
        @Query("language") lang: String,
        @Query("model") model: String,
    ): EguideSchema
}
