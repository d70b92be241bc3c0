/*
 * Backs a dealer-details screen. It reads banner wording once, passes tracking calls to their use
 * cases, and loads a dealer's opening hours into dealerOpeningHours as a Resource.
 * getDealerOpeningHours is the only writer of that LiveData. Every subscription goes into
 * disposables, so a new request or onCleared drops the earlier one.
 */
package com.pelderio.maintenance.feature.maintenanceFavoriteDealer

import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.DealerOpeningHoursUseCase
import unnamed.ErrorConverter
import androidx.lifecycle.MutableLiveData
import unnamed.toUI
import unnamed.RemoteConfig as RemoteConfigUseCaseImpl
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.TrackEventUseCase
import unnamed.HelpScreenTracker2 as TrackScreenHelpSupportDealersUseCase
import androidx.lifecycle.ViewModel
import unnamed.WordingTexts as WordingGetLinkPickReplacementDealersUseCase
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class MaintenanceCalendarDealersViewModel(
    val maintenanceBannerWording: WordingGetLinkPickReplacementDealersUseCase,
    val remoteConfig: RemoteConfigUseCaseImpl,
    val tracker: TrackEventUseCase,
    val wording: Map<String, String>,
    val trackScreenHelpSupportDealersUseCase: TrackScreenHelpSupportDealersUseCase,
    val dealerOpeningHoursUseCase: DealerOpeningHoursUseCase,
    val genericErrorConverter: ErrorConverter<List<DayUiModel>>,
) : ViewModel() {

    /**
     * Runs the wording use case on first access only, and later reads reuse that value.
     */
    val pickMaintenanceBannerWording by lazy {
        maintenanceBannerWording.execute()
    }

    private val disposables = CompositeDisposable()

    val dealerOpeningHours = MutableLiveData<Resource<List<DayUiModel>>>()

    override fun onCleared() {
        super.onCleared()
        // Stops any pending fetch so it cannot post after the ViewModel is gone.
        disposables.clear()
    }

    /**
     * Tracker related methods
     */
    fun trackEvent(eventTrack: TrackEvent) {
        tracker.execute(eventTrack)
    }

    fun trackScreenDealerDetails() {
        trackScreenHelpSupportDealersUseCase.execute()
    }

    fun getDealerOpeningHours(dealerId: String?, is24HourFormat: Boolean) {
        // Disposes any earlier request so only the latest dealer's hours reach the LiveData;
        // clear() still lets new subscriptions be added afterwards.
        disposables.clear()
        // A null dealerId is sent as an empty string. Loading is posted on subscribe, and the
        // brand's global opening hours are mapped to day models using the 12/24-hour flag. The
        // outcome goes to ResourceObserver together with dealerOpeningHours and
        // genericErrorConverter.
        dealerOpeningHoursUseCase.fetchDealerOpeningHours(dealerId.orEmpty())
            .compose(applySchedulersSingle())
            .map { dealer ->
                dealer.dealerBrand?.globalOpeningHours.toUI(is24HourFormat)
            }
            .doOnSubscribe { dealerOpeningHours.postValue(Resource.loading()) }
            .subscribeWith(ResourceObserver(dealerOpeningHours, genericErrorConverter))
            .addTo(disposables)
    }
}
