/*
 * Loads the tab user info into a LiveData resource and records visits to the mobility platform
 * tab. Creating the model starts the fetch, and the shared LiveData receives loading, then the
 * mapped result or converted error.
 */
package com.accenture.bradeza.fragments

import androidx.lifecycle.LiveData

import com.bradeza.offers.domain.usecase.RetrievePersonUseCase
import com.pelderio.core.facade.Resource

import io.reactivex.disposables.CompositeDisposable

import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.ErrorConverter
import unnamed.MobilityPlatformUseCase
import unnamed.LiveDataResourceObserver as ResourceSingleObserver
import unnamed.RxSchedulers
import unnamed.TabInfosUiModel
import io.reactivex.rxkotlin.addTo
import unnamed.toUiModel

class TabsViewModel(
        val retrievePersonUseCase: RetrievePersonUseCase,
        val mobilityPlatformUseCase: MobilityPlatformUseCase,
        val personErrorConverter: ErrorConverter<TabInfosUiModel>
) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableTabInfos = MutableLiveData<Resource<TabInfosUiModel>>()
    val tabInfosUiModelLiveData: LiveData<Resource<TabInfosUiModel>> = mutableTabInfos

    init {
        retrieveTabUserInfo()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any fetch still pending, because every fetch's observer is added to this
        // container.
        disposables.dispose()
    }

    /**
     * Can be called again to refresh, and each call adds one more observer to the disposables.
     */
    fun retrieveTabUserInfo() {
        val observer = ResourceSingleObserver(mutableTabInfos, personErrorConverter)
        retrievePersonUseCase.fetchTabsUserInfo()
                .map { it.toUiModel() }
                .compose(RxSchedulers.applySchedulersSingle())
                .doOnSubscribe { mutableTabInfos.postValue(Resource.loading()) }
                .subscribe(observer)
        observer.addTo(disposables)
    }

    fun storeMobilityPlatformVisited() {
        // Changes the loaded data in place without setting a new value, so observers are not
        // notified. It does nothing while no data is loaded.
        mutableTabInfos.value?.data?.isNew = false
        mobilityPlatformUseCase.storeMobilityPlatformTabVisited()
    }
}
