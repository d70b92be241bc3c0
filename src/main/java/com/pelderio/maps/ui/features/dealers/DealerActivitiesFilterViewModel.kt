/*
 * Loads dealer activities and the ids already selected as a filter, then publishes them as UI
 * models, each wrapped in a fresh Event. Loading starts as soon as the view model is created. The
 * user toggles isSelected on the published models directly. previousFilter keeps the last
 * committed id list: clearSelection resets the flags from it, and saveSelection overwrites it and
 * stores the ids in the repository.
 */
package com.pelderio.maps.ui.features.dealers

import androidx.lifecycle.map

import com.pelderio.core.facade.Resource
import com.pelderio.maps.domain.usecase.RetrieveDealerActivitiesUseCase

import io.reactivex.disposables.CompositeDisposable

import unnamed.BaseViewModel
import unnamed.DealerActivitiesFilterRepository
import unnamed.DealerActivityUiModel
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.NavigationPoiDealerFilterTracker
import androidx.lifecycle.MutableLiveData
import unnamed.ResourceLiveDataObserver
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.toUiModel

class DealerActivitiesFilterViewModel constructor(
    var wording: Map<String, String>,
    val dealerActivityFilterRepository: DealerActivitiesFilterRepository,
    val genericErrorConverter: ErrorConverter<List<DealerActivityUiModel>>,
    private val retrieveDealerActivitiesUseCase: RetrieveDealerActivitiesUseCase,
    val trackScreenDealerFilterUseCase: NavigationPoiDealerFilterTracker
) : BaseViewModel() {

    private val _dealerActivitiesResource = MutableLiveData<Resource<List<DealerActivityUiModel>>>()
    /**
     * Every value of the backing LiveData becomes a new Event, including the loading state, so
     * observers see each emission once as an event.
     */
    val dealerActivitiesLiveData = _dealerActivitiesResource.map { Event(it) }

    private val previousFilter = ArrayList<String>() // Needed to be able to cancel the update of the filter and keep the actual value
    private val disposables = CompositeDisposable()

    init {
        retrieveDealerActivities()
    }

    /**
     * Flags are changed in place and no new value is posted, so observers are not notified. If
     * nothing has loaded yet, the call does nothing.
     */
    fun clearSelection() {
        _dealerActivitiesResource.value?.data?.onEach { activity ->
            activity.isSelected = previousFilter.contains(activity.dmdId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a load still in flight, so the observer does not post into the
        // LiveData after the view model is cleared.
        disposables.dispose()
    }

    fun retrieveDealerActivities() {
        retrieveDealerActivitiesUseCase.retrieveDealerActivities()
            .map { (dealerActivities, activityIdsWithSelected) ->
                previousFilter.clear()
                previousFilter.addAll(activityIdsWithSelected)
                // For example, activities a and b with selected ids ["a"] give a selected and b
                // unselected.
                dealerActivities.map { it.toUiModel(activityIdsWithSelected.contains(it.dmdId)) }
            }
            .doOnSubscribe { _dealerActivitiesResource.postValue(Resource.loading()) }
            .compose(applySchedulersSingle())
            .subscribeWith(ResourceLiveDataObserver(_dealerActivitiesResource, genericErrorConverter))
            .addTo(disposables)
    }

    fun saveSelection() {
        // ids is null when no data has loaded; previousFilter is then emptied and the repository
        // receives null.
        val ids = _dealerActivitiesResource.value?.data
            ?.filter { it.isSelected }
            ?.map { it.dmdId }

        previousFilter.apply {
            clear()
            if (!ids.isNullOrEmpty()) addAll(ids)
        }

        dealerActivityFilterRepository.storeDealerActivitiesFilter(ids)
    }

    fun trackScreenDealerFilter() {
        trackScreenDealerFilterUseCase.execute()
    }
}
