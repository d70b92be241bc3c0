/*
 * Turns the repository's subscription calls into Result values. The fetch passes through
 * unchanged, while subscribe and both update methods map normal completion to Success(Unit) and
 * any thrown Exception to Error.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.core.facade.Result2 as Result
import unnamed.SubscriptionBillingAddress
import unnamed.SubscriptionPaymentMethod
import unnamed.SubscriptionRepository
import unnamed.SubscriptionRequest
import unnamed.SubscriptionResponse

class SubscriptionUseCase(private val repository: SubscriptionRepository) {
    /**
     * There is no try/catch here, so an exception thrown by the repository reaches the caller
     * instead of becoming an Error.
     */
    suspend fun getSubscription(): Result<SubscriptionResponse?> =
        repository.getSubscription()

    suspend fun subscribe(request: SubscriptionRequest): Result<Unit> =
        try {
            // Whatever the repository returns is dropped; only whether it throws decides the
            // Result.
            repository.subscribe(request)
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception)
        }

    suspend fun updateSubscriptionBillingAddress(billingAddress: SubscriptionBillingAddress): Result<Unit> = try {
        repository.updateSubscriptionBillingAddress(billingAddress)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    suspend fun updateSubscriptionPaymentMethod(paymentMethod: SubscriptionPaymentMethod): Result<Unit> = try {
        repository.updateSubscriptionPaymentMethod(paymentMethod)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
