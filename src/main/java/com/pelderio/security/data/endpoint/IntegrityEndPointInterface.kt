/*
 * Declares two suspending POST calls. The first obtains an integrity token object; the second
 * submits a package name and token for checking. Both send the same apiKey and id-token headers.
 */
package com.pelderio.security.data.endpoint

import com.pelderio.security.data.model.IntegrityCheckRequestSchema
import com.pelderio.security.data.model.IntegrityTokenSchema
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface IntegrityEndPointInterface {
    @Headers("accept: application/json")
    @POST("/myr/api/v1/integrity/init")
    suspend fun getIntegrityToken(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") wiredToken: String,
    ): Response<IntegrityTokenSchema>

    /**
     * The check call returns no body, so callers judge the outcome from the status code alone.
     */
    @Headers("accept: application/json")
    @POST("/myr/api/v1/integrity/check")
    suspend fun getIntegrityCheck(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") wiredToken: String,
        @Body request: IntegrityCheckRequestSchema,
    ): Response<Unit>
}
