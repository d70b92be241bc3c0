/*
 * Exposes the pass offers state and title wording to the screen as LiveData, and forwards
 * offer-detail and screen-view tracking to their use cases. Offers states flow from the use case
 * through PassOffersCollector into the LiveData scope.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelderio.zepass.domain.usecase.PassOffersUseCase
import com.pelderio.zepass.domain.usecase.SubscriptionOffersState
import unnamed.ChargePassScreenTracker4 as ChargePassScreenTracker
import unnamed.TrackPassOffersSeeOfferDetailUseCase
import unnamed.PassOffersWordingUseCase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers

class PassOffersViewModel(
    private val passOffersUseCase: PassOffersUseCase,
    private val passOffersWordingUseCase: PassOffersWordingUseCase,
    private val trackPassOffersScreenUseCase: ChargePassScreenTracker,
    private val trackPassOffersSeeOfferDetailUseCase: TrackPassOffersSeeOfferDetailUseCase
) : ViewModel() {

    /**
     * Collection starts on the IO dispatcher once the LiveData gains an active observer, and each
     * state reaches observers as it is emitted.
     */
    val passOffersLiveData: LiveData<SubscriptionOffersState> = liveData(Dispatchers.IO) {
        passOffersUseCase.execute().collect(PassOffersCollector(this))
    }

    /**
     * Emits a single wording value, computed on the builder's default dispatcher.
     */
    val titleLiveData: LiveData<String> = liveData {
        emit(passOffersWordingUseCase.execute())
    }

    fun trackPageSelected(isFirstVisibleTab: Boolean, offerName: String) {
        trackPassOffersSeeOfferDetailUseCase.execute(
            isFirstVisibleTab,
            offerName
        )
    }

    /**
     * Returns whatever the tracker's execute returns.
     */
    fun trackScreenView(isFromOnboarding: Boolean) =
        trackPassOffersScreenUseCase.execute(isFromOnboarding)
}
