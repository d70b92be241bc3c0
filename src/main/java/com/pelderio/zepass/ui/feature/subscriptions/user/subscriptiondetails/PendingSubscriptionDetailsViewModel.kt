/*
 * Supplies the pending subscription screen wording. The liveData block calls the wording use case
 * once an observer becomes active and emits its single result.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import unnamed.BaseViewModel
import unnamed.PendingSubscriptionWording
import unnamed.PendingSubscriptionWordingUseCase

class PendingSubscriptionDetailsViewModel(
        private val wordingUseCase: PendingSubscriptionWordingUseCase
) : BaseViewModel() {
    val screenWordingLiveData: LiveData<PendingSubscriptionWording> = liveData {
        emit(wordingUseCase.execute())
    }
}
