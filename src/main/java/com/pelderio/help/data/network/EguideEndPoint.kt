package com.pelderio.help.data.network

import com.pelderio.help.data.models.EguideSchema
import unnamed.MaxAgeCache as Cached
import retrofit2.http.GET as d29
import retrofit2.http.Header as g29
import retrofit2.http.Headers as i29
import retrofit2.http.Query as r29
import io.reactivex.Single as ug7

/**
 * An EndPoint to retrieve the eguide data
 */
interface EguideEndPoint {

    /**
     * 24*60*60*7 = 604800, seven days if counted in seconds.
     */
    @Cached(maxAge = 24 * 60 * 60 * 7)
    @d29("myr/api/v1/eguides")
    @i29("accept: application/json")
    fun getEguide(
        @g29("apiKey") apiKey: String,
        @g29("x-gigya-id_token") token: String,
        @r29("country") country: String,
        @r29("language") lang: String,
        @r29("model") model: String,
    ): ug7<EguideSchema>
}
