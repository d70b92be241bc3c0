/*
 * Backs the offer detail screen. It loads one offer through GetOfferDetailsUseCase into
 * offerLiveData, exposes the offers feature check and the wording, and picks which analytics
 * tracker to call. Subscriptions go into a CompositeDisposable that is cleared with the view
 * model.
 */
package com.bradeza.offers.ui.features.myoffers

import androidx.lifecycle.LiveData
import com.bradeza.offers.data.models.Offer
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsOfferTracker
import unnamed.BaseViewModel
import unnamed.GetOfferDetailsUseCase
import unnamed.GetOffersWordingUseCase
import unnamed.LiveDataSingleObserver
import unnamed.OffersTabCheck
import unnamed.OffersWording
import unnamed.OfferScreenTracker
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class OfferDetailsViewModel(
        private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
        private val trackOfferDetailsScreenUseCase: OfferScreenTracker,
        private val trackOfferDetailsNotificationClickUseCase: AnalyticsOfferTracker,
        private val isOfferEnabledUseCase: OffersTabCheck,
        private val getOffersWordingUseCase: GetOffersWordingUseCase
) : BaseViewModel() {
    private val disposables = CompositeDisposable()
    private val mutableOfferLiveData = MutableLiveData<Resource<Offer>>()
    val offerLiveData: LiveData<Resource<Offer>> = mutableOfferLiveData
    /**
     * Fetched once, on first read, then reused for this view model's lifetime, including across
     * configuration changes.
     */
    val offersWording: OffersWording by lazy { getOffersWordingUseCase.execute() }

    /**
     * Not cached; it is re-evaluated each time the activity's observer runs.
     */
    fun isOfferEnabled() = isOfferEnabledUseCase.execute()

    /**
     * Disposes the pending loads, so none keeps running for a view model that is gone.
     */
    override fun onCleared() = disposables.clear()

    fun retrieveOfferDetails(offerId: String?) {
        // Null or empty ids make no request; postValue lets the error be set from any thread.
        if (offerId.isNullOrEmpty()) {
            mutableOfferLiveData.postValue(
                    Resource.error(
                            IllegalArgumentException("Invalid parameters")
                    )
            )
        } else {
            val observer = LiveDataSingleObserver(mutableOfferLiveData)
            getOfferDetailsUseCase.execute(offerId)
                    .compose(applySchedulersSingle())
                    .subscribe(observer)
            // Added after subscribing, so onCleared can dispose the running request.
            observer.addTo(disposables)
        }
    }

    fun trackScreen(isFromDeepLink: Boolean, offerRef: String?) {
        // Only null stops tracking; an empty id is still passed to the tracker.
        if (offerRef == null) return

        if (isFromDeepLink) {
            trackOfferDetailsNotificationClickUseCase.execute(offerRef)
        } else {
            trackOfferDetailsScreenUseCase.execute(offerRef)
        }
    }
}
