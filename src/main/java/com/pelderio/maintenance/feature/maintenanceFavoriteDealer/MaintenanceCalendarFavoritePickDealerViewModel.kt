/*
 * Stores a picked dealer as the current car's favorite, then loads that dealer's opening hours and
 * turns the reply into a DealerUiModelMap. The outcome lands in a private MutableLiveData that is
 * exposed read-only and observed by the pick fragment. The wording is built lazily once and read
 * by the fragment and the host activity for snackbar text and the title.
 */
package com.pelderio.maintenance.feature.maintenanceFavoriteDealer

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.domain.dealer.usecase.StoreFavoriteDealerUseCase
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.DealerOpeningHoursUseCase
import unnamed.ErrorConverter
import unnamed.MileageFormatter
import androidx.lifecycle.MutableLiveData
import unnamed.Preferences2
import unnamed.ContextProvider as RemoteConfigUseCaseImpl
import unnamed.LiveDataResourceObserver as ResourceObserver
import androidx.lifecycle.ViewModel
import unnamed.ServiceWordingMapper as WordingGetPickFavoriteDealerUseCase
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.toMapsUiModel

class MaintenanceCalendarFavoritePickDealerViewModel(
    private val storeFavoriteDealerUseCase: StoreFavoriteDealerUseCase,
    private val getDealerOpeningHoursUseCase: DealerOpeningHoursUseCase,
    private val getCalendarPickFavoriteDealerWordingUseCase: WordingGetPickFavoriteDealerUseCase,
    private val mileageFormatter: MileageFormatter,
    private val remoteConfig: RemoteConfigUseCaseImpl,
    private val wording: Map<String, String>,
    private val prefs: Preferences2,
    private val genericErrorConverter: ErrorConverter<DealerUiModelMap>,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val storeFavoriteDealerResult = MutableLiveData<Resource<DealerUiModelMap>>()

    /**
     * Read-only view of the result, so only this ViewModel can post to it.
     */
    val storeFavoriteDealerResultLiveData: LiveData<Resource<DealerUiModelMap>>
        get() = storeFavoriteDealerResult

    val pickFavoriteDealerWording by lazy {
        getCalendarPickFavoriteDealerWordingUseCase.execute()
    }

    /**
     * The use case for storing the favorite dealer requires an VIN which is stored in the preferences
     */
    fun storeNewFavoriteDealerAndRetrieveOpeningHours(
        dealerUIModelMap: DealerUiModelMap,
        is24HourFormat: Boolean,
    ) {
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        // The fetch in flatMap starts only after the store call succeeds. If storing fails, the
        // fetch is skipped and the error goes straight to the observer through
        // genericErrorConverter. Earlier calls are not cleared first, so each pick posts its own
        // result.
        storeFavoriteDealerUseCase.execute(
            vin,
            dealerUIModelMap.dealerId,
            dealerUIModelMap.name,
        )
            .compose(applySchedulersSingle())
            .flatMap {
                getDealerOpeningHoursUseCase.fetchDealerOpeningHours(dealerUIModelMap.dealerId)
            }
            .map {
                // Builds the map UI model from the fetched dealer using wording, mileage
                // formatting, remote config and the 12/24-hour flag.
                it.toMapsUiModel(wording, mileageFormatter, remoteConfig, is24HourFormat)
            }
            .subscribeWith(ResourceObserver(storeFavoriteDealerResult, genericErrorConverter))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes any in-flight store or fetch so it cannot post after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
