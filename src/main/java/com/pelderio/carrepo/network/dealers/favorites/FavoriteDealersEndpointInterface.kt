/*
 * Declares Retrofit calls that set and clear the preferred dealer of one vehicle under an account.
 * Both send the apiKey and id token headers, fill accountId and vin in the path and add a country
 * query. changeFavoriteDealer returns an RxJava Single, while deleteFavoriteDealer is a suspend
 * call.
 */
package com.pelderio.carrepo.network.dealers.favorites

import com.pelderio.carrepo.models.dealers.favorites.PostDealerPayload

import unnamed.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface FavoriteDealersEndpointInterface {
    @Headers(*["accept: application/json"])
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/preferred-dealer")
    fun changeFavoriteDealer(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body request: PostDealerPayload
    ): Single<ApiResponse<Void>>

    @Headers("accept: application/json")
    @HTTP(path = "/commerce/v1/accounts/{accountId}/vehicles/{vin}/preferred-dealer", method = "DELETE", hasBody = false)
    suspend fun deleteFavoriteDealer(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Query("brand") brand: String,
        @Query("updateAllDealers") updateAllDealers: Boolean? = false
    ): ApiResponse<Unit>
}
