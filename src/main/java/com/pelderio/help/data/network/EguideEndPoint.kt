/*
 * Retrofit interface for fetching eguide data as JSON. The one call sends an API key and an ID
 * token as headers and country, language and model as query parameters, and returns a Single that
 * emits the parsed EguideSchema.
 */
package com.pelderio.help.data.network

import com.pelderio.help.data.models.EguideSchema
import unnamed.MaxAgeCache as Cached
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.Single

/**
 * An EndPoint to retrieve the eguide data
 */
interface EguideEndPoint {

    /**
     * The expression evaluates to 604800.
     */
    @Cached(maxAge = 24 * 60 * 60 * 7)
    @GET("myr/api/v1/eguides")
    @Headers("accept: application/json")
    fun getEguide(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("country") country: String,
        @Query("language") lang: String,
        @Query("model") model: String,
    ): Single<EguideSchema>
}
