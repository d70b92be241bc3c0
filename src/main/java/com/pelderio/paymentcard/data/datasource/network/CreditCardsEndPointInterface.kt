/*
 * Retrofit interface that fetches a person's credit cards as a suspend call, sending the key and
 * token as headers.
 */
package com.pelderio.paymentcard.data.datasource.network

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentCardSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import unnamed.ApiResponse

interface CreditCardsEndPointInterface {

    /**
     * getCards in PaymentCardEndpointInterface requests this same path but returns a Single.
     */
    @GET("/commerce/v1/persons/{id}/credit-cards")
    @Headers("accept: application/json")
    suspend fun getCreditCards(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
    ): ApiResponse<List<PaymentCardSchema>>

}
