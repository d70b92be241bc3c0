/*
 * Backs the subscription confirmation screen by deleting a batch of passes in a coroutine and
 * publishing one success or error through LiveData. It also builds screen wording through an
 * injected messages use case and sends success or failure flags to an analytics use case.
 */
package com.pelderio.zepass.ui.feature.subscriptions.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2
import kotlinx.coroutines.launch
import unnamed.ChargePassSubscriptionAnalytics
import unnamed.DeleteZePassUseCase
import unnamed.PaymentFlowFinalWording
import unnamed.SubscriptionConfirmationMessages

class PaymentFlowFinalViewModel(
    private val paymentFlowFinalWordingUseCase: SubscriptionConfirmationMessages,
    private val deletePassUseCase: DeleteZePassUseCase,
    private val trackSubscriptionConfirmationScreenUseCase: ChargePassSubscriptionAnalytics,
) : ViewModel() {
    /**
     * Writes go only through this private holder, while observers get the read-only view below.
     */
    private val deletePassesResult = MutableLiveData<Result2<Unit>>()
    val deletePassesLiveData: LiveData<Result2<Unit>>
        get() = deletePassesResult

    fun deletePassesWithoutSubscription(passesIds: List<String>) {
        viewModelScope.launch {
            // postValue lets the result be delivered to the main thread later, and a second post
            // made before delivery replaces the first.
            deletePassesResult.postValue(
                try {
                    // Passes are deleted one by one in list order. The first exception skips the
                    // rest and posts Error, so earlier deletions stay done. An empty list posts
                    // Success without any calls.
                    passesIds.map { passId ->
                        deletePassUseCase.execute(passId)
                    }
                    Result2.Success(Unit)
                } catch (e: Exception) {
                    Result2.Error(e)
                },
            )
        }
    }

    fun getWording(
        state: State,
        isRenewal: Boolean,
        errorMessage: String? = null,
        hasPassWithoutSubscription: Boolean = false,
    ): PaymentFlowFinalWording =
        paymentFlowFinalWordingUseCase.execute(state, isRenewal, errorMessage, hasPassWithoutSubscription)

    fun trackSuccess() {
        trackSubscriptionConfirmationScreenUseCase.execute(true)
    }

    fun trackFailure() {
        trackSubscriptionConfirmationScreenUseCase.execute(false)
    }
}
