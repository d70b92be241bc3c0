/*
 * Declares the Retrofit calls for charge-pass subscriptions: reading the current subscription, the
 * offer catalog and invoices, emailing an invoice, subscribing, cancelling, and updating the
 * billing address or payment method. Every call sends the apiKey header first and the id-token
 * header second, and most add brand and lang query parameters. Return types vary between a bare
 * schema, Response and ApiResponse, so how a failure reaches the caller depends on which method is
 * used.
 */
package com.pelderio.zepass.data

import com.pelderio.zepass.data.models.SubscriptionBillingAddressSchema
import com.pelderio.zepass.data.models.SubscriptionInvoicesSchema
import com.pelderio.zepass.data.models.SubscriptionOfferSchema
import com.pelderio.zepass.data.models.SubscriptionRequestSchema
import com.pelderio.zepass.data.models.SubscriptionSchema
import com.pelderio.zepass.data.models.UpdateSubscriptionPaymentMethodSchema
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import kotlin.Unit as kjb
import unnamed.ApiResponse

interface SubscriptionApi {
    /**
     * With a bare return type, Retrofit throws HttpException on a non-2xx status and the caller
     * must catch it; the request is identical to getSubscriptionResponse below.
     */
    @GET("/commerce/v1/chargepass/subscriptions")
    @Headers("accept: application/json")
    suspend fun getSubscription(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String
    ): SubscriptionSchema

    /**
     * Same GET and query parameters as getSubscription; only the declared ApiResponse wrapper
     * differs, and that decides how the result reaches the caller.
     */
    @GET("/commerce/v1/chargepass/subscriptions")
    @Headers("accept: application/json")
    suspend fun getSubscriptionResponse(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String
    ): ApiResponse<SubscriptionSchema>

    @GET("/commerce/v1/chargepass/subscriptions/catalog")
    @Headers("accept: application/json")
    suspend fun getOffersCatalog(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String,
    ): ApiResponse<List<SubscriptionOfferSchema>>

    /**
     * Takes no brand or lang, unlike the other reads here, and throws on a non-2xx status because
     * it returns the bare list.
     */
    @GET("/commerce/v1/chargepass/subscriptions/invoices")
    @Headers("accept: application/json")
    suspend fun getSubscriptionInvoices(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String
    ): List<SubscriptionInvoicesSchema>

    /**
     * Retrofit percent-encodes invoiceId, so a value containing a slash stays a single path
     * segment; no request body is sent.
     */
    @POST("/commerce/v1/chargepass/subscriptions/invoices/{invoiceId}/emails")
    @Headers("accept: application/json")
    suspend fun sendInvoiceByEmail(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("invoiceId") invoiceId: String
    ): ApiResponse<kjb>

    /**
     * The status code is the only result, since the body type is the Unit alias imported above;
     * HTTP failures are not thrown.
     */
    @POST("/commerce/v1/chargepass/subscriptions")
    @Headers("accept: application/json")
    suspend fun subscribe(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String,
        @Body subscriptionRequestSchema: SubscriptionRequestSchema
    ): Response<kjb>

    /**
     * subscriptionId fills the path while brand and lang go to the query, e.g. id abc with lang fr
     * gives /subscriptions/abc?brand=...&lang=fr.
     */
    @DELETE("/commerce/v1/chargepass/subscriptions/{subscriptionId}")
    @Headers("accept: application/json")
    suspend fun deleteSubscription(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("subscriptionId") subscriptionId: String,
        @Query("brand") brand: String,
        @Query("lang") language: String
    ): ApiResponse<kjb>

    @POST("/commerce/v1/chargepass/subscriptions/billing-addresses")
    @Headers("accept: application/json")
    suspend fun updateSubscriptionBillingAddress(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String,
        @Body subscriptionBillingAddressSchema: SubscriptionBillingAddressSchema
    ): Response<kjb>

    @POST("/commerce/v1/chargepass/subscriptions/payment-methods")
    @Headers("accept: application/json")
    suspend fun updateSubscriptionPaymentMethod(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("brand") brand: String,
        @Query("lang") language: String,
        @Body updateSubscriptionPaymentMethodSchema: UpdateSubscriptionPaymentMethodSchema
    ): Response<kjb>
}
