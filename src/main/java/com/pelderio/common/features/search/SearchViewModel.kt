/*
 * Drives a place search screen. Each query typed goes through onInputStateChanged to two paths.
 * The constraint LiveData switch-maps to recent searches stored for the account. The processor
 * debounces the query and fetches map autocomplete predictions. searchUiModelsRes combines both
 * result streams through merge and passes them to the session helper. Choosing a result yields a
 * SearchEntity: an autocomplete pick fetches place details and inserts a new entity, while a
 * recent pick refreshes its timestamp and updates the stored row.
 */
package com.pelderio.common.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.data.MapsApiService
import com.pelderio.core.extension.merge
import com.pelderio.core.facade.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import unnamed.BaseViewModel
import unnamed.Preferences
import unnamed.SearchDataSource
import unnamed.SearchEntity
import unnamed.SearchInfo
import unnamed.SearchSessionHelper
import androidx.lifecycle.MutableLiveData
import unnamed.applySchedulersFlowable

class SearchViewModel(
    private val searchDao: SearchDataSource,
    prefs: Preferences,
    val mapsApiService: MapsApiService,
    val searchUiModelResourceHelper: SearchSessionHelper
) : BaseViewModel() {
    /**
     * Read each time an autocomplete request is built, so a change affects only later lookups.
     */
    var lastLocation: LatLng? = null

    /**
     * Read once at construction, so a later preference change is not seen by this instance.
     */
    private val wiredAccountId: String = prefs.wiredAccountId

    val constraint: MutableLiveData<CharSequence> = MutableLiveData()
    /**
     * Kept in step with constraint only when input goes through onInputStateChanged.
     */
    private val constraintProcessor: PublishProcessor<CharSequence> = PublishProcessor.create()

    /**
     * Generated once per view model; every autocomplete lookup reuses it until onCleared.
     */
    private var sessionToken: String? = searchUiModelResourceHelper.generateSessionToken()

    val hasConstraint: LiveData<Boolean> = constraint.map { !it.isNullOrEmpty() }

    /**
     * switchMap drops the previous query's source, so results for a stale query stop arriving once
     * a new one is set.
     */
    val recentSearchSearchUiModelsRes: LiveData<Resource<List<SearchInfo>>> =
        constraint.switchMap { constraint ->
            getRecentSearchUiModelsFlowable(constraint).toLiveData()
        }

    /**
     * Typing "ca" then "caf" within 200 ms gives one lookup, for "caf". concatMapEager keeps
     * results in query order, so an older reply cannot overwrite a newer one. Nothing is requested
     * until the LiveData is observed.
     */
    private val autoCompleteSearchUiModelsRes: LiveData<Resource<List<SearchInfo>>> = constraintProcessor
        .debounce(200, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .observeOn(AndroidSchedulers.mainThread()) // Catch the scheduler to stick to the MainThread
        .concatMapEager { getAutoCompleteSearchUiModelsFlowable(it) }
        .toLiveData()

    /**
     * Being a getter, every read builds a new merged LiveData, so callers should read it once and
     * keep it.
     */
    val searchUiModelsRes: LiveData<Resource<List<SearchInfo>>>
        get() = recentSearchSearchUiModelsRes.merge(autoCompleteSearchUiModelsRes)
            .map { searchUiModelResourceHelper.retrieveSearchInfo(it) }

    /**
     * A null or empty query returns one empty success without a network call; otherwise loading is
     * emitted first, then success or error.
     */
    fun getAutoCompleteSearchUiModelsFlowable(constraint: CharSequence?): Flowable<Resource<List<SearchInfo>>> =
        if (!constraint.isNullOrEmpty()) {
            mapsApiService.autocomplete(
                input = constraint.toString(),
                latLng = lastLocation,
                session_token = sessionToken
            )
                .map { autocompletePredictions ->
                    Resource.success<List<SearchInfo>>(
                        autocompletePredictions.predictions.map { SearchInfo.Autocomplete(it) }
                    )
                }
                // Interrupted or aborted lookups end with an empty result instead of an error
                .onErrorReturn {
                    // Any other error still carries an empty list, so the UI gets a list in both
                    // cases.
                    if (it !is InterruptedException && it !is ExecutionException) Resource.error(it, null, emptyList())
                    else Resource.success(emptyList())
                }
                .toFlowable()
                .startWith(Resource.loading())
                .compose(applySchedulersFlowable())
        } else Flowable.just(Resource.success(emptyList()))

    /**
     * A non-empty query matches up to 2 stored searches, an empty one lists up to 4 previous ones;
     * a failure becomes an error resource with an empty list.
     */
    fun getRecentSearchUiModelsFlowable(constraint: CharSequence?): Flowable<Resource<List<SearchInfo>>> {
        return (if (!constraint.isNullOrEmpty()) {
            searchDao.findSearchList(
                accountId = wiredAccountId,
                searchText = constraint.toString(),
                maxSize = SIZE_DEEP_SEARCH_ENTITY
            )
        } else {
            searchDao.getPreviousRecentSearchList(
                accountId = wiredAccountId,
                maxSize = SIZE_PREVIOUS_SEARCH_ENTITY
            )
        })
            .compose(applySchedulersFlowable())
            .map { searchEntities ->
                Resource.success<List<SearchInfo>>(searchEntities.map { SearchInfo.Recent(it) })
            }.onErrorReturn { Resource.error(it, null, emptyList()) }
    }

    override fun onCleared() {
        sessionToken = null // Make sure the Token is nulled if the VM is cleared
        super.onCleared()
    }

    /**
     * Any other subtype throws when this is called, not inside the returned stream.
     */
    fun getUiModelAction(searchUiModel: SearchInfo): Observable<Resource<SearchEntity>> {
        return when (searchUiModel) {
            is SearchInfo.Autocomplete -> {
                val googlePlaceId = searchUiModel.googlePlaceId
                // A missing id gives a single error with no loading state.
                if (googlePlaceId.isNullOrEmpty()) Observable.just(Resource.error("Google place id not found"))
                else retrievePlaceSearched(googlePlaceId)
                    .toObservable()
                    .map {
                        // Convert to a SearchEntity
                        Resource.success(
                            SearchEntity(
                                id = it.id,
                                accountId = wiredAccountId,
                                lastUpdateTimeInMilli = System.currentTimeMillis(),
                                primaryText = it.primaryText.toString(),
                                secondaryText = it.secondaryText.toString(),
                                latitude = it.latitude ?: 0.0,
                                longitude = it.longitude ?: 0.0,
                                googlePlaceId = it.googlePlaceId
                            )
                                .apply {
                                    // Insert the SearchEntity
                                    searchDao.insertSearch(this)
                                }
                        )
                    }
                    .onErrorReturn { Resource.error(it) }
                    .startWith(Resource.loading())
            }
            is SearchInfo.Recent -> Observable.fromCallable {
                // fromCallable defers the update until subscription. The entity is changed in
                // place, so the caller's Recent item also sees the new timestamp.
                Resource.success(
                    searchUiModel.entity
                        .apply { // Update the lastUpdateTime of the current item.
                            lastUpdateTimeInMilli = System.currentTimeMillis()

                            searchDao.updateSearch(this)
                        }
                )
            }
            else -> throw IllegalArgumentException("This SearchUiModel is not implemented.")
        }
    }

    /**
     * Sends "" down both paths, so recents fall back to the previous list and autocomplete emits
     * an empty success.
     */
    fun clearConstraint() {
        onInputStateChanged("")
    }

    fun onInputStateChanged(query: CharSequence = "") {
        this.constraint.value = query
        constraintProcessor.onNext(query)
    }

    /**
     * The delete only runs when the Completable is subscribed.
     */
    fun deleteRecentModel(recent: SearchInfo.Recent): Completable =
        Completable.fromAction {
            searchDao.delete(recent.entity)
        }

    /**
     * Wraps the details reply in PlaceDetails; getUiModelAction maps a missing latitude or
     * longitude to 0.0.
     */
    private fun retrievePlaceSearched(placeId: String): Flowable<SearchInfo.PlaceDetails> {
        return mapsApiService
            .details(placeId)
            .map { SearchInfo.PlaceDetails(it) }
            .toFlowable()
    }

    companion object {
        private const val SIZE_DEEP_SEARCH_ENTITY = 2
        private const val SIZE_PREVIOUS_SEARCH_ENTITY = 4
    }
}
