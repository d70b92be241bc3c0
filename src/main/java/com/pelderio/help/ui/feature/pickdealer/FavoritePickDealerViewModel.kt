/*
 * Saves a dealer as the favorite for the current car, then loads that dealer's opening hours and
 * publishes the result as a Resource in LiveData. flatMap fetches the hours only after the store
 * call succeeds. The hours are then turned into a UI model. LiveDataResourceObserver writes the
 * outcome into storeFavoriteDealerResult, and errors go through genericErrorConverter. Each
 * subscription is added to a CompositeDisposable that onCleared clears, so work still running
 * stops when the view model is destroyed.
 */
package com.pelderio.help.ui.feature.pickdealer

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.domain.dealer.usecase.StoreFavoriteDealerUseCase
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.DealerOpeningHoursUseCase
import unnamed.ErrorConverter
import unnamed.LiveDataResourceObserver
import unnamed.MileageFormatter
import unnamed.Preferences
import unnamed.RemoteConfig
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.toMapsUiModel

class FavoritePickDealerViewModel constructor(
    val storeFavoriteDealerUseCase: StoreFavoriteDealerUseCase,
    val getDealerOpeningHoursUseCase: DealerOpeningHoursUseCase,
    val mileageFormatter: MileageFormatter,
    val remoteConfig: RemoteConfig,
    val wording: @JvmSuppressWildcards Map<String, String>,
    val prefs: Preferences,
    val genericErrorConverter: @JvmSuppressWildcards ErrorConverter<DealerUiModelMap>,
) : BaseViewModel() {

    /**
     * Only this class posts values here. The fragment sees them through the read-only
     * storeFavoriteDealerResultLiveData.
     */
    private val storeFavoriteDealerResult = MutableLiveData<Resource<DealerUiModelMap>>()
    val storeFavoriteDealerResultLiveData: LiveData<Resource<DealerUiModelMap>>
        get() = storeFavoriteDealerResult
    private val disposables = CompositeDisposable()

    // Stores the dealer as favorite for the current car, then loads its opening hours for the UI model.
    fun storeNewFavoriteDealerAndRetrieveOpeningHours(dealer: DealerUiModelMap, is24HourFormat: Boolean) {

        // The car identifier is read from preferences on every call. Each call starts its own
        // chain, so two quick picks run two requests, and both post into the same LiveData.
        storeFavoriteDealerUseCase
            .execute(prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"), dealer.dealerId, dealer.name)
            .compose(applySchedulersSingle())
            .flatMap {
                // If the store call fails, this fetch never runs and the error goes straight to
                // the observer.
                getDealerOpeningHoursUseCase.fetchDealerOpeningHours(dealer.dealerId)
            }
            .map {
                // is24HourFormat comes from the fragment and decides how the opening times are
                // formatted.
                it.toMapsUiModel(wording, mileageFormatter, remoteConfig, is24HourFormat)
            }
            .subscribeWith(LiveDataResourceObserver(storeFavoriteDealerResult, genericErrorConverter))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing here ends subscriptions that are still running, so no result is posted to the
        // LiveData after the view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
