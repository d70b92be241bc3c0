/*
 * Builds a LiveData that emits the screen wording once, produced by the wording factory, and
 * exposes three methods that each pass a screen-view or click tracking call straight to its own
 * use case. The view model holds no other state, and the methods can be called in any order.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import unnamed.BaseViewModel
import unnamed.ManageSubscriptionUiModelFactory
import unnamed.PendingUnSubscriptionWording
import unnamed.TrackInvoicesUseCase
import unnamed.TrackManageSubscriptionUseCase
import unnamed.ScreenViewTracker11 as TrackScreenViewUseCase

class PendingUnSubscriptionDetailsViewModel(
    private val wordingUseCase: ManageSubscriptionUiModelFactory,
    private val trackSubscriptionDetailsScreenUseCase: TrackScreenViewUseCase,
    private val trackSubscriptionDetailsManageSubscriptionUseCase: TrackManageSubscriptionUseCase,
    private val trackSubscriptionDetailsInvoicesUseCase: TrackInvoicesUseCase
) : BaseViewModel() {

    /**
     * The liveData builder runs its block only once the LiveData has an active observer, so
     * execute() is not called when the view model is built; after the single emit the block has
     * finished and is not run again.
     */
    val screenWordingLiveData: LiveData<PendingUnSubscriptionWording> =
        liveData { emit(wordingUseCase.execute()) }

    /**
     * Each tracking method calls its use case with no arguments and returns nothing.
     */
    fun trackInvoicesEvent() {
        trackSubscriptionDetailsInvoicesUseCase.execute()
    }
    fun trackManageSubscriptionEvent() {
        trackSubscriptionDetailsManageSubscriptionUseCase.execute()
    }
    fun trackScreenView() {
        trackSubscriptionDetailsScreenUseCase.execute()
    }
}
