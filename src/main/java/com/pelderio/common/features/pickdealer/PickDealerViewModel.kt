/*
 * Builds the dealer list for a pick-dealer screen by combining an optional origin dealer, the
 * favorite dealer and dealers near a point, then exposes the list, the selected dealer and the
 * loading or error state through LiveData. initDealerList and searchForDealer both go through
 * fetchDealerList, which zips the sources built by buildListOfOperations, keeps one entry per
 * dealerId and publishes the result. preferFavorites and originDealerId, stored by initDealerList,
 * are reused by later searches and by every model mapping. Subscriptions live in a
 * CompositeDisposable that onCleared clears.
 */
package com.pelderio.common.features.pickdealer

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.domain.dealer.usecase.FetchFavoriteDealerUseCase
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.SingleZipIterable
import io.reactivex.plugins.RxJavaPlugins
import unnamed.BaseViewModel
import unnamed.DealerFetcher
import unnamed.DealerListState
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import unnamed.GetDealerErrorWordingUseCase
import unnamed.MileageFormatter
import androidx.lifecycle.MutableLiveData
import unnamed.FetchNearestDealerUseCase as NearestDealerFetcher
import unnamed.RemoteConfig
import io.reactivex.Single
import unnamed.ScreenViewTracker3 as ScreenViewTracker
import unnamed.TrackScreenDealerListUseCase
import unnamed.applySchedulersSingle
import unnamed.toMapsUiModel

