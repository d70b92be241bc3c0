/*
 * Declares the Retrofit calls for the commerce offers API: offers for a vehicle, offers for the
 * user, and a single offer by id. Each call asks for JSON and sends the API key and identity token
 * as headers. All three add country and lang as query parameters. The list calls return RxJava
 * Observables of OfferListResponse, while the by-id call returns a Single of Offer.
 */
package com.bradeza.offers.data.datasource.network

import com.bradeza.offers.data.models.Offer
import com.bradeza.offers.data.models.OfferListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import io.reactivex.Observable
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface OfferApiEndpointInterface {

    @Headers("accept: application/json")
    @GET("/commerce/v2/offers")
    fun getCarOffers(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query(value = "vin") vin: String,
        @Query(value = "country") country: String,
        @Query(value = "lang") lang: String,
        @Query(value = "page") page: String,
        @Query(value = "size") size: String
    ): Observable<OfferListResponse>

    @Headers("accept: application/json")
    @GET("/commerce/v2/offers")
    fun getUserOffers(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("byEmail") byEmail: Boolean = true,
        @Query(value = "country") country: String,
        @Query(value = "lang") lang: String,
        @Query(value = "product") product: String,
    ): Observable<OfferListResponse>

    @Headers("accept: application/json")
    @GET("/commerce/v2/offers/{offerId}")
    fun getOfferById(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("offerId") offerId: String,
        @Query(value = "country") country: String,
        @Query(value = "lang") lang: String,
    ): Single<Offer>
}
