/*
 * Fetches a dealer's opening hours and maps them to day UI models for the chosen clock format. It
 * posts a loading state to dealerOpeningHours on subscribe, then hands the result to an observer
 * bound to that LiveData and the error converter. Subscriptions sit in one disposable container,
 * which each new fetch and onCleared empty.
 */
package com.pelderio.common.features.map.dealer

import androidx.lifecycle.MutableLiveData
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.BaseViewModel
import unnamed.Dealer as DealerDetails
import unnamed.DealerOpeningHoursUseCase
import unnamed.ErrorConverter
import unnamed.HelpScreenTracker2
import unnamed.toUI
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.applySchedulersSingle

class DealerOpeningHoursViewModel(
    private val trackScreenHelpSupportDealersUseCase: HelpScreenTracker2,
    private val dealerOpeningHoursUseCase: DealerOpeningHoursUseCase,
    private val genericErrorConverter: ErrorConverter<List<DayUiModel>>
) : BaseViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    val dealerOpeningHours = MutableLiveData<Resource<List<DayUiModel>>>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun trackScreenDealerDetails() {
        trackScreenHelpSupportDealersUseCase.execute()
    }

    fun getDealerOpeningHours(dealerId: String, is24HourFormat: Boolean) {
        // Dropping the previous request keeps a slower earlier response from overwriting this one.
        disposables.clear()
        val observer = ResourceObserver(dealerOpeningHours, genericErrorConverter)
        // When dealerBrand is null, null is passed to toUI together with the clock format.
        dealerOpeningHoursUseCase.fetchDealerOpeningHours(dealerId)
            .compose(applySchedulersSingle())
            .map { dealerDetails: DealerDetails ->
                dealerDetails.dealerBrand?.globalOpeningHours.toUI(
                    is24HourFormat
                )
            }
            .doOnSubscribe { dealerOpeningHours.postValue(Resource.loading()) }
            .subscribe(observer)
        // Registering the observer lets the next fetch or onCleared dispose it.
        observer.addTo(disposables)
    }
}
