/*
 * Retrofit GET for the current person's commerce orders, sending an API key and an ID token as
 * headers. It returns the raw Response, so callers check the status and body themselves.
 */
package com.pelderio.ev.data.v2g

import com.pelderio.ev.data.v2g.model.V2GSubscriptionOrdersSchema

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface V2GSubscriptionOrdersEndPoint {

    @GET("/commerce/v1/persons/current/orders")
    @Headers("accept: application/json")
    suspend fun getOrders(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
    ): Response<V2GSubscriptionOrdersSchema>

}
