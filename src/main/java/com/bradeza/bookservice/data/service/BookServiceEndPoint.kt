/*
 * Retrofit interface that posts a service booking lead as a JSON body, passing two authentication
 * headers on each call.
 */
package com.bradeza.bookservice.data.service

import com.bradeza.bookservice.data.model.BookServiceSchema

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.POST

interface BookServiceEndPoint {

    /**
     * The call returns a Completable, so any response body is ignored and only success or failure
     * is reported.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v2/leads")
    fun postBookService(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Body bookService: BookServiceSchema
    ): Completable
}
