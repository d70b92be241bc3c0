/*
 * Backs the offer detail screen. Screen tracking runs once when the model is created,
 * screenLiveData builds and maps the content, and the fragment calls the two tracking methods on
 * clicks.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import unnamed.ChargePassOfferBuilder
import unnamed.ChargePassOfferTracker
import unnamed.OfferWithoutSubscriptionMapper
import unnamed.OfferWithoutSubscriptionUiModel
import unnamed.TrackOfferPriceUseCase
import unnamed.TrackScreenOfferUseCase
import androidx.lifecycle.ViewModel

class OfferWithoutSubscriptionViewModel(
    private val initContentScreenOfferWithoutSubscriptionUseCase: ChargePassOfferBuilder,
    trackScreenOfferUseCase: TrackScreenOfferUseCase,
    private val trackOfferPriceUseCase: TrackOfferPriceUseCase,
    private val trackOfferSubscribeUseCase: ChargePassOfferTracker,
    private val mapper: OfferWithoutSubscriptionMapper
) : ViewModel() {

    init {
        // This runs once per view model instance, so configuration changes do not repeat it.
        trackScreenOfferUseCase.execute()
    }

    /**
     * The builder starts on the first active observer and emits one value, which later observers
     * receive again.
     */
    val screenLiveData: LiveData<OfferWithoutSubscriptionUiModel> = liveData {
        val uiModel = initContentScreenOfferWithoutSubscriptionUseCase.execute().let(mapper::mapToUiModel)
        emit(uiModel)
    }

    fun trackPrice() {
        trackOfferPriceUseCase.execute()
    }

    fun trackSubscribe(offerName: String) {
        trackOfferSubscribeUseCase.execute(offerName)
    }
}
