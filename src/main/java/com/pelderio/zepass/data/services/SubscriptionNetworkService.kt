/*
 * Wraps each SubscriptionApi call with the API key and wired token, read from CredentialsProvider
 * on every call. All calls except the two invoice calls also pass the constructor's brand,
 * upper-cased, and its language unchanged. Read calls and the delete hand back the API result
 * without checking it. The three write calls convert their argument with toBodySchema, throw
 * HttpException for any status of 400 or more, and otherwise return nothing.
 */
package com.pelderio.zepass.data.services

import com.pelderio.zepass.data.SubscriptionApi
import retrofit2.HttpException
import retrofit2.Response
import java.util.Locale
import unnamed.ApiResponse
import unnamed.CredentialsProvider
import unnamed.SubscriptionBillingAddress
import unnamed.SubscriptionPaymentMethod
import unnamed.SubscriptionRequest
import unnamed.toBodySchema

class SubscriptionNetworkService(
    private val api: SubscriptionApi,
    private val configuration: CredentialsProvider,
    private val brand: String,
    private val language: String
) {
    /**
     * Returns the raw Response without checking the status, so the caller must check it.
     */
    suspend fun deleteSubscription(subscriptionId: String): ApiResponse<Unit> = api.deleteSubscription(
        configuration.targetApiKey,
        configuration.wiredToken,
        subscriptionId,
        brand.uppercase(),
        language,
    )

    /**
     * Locale.ROOT keeps the upper-casing independent of the device locale, so "zepass" always
     * becomes "ZEPASS".
     */
    suspend fun getOffersCatalog() = api.getOffersCatalog(
        configuration.targetApiKey,
        configuration.wiredToken,
        brand.uppercase(Locale.ROOT),
        this.language,
    )

    suspend fun getSubscription() = api.getSubscription(
        configuration.targetApiKey,
        configuration.wiredToken,
        brand.uppercase(Locale.ROOT),
        this.language,
    )

    /**
     * Only the key and token are sent, with no brand or language.
     */
    suspend fun getSubscriptionInvoices() = api.getSubscriptionInvoices(
        configuration.targetApiKey,
        configuration.wiredToken
    )

    suspend fun getSubscriptionResponse() = api.getSubscriptionResponse(
        configuration.targetApiKey,
        configuration.wiredToken,
        brand.uppercase(Locale.ROOT),
        this.language,
    )

    /**
     * Only the key, the token and the id are sent, and the result goes back to the caller without
     * a status check.
     */
    suspend fun sendInvoiceByEmail(subscriptionId: String): ApiResponse<Unit> = api.sendInvoiceByEmail(
            configuration.targetApiKey,
            configuration.wiredToken,
            subscriptionId
        )

    /**
     * The reply body is dropped, so success is shown only by the absence of an exception.
     */
    suspend fun subscribe(subscription: SubscriptionRequest) {
        val response = api.subscribe(
            configuration.targetApiKey,
            configuration.wiredToken,
            brand.uppercase(Locale.ROOT),
            this.language,
            subscription.toBodySchema()
        )
        // Only 4xx and 5xx codes throw: 404 raises HttpException, while 204 or 304 returns
        // normally.
        if (response.code() >= 400) {
            throw HttpException(response)
        }
    }

    suspend fun updateSubscriptionBillingAddress(billingAddress: SubscriptionBillingAddress) {
        val response = api.updateSubscriptionBillingAddress(
            configuration.targetApiKey,
            configuration.wiredToken,
            brand.uppercase(Locale.ROOT),
            this.language,
            billingAddress.toBodySchema()
        )
        // Uses the same status rule as subscribe, so a redirect code counts as success.
        if (response.code() >= 400) {
            throw HttpException(response)
        }
    }

    suspend fun updateSubscriptionPaymentMethod(paymentMethod: SubscriptionPaymentMethod) {
        val response = api.updateSubscriptionPaymentMethod(
            configuration.targetApiKey,
            configuration.wiredToken,
            brand.uppercase(Locale.ROOT),
            this.language,
            paymentMethod.toBodySchema()
        )
        if (response.code() >= 400) {
            throw HttpException(response)
        }
    }
}
