/*
 * Declares the Retrofit calls for card endpoints, pass info, payment-method editing and
 * plug-and-charge subscription. Every method sends both the apiKey and x-gigya-id_token headers.
 * Non-suspend methods return an RxJava Observable, Single or Completable. Suspend methods return
 * ApiResponse. Some paths are declared twice, once in each style, so a path or parameter change
 * must be made on every method that shares it.
 */
package com.pelderio.paymentcard.data.datasource.network

import com.pelderio.paymentcard.data.datasource.network.schema.AddCardBodySchema
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardResponseSchema
import com.pelderio.paymentcard.data.datasource.network.schema.AddCardUrlsSchema
import com.pelderio.paymentcard.data.datasource.network.schema.EditPaymentMethodRequestSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PatchLabelCardBodySchema
import com.pelderio.paymentcard.data.datasource.network.schema.PaymentCardSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PncSubscribeSchema
import com.pelderio.paymentcard.data.datasource.network.schema.ZePassInfoSchema
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse

interface PaymentCardEndpointInterface {

    /**
     * Posts the body to the order-code path with country and locale as query parameters.
     * renameCard sends the same request as a suspend call.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v2/cards/{orderCode}")
    fun addCard(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("orderCode") orderCode: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Body body: AddCardBodySchema,
    ): Observable<ApiResponse<AddCardResponseSchema>>

    /**
     * Emits the list directly rather than wrapped in ApiResponse.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/persons/{id}/credit-cards")
    fun getCards(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
    ): Single<List<PaymentCardSchema>>

    /**
     * A POST with no body: only the headers and the country and locale query parameters are sent.
     * getAddCardWebViewUrls makes the same request as a suspend call.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v3/cards")
    fun getAddCardUrls(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
    ): Single<AddCardUrlsSchema>

    @Headers("accept: application/json")
    @POST("/commerce/v3/cards")
    suspend fun getAddCardWebViewUrls(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
    ): ApiResponse<AddCardUrlsSchema>

    /**
     * As a Completable, only completion or an error reaches the caller. deleteCardV2 takes the
     * same arguments but targets the v2 path.
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/cards/{cardId}")
    fun deleteCard(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("cardId") cardId: String,
    ): Completable

    @Headers("accept: application/json")
    @DELETE("/commerce/v2/cards/{cardId}")
    fun deleteCardV2(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("cardId") cardId: String,
    ): Completable

    /**
     * Both the account id and the card id fill the path, and the body is a list of patch entries.
     */
    @Headers("accept: application/json")
    @PATCH("/commerce/v1/persons/{id}/credit-cards/{cardId}")
    fun updateCard(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("id") accountId: String,
        @Path("cardId") cardId: String,
        @Body body: List<PatchLabelCardBodySchema>,
    ): Completable

    /**
     * Retrofit repeats serviceProviderId once per list element, so two ids give
     * serviceProviderId=a&serviceProviderId=b. An empty list adds no parameter.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v2/cards/ze-passes/info")
    suspend fun getZePasseInfo(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("serviceProviderId") serviceProviderIds: List<String>,
    ): ApiResponse<ZePassInfoSchema>

    @Headers("accept: application/json")
    @POST("/commerce/v2/cards/{orderCode}")
    suspend fun renameCard(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("orderCode") orderCode: String,
        @Query("country") country: String,
        @Query("locale") locale: String,
        @Body body: AddCardBodySchema,
    ): ApiResponse<AddCardResponseSchema>

    /**
     * The result carries Unit, so no response data is parsed for the caller.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v2/pnc/payment-methods")
    suspend fun editPaymentMethod(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Body body: EditPaymentMethodRequestSchema,
    ): ApiResponse<Unit>

    /**
     * This is the only method here without an accept header. It also takes the token before
     * apiKey, so callers must pass the arguments in that order.
     */
    @POST("/commerce/v2/pnc")
    suspend fun subscribePlugAndCharge(
        @Header("x-gigya-id_token") token: String,
        @Header("apiKey") apiKey: String,
        @Body body: PncSubscribeSchema,
    ): ApiResponse<Unit>

}
