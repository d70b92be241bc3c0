/*
 * Sends an edited billing address to the subscription use case and reports the outcome through
 * LiveData, first Loading and then the use case's own result. It also forwards a screen-view call
 * to the tracker.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import kotlinx.coroutines.launch
import unnamed.SubscriptionBillingAddressUiModel
import unnamed.toDomain
import unnamed.ManageSubscriptionTracker

class SubscriptionBillingAddressViewModel(
    private val subscriptionUseCase: SubscriptionUseCase,
    private val trackSubscriptionBillingAddressScreenUseCase: ManageSubscriptionTracker,
) : ViewModel() {
    /**
     * The mutable stream stays private; the screen only observes the read-only view exposed below.
     */
    private val _updateBillingAddressLiveData = MutableLiveData<Result<Unit>>()
    val updateBillingAddressLiveData: LiveData<Result<Unit>>
        get() = _updateBillingAddressLiveData

    fun trackScreenView() {
        trackSubscriptionBillingAddressScreenUseCase.execute()
    }

    /**
     * Update the billing address of a subscription, posting the loading state and then the result.
     */
    fun updateBillingAddress(subscriptionBillingAddressUiModel: SubscriptionBillingAddressUiModel) {
        viewModelScope.launch {
            // postValue keeps only the latest pending value, so if the use case returns before the
            // main thread delivers Loading, observers may only see the final result.
            _updateBillingAddressLiveData.postValue(Result.Loading)
            _updateBillingAddressLiveData.postValue(
                subscriptionUseCase.updateSubscriptionBillingAddress(
                    subscriptionBillingAddressUiModel.toDomain()
                )
            )
        }
    }
}
