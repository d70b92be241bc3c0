/*
 * Adapts a subscription network service to the repository contract, converting network schemas to
 * domain models through the injected mapper or the invoice mapper object. Reads come in three
 * styles: a one-shot Flow of Kotlin Result, a suspending call returning Result2, and a delete that
 * returns a screen-state result. Both read paths treat HTTP 404 as success with a null
 * subscription, through two private handleException overloads. Write operations pass straight to
 * the service, so their failures reach the caller unchanged.
 */
package com.pelderio.zepass.data.repository

import com.pelderio.core.facade.Result2
import com.pelderio.zepass.data.models.SubscriptionSchema
import com.pelderio.zepass.data.services.SubscriptionNetworkService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.ApiResponse
import unnamed.ScreenResult as DeleteSubscriptionResult
import unnamed.SubscriptionBillingAddress
import unnamed.InvoiceItem
import unnamed.SubscriptionInvoiceMapper
import unnamed.SubscriptionMapper
import unnamed.SubscriptionPaymentMethod
import unnamed.SubscriptionRepository
import unnamed.SubscriptionRequest
import unnamed.SubscriptionResponse

class SubscriptionRepositoryImpl(
    private val service: SubscriptionNetworkService,
    private val mapper: SubscriptionMapper
) : SubscriptionRepository {

    override fun getSubscriptionFlow(): Flow<Result<SubscriptionResponse?>> {
        // Emits exactly one value and completes; exceptions other than IOException and
        // HttpException are not caught here and end the flow with that exception.
        return flow {
            emit(
                try {
                    val result = service.getSubscriptionResponse()
                    if (result.response.isSuccessful) {
                        result.body?.let {
                            Result.success(mapper.toDomain(it))
                        } ?: handleException(result)
                    } else {
                        handleException(result)
                    }
                } catch (e: IOException) {
                    // The cause is wrapped in a new Exception carrying only its message, so the
                    // original exception and its stack trace are not kept.
                    Result.failure(Exception(e.message))
                } catch (e: HttpException) {
                    Result.failure(Exception(e.message))
                }
            )
        }
    }

    /**
     * Unlike the flow variant, this catches every Exception and routes it to the Result2 overload
     * of handleException.
     */
    override suspend fun getSubscription(): Result2<SubscriptionResponse?> = try {
        val subscriptionResponse = service.getSubscription()
        val domainModel = mapper.toDomain(subscriptionResponse)
        Result2.Success(domainModel)
    } catch (e: Exception) {
        handleException(e)
    }

    override suspend fun deleteSubscription(cancellationReason: String): DeleteSubscriptionResult {
        return try {
            val result = service.deleteSubscription(cancellationReason)
            val response = result.response
            if (!response.isSuccessful) {
                when(result.errorBody) {
                    null -> return DeleteSubscriptionResult.HttpUnsuccessfulError(errorMsg = "error body null")
                    else -> when(response.code()) {
                        400 -> return DeleteSubscriptionResult.Loading
                        500 -> return DeleteSubscriptionResult.Idle
                    }

                }
            }

            // Reached for successful responses and for unsuccessful ones that have an error body
            // and a status other than 400 or 500; a non-null body then counts as cancelled.
            when(result.body) {
                null -> return DeleteSubscriptionResult.HttpUnsuccessfulError(errorMsg = "response body null")
                else -> return DeleteSubscriptionResult.Cancelled
            }
        } catch (e: Exception) {
            // Coroutine cancellation uses this exception type, so it is rethrown instead of
            // becoming a result, letting the calling scope cancel normally.
            if (e is CancellationException) throw e
            DeleteSubscriptionResult.Exception(e)
        }
    }

    override suspend fun subscribe(subscriptionRequest: SubscriptionRequest) {
        // Any value returned by the service is discarded, and any exception propagates to the
        // caller.
        service.subscribe(subscriptionRequest)
    }

    /**
     * Conversion goes through the mapper object, not the injected mapper instance.
     */
    override suspend fun getSubscriptionInvoices(): List<InvoiceItem> =
        SubscriptionInvoiceMapper.toDomain(service.getSubscriptionInvoices())

    override suspend fun sendInvoiceByEmail(invoiceId: String): ApiResponse<Unit> =
        service.sendInvoiceByEmail(invoiceId)

    override suspend fun updateSubscriptionPaymentMethod(
        paymentMethod: SubscriptionPaymentMethod
    ) {
        service.updateSubscriptionPaymentMethod(paymentMethod)
    }

    override suspend fun updateSubscriptionBillingAddress(
        billingAddress: SubscriptionBillingAddress
    ) {
        service.updateSubscriptionBillingAddress(billingAddress)
    }

    // A 404 is treated as a successful result without a subscription.
    private fun handleException(e: Exception): Result2<SubscriptionResponse?> =
        if (e is HttpException) {
            if (e.code() == 404) {
                Result2.Success(null)
            } else {
                Result2.Error(e)
            }
        } else {
            Result2.Error(e)
        }

    /**
     * Example: a 404 gives Result.success(null), while a 500 gives a failure whose message is the
     * error body's string form, or the text null when there is no error body.
     */
    private fun handleException(result: ApiResponse<SubscriptionSchema>): Result<SubscriptionResponse?> =
        if (result.response.code() == 404) {
            Result.success(null)
        } else {
            Result.failure(Exception("${result.errorBody}"))
        }
}
