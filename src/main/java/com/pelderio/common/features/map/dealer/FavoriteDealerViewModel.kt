/*
 * Exposes the current car's favorite dealer id and lets the UI store or delete a favorite dealer,
 * posting each outcome as a Resource to its own LiveData. The id lookup is a deferred Rx Single
 * run on the IO scheduler and observed on the main thread. Storing runs through Rx, and deleting
 * runs in a coroutine on Dispatchers.IO. Both store and delete read the current VIN from
 * preferences. Rx subscriptions are collected in one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.pelderio.common.features.map.dealer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.dealer.usecase.DeleteFavoriteDealerUseCase
import com.pelderio.carrepo.domain.dealer.usecase.StoreFavoriteDealerUseCase
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarDataSource
import unnamed.ErrorConverter
import unnamed.LiveDataResourceObserver as LiveDataObserver
import unnamed.Preferences2 as PreferencesManager
import unnamed.LiveDataResourceObserver as ResultObserver
import unnamed.TrackNavigationScreenUseCase
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.getCoroutineExceptionHandler
import unnamed.toDomain

class FavoriteDealerViewModel(
    trackScreenDealerDetailUseCase: TrackNavigationScreenUseCase,
    private val carRepository: CarDataSource,
    private val storeFavoriteDealerUseCase: StoreFavoriteDealerUseCase,
    private val deleteFavoriteDealerUseCase: DeleteFavoriteDealerUseCase,
    private val prefs: PreferencesManager,
    private val genericErrorConverter: ErrorConverter<String>) : BaseViewModel() {

    /**
     * Holds the Rx subscriptions started by calculateFavoriteDealerId and storeFavorite; clearing
     * it in onCleared stops their callbacks once the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    val favoriteDealerId = MutableLiveData<Resource<String>>()

    val favoritePostResult = MutableLiveData<Resource<String>>()

    val favoriteDeleteResult = MutableLiveData<Resource<String>>()

    private fun catchDeleteFavoriteException(throwable: Throwable?) {
        // Used by the coroutine exception handler in deleteFavorite, so a thrown error is posted
        // as a converted error Resource; a null throwable posts null.
        favoriteDeleteResult.postValue(throwable?.let { genericErrorConverter.convertError(it) })
    }

    /**
     * defer runs retrievePreferredDealerID again on each subscription, so every
     * calculateFavoriteDealerId call reads the current car afresh.
     */
    val dealerIdObservable: Single<String> by lazy {
        Single.defer {
            retrievePreferredDealerID()
        }
    }

    init {
        // Tracking runs once, when the ViewModel is created.
        trackScreenDealerDetailUseCase.execute()
    }

    // Falls back to marker values when there is no current car or no preferred dealer
    private fun retrievePreferredDealerID() =
        carRepository.getMaybeCurrentCar(prefs)
            .map {
                // A car without a preferred dealer yields this marker string instead of an error,
                // so subscribers still receive success.
                it.preferredDealer?.dealerId ?: "NO_FAVORITE_DEALER_FOUND"
            }
            .switchIfEmpty(Single.just("NO_CURRENT_CAR"))

    fun calculateFavoriteDealerId() {
        dealerIdObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LiveDataObserver(favoriteDealerId))
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun deleteFavorite(dealerUiModel: DealerUiModelMap?) {
        // Loading is posted before the coroutine starts, so the UI sees it before any result.
        favoriteDeleteResult.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO + getCoroutineExceptionHandler(::catchDeleteFavoriteException)) {
            val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            val dealerParam = dealerUiModel?.toDomain()
            val result = deleteFavoriteDealerUseCase.execute(vin, dealerParam)
            if (result.isSuccess) {
                favoriteDeleteResult.postValue(Resource.success(result.getOrDefault("")))
            } else {
                // A failed result without an exception is converted from a bare Throwable, so an
                // error Resource is still posted.
                favoriteDeleteResult.postValue(genericErrorConverter.convertError(result.exceptionOrNull() ?: Throwable()))
            }
        }
    }

    fun storeFavorite(dealerUiModel: DealerUiModelMap?) {
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        val dealerId = dealerUiModel?.dealerId
        val dealerLabel = dealerUiModel?.name

        // dealerId and dealerLabel are null when no model is passed, and the use case receives
        // them as they are.
        storeFavoriteDealerUseCase.execute(vin, dealerId, dealerLabel)
            .compose(applySchedulersSingle())
            .subscribeWith(ResultObserver(favoritePostResult, genericErrorConverter))
            .addTo(disposables)
    }
}
