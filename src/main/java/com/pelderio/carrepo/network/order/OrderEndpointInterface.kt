/*
 * Declares Retrofit reads of order groups for the main channel, filtered by the q query and a
 * locale. getOrder wraps the schema in a Single, and getOrderGroups is a suspend call that returns
 * it in an ApiResponse.
 */
package com.pelderio.carrepo.network.order

import com.pelderio.carrepo.models.schema.OrderGroupsSchema

import unnamed.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.Single

interface OrderEndpointInterface {
    /**
     * With no leading slash, the path resolves against the base URL's path, and Retrofit appends q
     * and locale after the fixed channel=main.
     */
    @GET("commerce/v1/order-groups/?channel=main")
    @Headers("accept: application/json")
    fun getOrder(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("q") request: String,
        @Query("locale") locale: String,
    ): Single<OrderGroupsSchema>

    @GET("commerce/v1/order-groups?channel=main")
    @Headers("accept: application/json")
    suspend fun getOrderGroups(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("locale") locale: String,
        @Query("q") request: String,
    ): ApiResponse<OrderGroupsSchema>
}
