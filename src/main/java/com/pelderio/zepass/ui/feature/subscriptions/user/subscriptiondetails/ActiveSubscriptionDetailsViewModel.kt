/*
 * Backs the active subscription details screen. It exposes the screen wording through a LiveData
 * filled by the wording use case, and it sends each user action to its own tracking use case. It
 * also keeps a mutable copy of the subscription, and billing address updates replace that copy
 * with a new one. The tracking methods share no state with the wording or with the subscription
 * model.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import unnamed.ActiveSubscriptionWording
import unnamed.ActiveSubscriptionWordingUseCase
import unnamed.BaseViewModel
import unnamed.SubscriptionBillingAddressUiModel
import unnamed.TrackBillingAddressUseCase
import unnamed.TrackInvoicesUseCase
import unnamed.ManagePassAnalyticsTracker as TrackManagePaymentMethodUseCase
import unnamed.TrackManageSubscriptionUseCase
import unnamed.ScreenViewTracker11 as TrackScreenViewUseCase
import unnamed.TrackTerminateSubscriptionUseCase

class ActiveSubscriptionDetailsViewModel(
        private val wordingUseCase: ActiveSubscriptionWordingUseCase,
        private val trackSubscriptionDetailsScreenUseCase: TrackScreenViewUseCase,
        private val trackSubscriptionDetailsManageSubscriptionUseCase: TrackManageSubscriptionUseCase,
        private val trackSubscriptionDetailsManagePaymentMethodUseCase: TrackManagePaymentMethodUseCase,
        private val trackSubscriptionDetailsBillingAddressUseCase: TrackBillingAddressUseCase,
        private val trackSubscriptionDetailsInvoicesUseCase: TrackInvoicesUseCase,
        private val trackSubscriptionTerminateUseCase: TrackTerminateSubscriptionUseCase
) : BaseViewModel() {
    /**
     * This is null until something outside the class assigns it. While it is null,
     * updateSubscriptionBillingInfos leaves it null, because ?.copy then skips the copy.
     */
    var subscriptionUIModel: SubscriptionUIModel? = null
    /**
     * The liveData block runs when the LiveData first gets an active observer, and it emits a
     * single wording value.
     */
    val screenWordingLiveData: LiveData<ActiveSubscriptionWording> = liveData {
        emit(wordingUseCase.execute())
    }

    /**
     * Each tracking method only calls execute() on its use case, with no arguments and no result.
     */
    fun trackScreenView() {
        trackSubscriptionDetailsScreenUseCase.execute()
    }

    fun trackManageSubscriptionEvent() {
        trackSubscriptionDetailsManageSubscriptionUseCase.execute()
    }

    fun trackManagePaymentMethodEvent() {
        trackSubscriptionDetailsManagePaymentMethodUseCase.execute()
    }

    fun trackBillingAddressEvent() {
        trackSubscriptionDetailsBillingAddressUseCase.execute()
    }

    fun trackInvoicesEvent() {
        trackSubscriptionDetailsInvoicesUseCase.execute()
    }

    fun trackTerminateSubscription() {
        trackSubscriptionTerminateUseCase.execute()
    }

    fun updateSubscriptionBillingInfos(subscriptionBillingAddressUiModel: SubscriptionBillingAddressUiModel) {
        // copy creates a new model in which only these six billing fields are taken from the
        // address. For example, changing only the postcode yields a model whose billingZip is new
        // while every other field keeps its value.
        subscriptionUIModel = subscriptionUIModel?.copy(
                billingAddress1 = subscriptionBillingAddressUiModel.street,
                billingZip = subscriptionBillingAddressUiModel.postcode,
                billingCity = subscriptionBillingAddressUiModel.city,
                residenceCountryCode = subscriptionBillingAddressUiModel.countryCode,
                fiscalId = subscriptionBillingAddressUiModel.fiscalId,
                stateProvince = subscriptionBillingAddressUiModel.stateProvince
        )
    }
}
