/*
 * Retrofit interface declaring one JSON POST that sends an assistance request body and emits the
 * parsed response once through an RxJava Single.
 */
package com.pelderio.help.data

import com.pelderio.help.data.models.PlugSurfingAssistanceRequestSchema
import com.pelderio.help.data.models.PlugSurfingAssistanceResponseSchema
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HelpEndPoint {

    @Headers(
        "accept: application/json",
    )
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/api/v2/requests.json")
    fun requestPlugAssistance(
        @Body plugSurfingAssistanceRequestSchema: PlugSurfingAssistanceRequestSchema?
    ): Single<PlugSurfingAssistanceResponseSchema>
}