class PickDealerViewModel(
    private val fetchNearestDealerUseCase: NearestDealerFetcher,
    private val fetchDealerUseCase: DealerFetcher,
    private val fetchFavoriteDealerUseCase: FetchFavoriteDealerUseCase,
    private val trackScreenDealerListUseCase: TrackScreenDealerListUseCase,
    private val trackScreenDealerMapUseCase: ScreenViewTracker,
    private val mileageFormatter: MileageFormatter,
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>,
    private val getDealerErrorWordingUseCase: GetDealerErrorWordingUseCase
) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Observer of the latest fetch. Removing it from the CompositeDisposable disposes it, so a
     * slower earlier request cannot overwrite a newer result.
     */
    private var currentFetch: DisposableSingleObserver<List<DealerUiModelMap>>? = null

    /**
     * Passed to every toMapsUiModel call. A change affects only dealers mapped by later fetches.
     */
    var preferFavorites: Boolean = true

    private val _dealerList = MutableLiveData<List<DealerUiModelMap>>()
    val dealerList: LiveData<List<DealerUiModelMap>>
        get() = _dealerList
    private val _selectedDealer = MutableLiveData<DealerUiModelMap>()
    val selectedDealer: LiveData<DealerUiModelMap>
        get() = _selectedDealer
    private val _state = MutableLiveData<DealerListState>()
    val state: LiveData<DealerListState>
        get() = _state
    val errorWording: String by lazy {
        getDealerErrorWordingUseCase.execute()
    }

    /**
     * Stored by initDealerList so that searchForDealer includes the same origin dealer in each new
     * search.
     */
    private var originDealerId: String? = null

    /**
     * Source order is origin, favorite, then nearest. The zip keeps that order in the flattened
     * list, which decides which dealer becomes selected first.
     */
    private fun buildListOfOperations(
        dealerId: String?,
        pointOfOrigin: LatLng?,
        filterPointOfOrigin: LatLng?
    ): Single<List<DealerUiModelMap>> {
        // The favorite source is always added, so the zip never receives an empty list of sources.
        val operations = mutableListOf<Single<List<DealerUiModelMap>>>()

        // Each source falls back to an empty list on error
        dealerId?.let {
            // Each source maps its error to an empty list, so one failing request leaves the
            // others' dealers in the zipped result instead of failing it.
            operations.add(
                RxJavaPlugins.onAssembly(
                    SingleOnErrorReturn(
                        getOriginDealer(it, filterPointOfOrigin),
                        { _: Throwable -> emptyList<DealerUiModelMap>() },
                        null
                    )
                )
            )
        }
        operations.add(
            RxJavaPlugins.onAssembly(
                SingleOnErrorReturn(
                    getFavoriteDealer(filterPointOfOrigin),
                    { _: Throwable -> emptyList<DealerUiModelMap>() },
                    null
                )
            )
        )
        pointOfOrigin?.let {
            operations.add(
                RxJavaPlugins.onAssembly(
                    SingleOnErrorReturn(
                        getNearestDealer(it, filterPointOfOrigin),
                        { _: Throwable -> emptyList<DealerUiModelMap>() },
                        null
                    )
                )
            )
        }
        // The zip function receives an untyped result array. filterIsInstance restores the list
        // type before the lists are concatenated.
        return RxJavaPlugins.onAssembly(
            SingleZipIterable(operations) { resultArray ->
                resultArray.filterIsInstance<List<DealerUiModelMap>>()
                    .flatten()
                    .filterIsInstance<DealerUiModelMap>()
            }
        )
    }

    private fun fetchDealerList(
        dealerId: String?,
        pointOfOrigin: LatLng?,
        filterPointOfOrigin: LatLng?
    ) {
        currentFetch?.let { disposables.remove(it) }
        // postValue updates the state asynchronously, while the callbacks below use setValue.
        _state.postValue(DealerListState(isLoading = true, isError = false))
        val operations = buildListOfOperations(dealerId, pointOfOrigin, filterPointOfOrigin)

        val observer = object : DisposableSingleObserver<List<DealerUiModelMap>>() {
            override fun onSuccess(dealers: List<DealerUiModelMap>) {
                // Set before the list, to the first dealer or null when no source returned any
                // dealer.
                _selectedDealer.value = dealers.firstOrNull()
                _dealerList.value = dealers
                _state.value = DealerListState(isLoading = false, isError = false)
            }

            override fun onError(e: Throwable) {
                // Passes a wording key, not display text.
                _state.value = DealerListState(isLoading = false, isError = true, error = "banner_title_oups")
            }
        }
        // groupingBy keeps keys in first-seen order. reduce starts from the first entry and
        // replaces it only with a favorite duplicate. Example: origin A, favorite B, nearest [C,
        // B] gives [A, B(favorite), C], and A is selected.
        operations
            .map { list ->
                // Filter favorite when duplicate in nearest dealer
                list.groupingBy { it.dealerId }
                    .reduce { _, accumulator, element -> if (element.favoriteDealer) element else accumulator }
                    .values
                    .toList()
            }
            .subscribeWith(observer)
        disposables.add(observer)
        currentFetch = observer
    }

    private fun getFavoriteDealer(
        filterPointOfOrigin: LatLng?
    ): Single<List<DealerUiModelMap>> {
        return fetchFavoriteDealerUseCase.fetchFavoriteDealer(filterPointOfOrigin)
            .compose(applySchedulersSingle())
            .map {
                // A null receiveLead counts as false, so that dealer is dropped and an empty list
                // is returned.
                if (it.receiveLead == true) {
                    val uiModel = it.toMapsUiModel(wording, mileageFormatter, remoteConfig, preferFavorites)
                    listOf(uiModel)
                } else {
                    emptyList()
                }
            }
    }

    private fun getNearestDealer(
        pointOfOrigin: LatLng,
        filterPointOfOrigin: LatLng?
    ): Single<List<DealerUiModelMap>> {
        // Every returned dealer is mapped, with no receiveLead check, unlike the other two
        // sources.
        return fetchNearestDealerUseCase.fetchNearestDealer(pointOfOrigin, filterPointOfOrigin, 10)
            .compose(applySchedulersSingle())
            .map { it.map { dealer -> dealer.toMapsUiModel(wording, mileageFormatter, remoteConfig, preferFavorites) } }
    }

    /**
     * Fetches one dealer by id and, like getFavoriteDealer, keeps it only when receiveLead is
     * true.
     */
    private fun getOriginDealer(
        dealerId: String,
        filterPointOfOrigin: LatLng?
    ): Single<List<DealerUiModelMap>> {
        return fetchDealerUseCase.fetchDealer(dealerId, filterPointOfOrigin)
            .compose(applySchedulersSingle())
            .map { dealer ->
                if (dealer.receiveLead == true) {
                    val uiModel =
                        dealer.toMapsUiModel(wording, mileageFormatter, remoteConfig, preferFavorites)
                    listOf(uiModel)
                } else {
                    emptyList()
                }
            }
    }

    /**
     * The same pointOfOrigin serves as both the search point and the filter point. When it is
     * null, the nearest-dealer source is skipped.
     */
    fun initDealerList(preferFavorites: Boolean, originDealerId: String? = null, pointOfOrigin: LatLng? = null) {
        this.originDealerId = originDealerId
        this.preferFavorites = preferFavorites
        fetchDealerList(originDealerId, pointOfOrigin, pointOfOrigin)
    }

    /**
     * Reuses the originDealerId stored by initDealerList, which is null if initDealerList was
     * never called.
     */
    fun searchForDealer(pointOfOrigin: LatLng, filterPointOfOrigin: LatLng?) {
        fetchDealerList(originDealerId, pointOfOrigin, filterPointOfOrigin)
    }

    fun selectDealer(dealerId: String) {
        // Only dealers in the current list can be selected. An unknown id leaves the selection
        // unchanged.
        _dealerList.value?.find { it.dealerId == dealerId }?.let { _selectedDealer.value = it }
    }

    fun trackScreenViewDealerList() {
        trackScreenDealerListUseCase.execute()
    }

    fun trackScreenViewDealerMap() {
        trackScreenDealerMapUseCase.execute()
    }

    override fun onCleared() {
        // clear disposes every fetch observer still held, including currentFetch, so no callback
        // reaches LiveData after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
