/*
 * Declares a Retrofit endpoint that posts a login request with an API key and identity token as
 * headers and the country, locale, product and flags as query parameters, returning the person
 * data as an Observable.
 */
package com.pelderio.personrepo.network

import com.pelderio.personrepo.models.PersonSchema

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginEndPointInterface {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path in
     * the base URL.
     */
    @POST("/myr/api/v1/connection")
    @Headers("accept: application/json")
    fun login(
        @Header("apiKey")
        apiKey: String,

        @Header("x-gigya-id_token")
        token: String,

        @Query("country")
        country: String,

        @Query("locale")
        lang: String,

        @Query("product")
        product: String,

        @Query("cb")
        cb: Boolean?,

        @Query("zepass")
        zepass: Boolean?,

        @Query("displayAccounts")
        displayAccounts: String

    ) : Observable<PersonSchema>
}
