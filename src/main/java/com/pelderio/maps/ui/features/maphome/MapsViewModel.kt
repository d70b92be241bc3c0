/*
 * Backs a map screen with charging spots, dealers and gas stations. It also handles the selected
 * car, the car's location and the area the car can reach. Each point-of-interest fetch cancels the
 * earlier subscriptions in disposables, posts a loading state into poiItems, maps the use-case
 * result into MappableItemsWithFilterInfos, and lets PoiItemsObserver post success or error. The
 * init block joins poiItems and _filterLiveData into _poiItemsWithFilterLiveData, so a change to
 * either one re-runs filterData on the latest pair. Car location runs as a chain: the car-location
 * call, then reverse geocoding, then a distance matrix measured from origin, so origin must be set
 * first to get a distance. Reachable-area results use coroutines on the IO dispatcher, and
 * failures go out as one-off events through a channel.
 */
package com.pelderio.maps.ui.features.maphome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.configurator.central.helpers.LocalUtils
import com.bradeza.googleservices.data.AddressRepository
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.maps.domain.usecase.GetDealersMapsUseCase
import com.pelderio.maps.domain.usecase.GetReachableAreaUseCase
import com.pelderio.maps.ui.model.SearchResult
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.utils.NoResultsException
import com.pelderio.shared.exceptions.NoNetworkException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import renault.glue.kamareon.data.KamereonRepository
import unnamed.CapabilityFilterLabels
import unnamed.CarDestinationScheduler
import unnamed.CarListCache
import unnamed.CarLocationResult as CarLocationModel
import unnamed.CarMapUiModel
import unnamed.CarMapUiModelFactory
import unnamed.ChargingSpotFilter
import unnamed.ChargingSpotFilterUseCase
import unnamed.ChargingSpotsMapsUseCase
import unnamed.CompatibilityFlagsWording
import unnamed.DataPrivacyCheck
import io.reactivex.observers.DisposableSingleObserver
import unnamed.DistanceMatrixRepository
import unnamed.EmptyState3
import unnamed.ErrorConverter
import unnamed.ErrorMapper
import unnamed.Event2
import unnamed.FavoriteUpdateEvent
import unnamed.GermanyPricesWordingUseCase
import unnamed.HasFilterParams
import unnamed.IonityChargingConfigUseCase
import unnamed.MappableItem
import unnamed.MappableItemsWithFilterInfos
import unnamed.MileageFormatter
import unnamed.NavigationScreenTracker
import unnamed.NearbyGasStationsUseCase
import unnamed.ReachableAreaSourcePoint
import unnamed.RemoteConfig
import unnamed.ResourceObserver3
import unnamed.ResultLiveDataObserver
import unnamed.SealedHierarchyBase
import unnamed.WordingUtils
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import unnamed.getCoroutineExceptionHandler
import unnamed.toChargingSpotFilterUiModel
import unnamed.toMapsUiModel
import unnamed.toUiModel

internal class MapsViewModel(
    private val getGasStationsMapsUseCase: NearbyGasStationsUseCase,
    private val getChargingSpotsMapsUseCase: ChargingSpotsMapsUseCase,
    private val getDealersMapsUseCase: GetDealersMapsUseCase,
    private val sendToCarDestinationUseCase: CarDestinationScheduler,
    private val getReachableAreaUseCase: GetReachableAreaUseCase,
    private val getGermanyRemoteConfigConnectors: IonityChargingConfigUseCase,
    private val getGermanyPricesWordingUseCase: GermanyPricesWordingUseCase,
    private val mapRepository: DistanceMatrixRepository,
    private val kamereonRepository: KamereonRepository,

    val wording: Map<String, String>,
    val mileageFormatter: MileageFormatter,
    val errorHandlerAdapter: ErrorMapper,
    val addressRepository: AddressRepository,
    private val getChargingSpotFilterUseCase: ChargingSpotFilterUseCase,
    private val remoteConfig: RemoteConfig,
    private val priceFormatter: PriceFormatter,
    carErrorConverter: ErrorConverter<CarMapUiModel>,
    getSelectedCarUseCaseRx: GetSelectedCarUseCaseRx,
    mapSelectionUiMapper: CarMapUiModelFactory,
    private val trackScreenChargingSpotDetailUseCase: NavigationScreenTracker,
    private val getCompatibilityFlagsWordingUseCase: CapabilityFilterLabels,
    private val getPrivacyCheckUseCase: DataPrivacyCheck,
    private val carListCache: CarListCache,
) : ViewModel() {

    /**
     * Set once in init and true only when the privacy check is enabled and the cached current car
     * is both connected and onBOARD. Reading it there forces both lazy properties below during
     * construction.
     */
    val hasDataPrivacyRequirements: Boolean

    /**
     * Kept outside disposables so the clear() calls in the fetch methods never cancel the
     * selected-car stream. It is only disposed in onCleared.
     */
    private val carMapUiObserver: Disposable

    private val _reachableAreaLiveData = MutableLiveData<ReachableAreaUiState>()
    val reachableAreaLiveData: LiveData<ReachableAreaUiState> = _reachableAreaLiveData

    private val _dealerOriginAvailable = MutableLiveData<Boolean>()
    val dealerOriginAvailable: LiveData<Boolean> = _dealerOriginAvailable

    /**
     * A default (rendezvous) channel, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to a single collector rather than replaying it.
     */
    private val _reachableAreaErrorEvent = Channel<Unit>()
    val reachableAreaErrorEvent = _reachableAreaErrorEvent.receiveAsFlow()
    private val _carMapUi: MutableLiveData<Resource<CarMapUiModel>> = MutableLiveData()

    val carMapUi: LiveData<Resource<CarMapUiModel>>
        get() = _carMapUi

    lateinit var localUtils: LocalUtils

    val hasDataPrivacyCheckEnabled: Boolean by lazy {
        getPrivacyCheckUseCase.execute()
    }

    /**
     * Snapshot of the cache at first read, which happens in init. A later change of current car in
     * the cache is not seen here.
     */
    val currentCar: Car? by lazy {
        carListCache.getCurrentCar()
    }

    val isPrivacyDialogDisplayed: Boolean
        get() = privacyDialogDisplayed.value

    /**
     * Compose state, so composables that read isPrivacyDialogDisplayed recompose when
     * setPrivacyDialogDisplayed changes it.
     */
    private val privacyDialogDisplayed: MutableState<Boolean> = mutableStateOf(false)
    fun setPrivacyDialogDisplayed(status: Boolean) {
        privacyDialogDisplayed.value = status
    }

    private val compatibilityFlagsWordingHolder: CompatibilityFlagsWording by lazy {
        getCompatibilityFlagsWordingUseCase.execute()
    }

    /**
     * postValue may be called from any thread, but the new value lands later on the main thread.
     * getDistanceMatrix reads origin.value directly, so a call made right before
     * getFullCarLocation may not be seen yet.
     */
    fun updateOrigin(latLng: LatLng?) {
        _origin.postValue(latLng)
    }

    val origin: LiveData<LatLng?>
        get() = _origin
    private val _origin = MutableLiveData<LatLng?>()

    private val disposables = CompositeDisposable()
    private val poiItems = MutableLiveData<Resource<MappableItemsWithFilterInfos?>>()

    fun updateSelectedPlace(mappableItem: MappableItem<*>?) {
        _selectedPlace.postValue(mappableItem)
    }

    private val _selectedPlace = MutableLiveData<MappableItem<*>?>()
    fun getSelectedPlace(): LiveData<MappableItem<*>?> = _selectedPlace
    /**
     * Exposed as mutable through getSearchResult, so callers write to it directly. clearData
     * resets it to null.
     */
    private val _searchResult: MutableLiveData<SearchResult> by lazy {
        MutableLiveData<SearchResult>()
    }

    fun getSearchResult(): MutableLiveData<SearchResult> = _searchResult

    val carLocationResultData: LiveData<Resource<CarLocationModel>?>
        get() = _carLocationResult

    private val _carLocationResult = MutableLiveData<Resource<CarLocationModel>?>()

    /**
     * The throwable itself is not inspected. Every failure becomes the same Unit event that a null
     * reachable-area result produces.
     */
    fun catchException(exception: Throwable) {
        viewModelScope.launch {
            _reachableAreaErrorEvent.send(Unit)
        }
    }

    /**
     * Runs on the IO dispatcher and posts Idle before the use-case flow starts. Each emitted
     * Result then becomes either a Success state or an error event. An exception thrown in the
     * flow goes through the coroutine handler to catchException instead.
     */
    fun fetchReachableAreaInfo(
        car: Car,
        selectedPosition: ReachableAreaSourcePoint,
        availablePositions: List<ReachableAreaSourcePoint>
    ) {
        viewModelScope.launch(
            Dispatchers.IO +
                    getCoroutineExceptionHandler(::catchException)
        ) {
            _reachableAreaLiveData.postValue(ReachableAreaUiState.ReachableAreaIdle)
            getReachableAreaUseCase.execute(
                car,
                selectedPosition,
                availablePositions
            ).collect { it ->
                val response = if (it.isFailure) {
                    null
                } else {
                    it.getOrNull()
                }

                if (response != null) {
                    _reachableAreaLiveData.postValue(ReachableAreaUiState.Success(response))
                } else {
                    _reachableAreaErrorEvent.send(Unit)
                }
            }
        }
    }

    private val _filterLiveData = MutableLiveData<HasFilterParams?>()

    private val _poiItemsWithFilterLiveData = MediatorLiveData<Resource<MappableItemsWithFilterInfos?>>()


    fun getPoiItemsWithFilterLiveData(): LiveData<Resource<MappableItemsWithFilterInfos?>?>? {
        return _poiItemsWithFilterLiveData
    }

    /**
     * Compares every item of the currently filtered list with mappableItem by equality. Matches
     * get the new status and an event; every other item is reset to false. Items are changed in
     * place and no new list is posted, so observers learn of it only through mapsEvents. Since
     * filtering keeps the same instances, the unfiltered poiItems list sees the change too.
     */
    fun onFavoriteUpdate(mappableItem: Any?, status: Boolean) {
        _poiItemsWithFilterLiveData.value?.data?.mappableItems?.forEach {
            if (it == mappableItem) {
                it.favorite = status
                _mapsEvents.postValue(Event2(FavoriteUpdateEvent(it, isFavorite = status)))
            } else {
                it.favorite = false
            }
        }
    }

    private val _mapsEvents = MutableLiveData<Event2<SealedHierarchyBase>>()
    val mapsEventData: LiveData<Event2<SealedHierarchyBase>?>
        get() = _mapsEvents

    fun sendDealerFilterUpdated() {
        _mapsEvents.postValue(Event2(EmptyState3))
    }

    /**
     * The addSource calls need _filterLiveData, poiItems and _poiItemsWithFilterLiveData to be
     * initialized already. That holds only because they are declared above this block; Kotlin runs
     * initializers in declaration order.
     */
    init {
        hasDataPrivacyRequirements = hasDataPrivacyCheckEnabled &&
                currentCar?.isCarConnected == true &&
                currentCar?.isOnBOARD == true
        // A filter change re-filters the last poiItems value. If that value is null, filterData
        // takes its else branch, sets the mediator to null and clears the selected place.
        _poiItemsWithFilterLiveData.addSource(
            /* source = */ _filterLiveData,
            /* onChanged = */
            { filter ->
                poiItems.value.apply { filterData(this, filter) }
            })
        _poiItemsWithFilterLiveData.addSource(poiItems) { poiItem ->
            poiItem.apply {
                val filter = _filterLiveData.value
                filterData(this, filter)
            }
        }

        // Maps each selected-car emission to a map UI model and drops consecutive equal models.
        // Results and errors are written into _carMapUi, with errors converted by
        // carErrorConverter.
        val carMapSelection =
            getSelectedCarUseCaseRx.getSelectedCar()
                .map {
                    mapSelectionUiMapper.toMapUiModel(it.value)
                }
                .compose(applySchedulers())
                .distinctUntilChanged()
                .subscribeWith(ResultLiveDataObserver(_carMapUi, genericErrorConverter = carErrorConverter))

        carMapUiObserver = carMapSelection
    }

    /**
     * SUCCESS goes through filtering, and LOADING is passed on unchanged. Any other status, or a
     * null response, is passed on and also clears the selected place so no stale pin remains. It
     * uses setValue, which is fine because mediator sources call back on the main thread.
     */
    private fun filterData(response: Resource<MappableItemsWithFilterInfos?>?, filter: HasFilterParams? = null) {
        when (response?.status) {
            Status.SUCCESS -> {
                filterSuccesData(response, filter)
            }
            Status.LOADING -> {
                _poiItemsWithFilterLiveData.value = response
            }
            else -> {
                _poiItemsWithFilterLiveData.value = response
                _selectedPlace.value = null
            }
        }
    }

    /**
     * An empty or null item list becomes an empty success. That result is flagged as filtered when
     * the response says so or the filter has parameters, so the UI can tell "no results" apart
     * from "filtered out". The selection is also cleared. Otherwise only items whose itemResult
     * accepts the filter are kept, and uiFilterClass is carried over.
     */
    private fun filterSuccesData(
        response: Resource<MappableItemsWithFilterInfos?>,
        filter: HasFilterParams?,
    ) {
        val responseMappableDestinations = response.data?.mappableItems
        if (responseMappableDestinations.isNullOrEmpty()) {
            val hasFilterParam =
                response.data?.isFiltered == true ||
                        filter?.hasFilterParams() ?: false
            _poiItemsWithFilterLiveData.value = Resource.success(
                MappableItemsWithFilterInfos(
                    mappableItems = emptyList(),
                    isFiltered = hasFilterParam
                )
            )
            _selectedPlace.value = null
        } else {
            // True only when a filter is set and its class is the response's uiFilterClass or a
            // subtype of it. Example: charging spots declare ChargingSpotFilterUiModel, so a
            // filter of that type matches here.
            val classifiedAssignable =
                filter?.let { it1 ->
                    response.data?.uiFilterClass
                        ?.isAssignableFrom(it1.javaClass)
                }
            // A matching filter with parameters marks the result as filtered. If there is no
            // filter or no match, only the response's own flag counts.
            val isFiltered =
                if (classifiedAssignable == true && filter?.hasFilterParams() == true) {
                    response.data?.isFiltered == true || true
                } else {
                    response.data?.isFiltered == true
                }

            val poiBounds = responseMappableDestinations
                .filter { it.itemResult.filter(filter) }

            _poiItemsWithFilterLiveData.value = Resource.success(
                MappableItemsWithFilterInfos(
                    mappableItems = poiBounds,
                    isFiltered = isFiltered,
                    uiFilterClass = response.data?.uiFilterClass
                )
            )
        }
    }

    /**
     * Posted asynchronously; once applied, the mediator re-filters the current poiItems.
     */
    fun updateFilter(filter: HasFilterParams?) {
        _filterLiveData.postValue(filter)
    }

    /**
     * With no coordinates the model is returned as is. A geocoding error also returns it
     * unchanged, so an address failure never fails the location chain. The same object is changed,
     * not a copy.
     */
    private fun getAddress(carLocationResult: CarLocationModel): Single<CarLocationModel> {
        return carLocationResult.toLatLng()?.let { latLng ->
            addressRepository
                .getAddress(latLng)
                .map {
                    carLocationResult.address = it.formattedAddress
                    carLocationResult
                }
                .onErrorReturnItem(carLocationResult)
        } ?: Single.just(carLocationResult)
    }

    /**
     * Needs both the car's coordinates and origin.value; if either is missing, the model passes
     * through unchanged. The destination is sent as a "lat,lng" string. The distance comes from
     * the first element of the first row and is null when any level is missing. Errors are
     * swallowed, as in getAddress.
     */
    private fun getDistanceMatrix(
        carLocationResult: CarLocationModel,
    ): Single<CarLocationModel> {
        return carLocationResult.toLatLng()?.let { latLng ->
            origin.value?.let { latLngOrigin ->

                val key = mapRepository.getDistanceMatrix(
                    origin = latLngOrigin,
                    listOfDestination = "${latLng.latitude},${latLng.longitude}"
                ).subscribeOn(Schedulers.io())
                    .map {
                        carLocationResult.distanceInMeter =
                            it.rows?.firstOrNull()?.elements?.firstOrNull()?.distance?.value
                        carLocationResult
                    }
                    .onErrorReturnItem(carLocationResult)

                key
            } ?: Single.just(carLocationResult)
        } ?: Single.just(carLocationResult)
    }

    /**
     * Posts a loading state at each stage so the UI can show partial data: the empty model on
     * subscribe, the parsed location, then the location with its address. ResourceObserver3 posts
     * the final result, or an error mapped by errorHandlerAdapter with an empty fallback model.
     * The subscription shares disposables with the point-of-interest fetches, so any of those
     * fetches or cancelPoiUpdate cancels it.
     */
    fun getFullCarLocation(vin: String, filterDelayedCarLocation: Boolean = false) {
        val disposableKey = kamereonRepository
            .getCarLocation(vin, filterDelayedCarLocation)
            .map { carLocationEntity ->
                val carLocation = CarLocationModel.from(vin, carLocationEntity)
                // Missing or all-zero coordinates throw here, which sends the chain to the
                // observer's error path before any address or distance call.
                if (isCarLocationValid(carLocation)) {
                    throw IllegalStateException("Error while retrieving the car location")
                }
                _carLocationResult.postValue(Resource.loading(carLocation))
                carLocation
            }
            .flatMap {
                getAddress(it)
            }
            .flatMap {
                _carLocationResult.postValue(Resource.loading(it))
                getDistanceMatrix(it)
            }
            .doOnSubscribe {
                _carLocationResult.postValue(Resource.loading(CarLocationModel.from(vin, null)))
            }
            .compose(applySchedulersSingle())
            .subscribeWith(
                ResourceObserver3(
                    result = _carLocationResult,
                    errorHandler = errorHandlerAdapter,
                    fallbackProvider = { CarLocationModel.from(vin, null) }
                )
            )

        disposables.add(disposableKey)
    }

    /**
     * Clearing first cancels any point-of-interest or car-location request still in flight. The
     * stored charging filter is used, or a default ChargingSpotFilter when none exists.
     */
    fun getChargingSpots(currentPosition: LatLngBounds, origin: LatLng?) {
        disposables.clear()
        val chargingSpotsSubscribe = getChargingSpotFilterUseCase
            .getChargingSpotData()
            .switchIfEmpty(Single.just(ChargingSpotFilter()))
            .flatMap { chargingSpotFilter ->
                val spotFilter = chargingSpotFilter.toChargingSpotFilterUiModel()
                // Each spot is converted with the formatters and remote config. Both Germany use
                // cases are executed once per spot because they are called inside this lambda.
                getChargingSpotsMapsUseCase.execute(currentPosition, origin).map { chargingSpotsResponse ->
                    val spotsUiModel = chargingSpotsResponse.map { response ->
                        response
                            .toUiModel(
                                mileageFormatter = mileageFormatter,
                                wording = wording,
                                priceFormatter = priceFormatter,
                                remoteConfig = remoteConfig,
                                germanyPricesWording = getGermanyPricesWordingUseCase.execute(),
                                germanyRemoteConfigConnectorsValues = getGermanyRemoteConfigConnectors.execute()
                            )
                            .toMappableItem()
                    }
                    val mappableItemsWithFilterInfos = MappableItemsWithFilterInfos(
                        mappableItems = spotsUiModel,
                        isFiltered = false,
                        uiFilterClass = ChargingSpotFilterUiModel::class.java
                    )
                    // The filter is posted before the list reaches poiItems through the observer.
                    // So the mediator first re-filters the previous poiItems value with the new
                    // filter, and then the new list.
                    _filterLiveData.postValue(spotFilter)
                    mappableItemsWithFilterInfos
                }
            }
            .doOnSubscribe {
                poiItems.postValue(Resource.loading())
            }
            .compose(applySchedulersSingle())
            .subscribeWith(PoiItemsObserver(poiItems))

        chargingSpotsSubscribe.addTo(disposables)
    }

    /**
     * The wording parameter shadows the constructor property, so dealer models use the caller's
     * map. isFiltered comes from the dealer response itself.
     */
    fun getDealers(
        currentPosition: LatLngBounds,
        userLoc: LatLng?,
        wording: Map<String, String>,
        is24HourFormat: Boolean,
    ) {
        disposables.clear()
        val dealerSubscribe = getDealersMapsUseCase.execute(currentPosition, userLoc)
            .map { dealersListResponse ->
                val listMappableItem = dealersListResponse.dealers.map { dealerResponse ->
                    dealerResponse.toMapsUiModel(
                        wording,
                        mileageFormatter,
                        remoteConfig,
                        is24HourFormat
                    ).toMappableItem()
                }
                MappableItemsWithFilterInfos(
                    mappableItems = listMappableItem,
                    isFiltered = dealersListResponse.isFiltered
                )
            }
            .doOnSubscribe {
                poiItems.postValue(Resource.loading())
            }
            .compose(applySchedulersSingle())
            .subscribeWith(PoiItemsObserver(poiItems))
        dealerSubscribe.addTo(disposables)
    }

    /* Fuel */
    fun getGasStations(currentPosition: LatLngBounds, userLoc: LatLng?) {
        disposables.clear()
        val fuelSubscribe = getGasStationsMapsUseCase.execute(currentPosition, userLoc)
            .map { gasDomainList ->
                MappableItemsWithFilterInfos(
                    mappableItems = gasDomainList.map { gasStation ->
                        gasStation.toUiModel(wording, mileageFormatter).toMappableItem()
                    }
                )
            }
            .doOnSubscribe {
                poiItems.postValue(Resource.loading())
            }
            .compose(applySchedulersSingle())
            .subscribeWith(PoiItemsObserver(poiItems))

        fuelSubscribe.addTo(disposables)
    }

    /**
     * A null destinationId makes this a no-op. A null or empty name is replaced by the wording
     * entry for send_car_default_name_value.
     */
    fun sendDestinationToCar(
        destinationId: String?,
        destinationName: String?,
        vin: String? = null,
        latLngEntity: LatLng?,
        destinationAddress: String? = null,
    ) {
        if (destinationId == null) return
        val remoteName: String = destinationName?.takeIf { it.isNotEmpty() }
            ?: WordingUtils.getOrKey(wording, "send_car_default_name_value")
        sendToCarDestinationUseCase.execute(
            destinationId, remoteName, vin, latLngEntity,
            destinationAddress
        )
    }

    /**
     * clear() rather than dispose(), so later fetches can still add subscriptions. It also stops a
     * car-location request in flight.
     */
    fun cancelPoiUpdate() {
        disposables.clear()
    }

    /**
     * Uses setValue, so it must run on the main thread. Setting poiItems and the filter to null
     * makes the mediator run filterData with the null poiItems, which sets it to null and clears
     * the selection again.
     */
    fun clearData() {
        poiItems.value = null
        getSearchResult().value = null
        _selectedPlace.value = null
        _filterLiveData.value = null
    }

    fun trackScreenChargingSpotDetails() {
        trackScreenChargingSpotDetailUseCase.execute()
    }

    /**
     * After dispose(), RxJava's CompositeDisposable disposes anything added to it at once, so a
     * late fetch after clearing does not leak.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        carMapUiObserver.dispose()
    }

    /**
     * Only ever posts true.
     */
    fun setDealerOriginAvailability() {
        _dealerOriginAvailable.postValue(true)
    }

    fun getCompatibilityFlagsWording(): CompatibilityFlagsWording? {
        return compatibilityFlagsWordingHolder
    }

    /**
     * Reads the unfiltered poiItems list and casts every item to ChargeUiModel. It is only valid
     * while the last fetch was getChargingSpots; dealer or gas items fail the cast.
     */
    fun getUnfilteredData(): List<ChargeUiModel>? {
        return poiItems.value?.data?.mappableItems?.map { it.itemResult as ChargeUiModel }
    }

    /**
     * Emits null when nothing is selected or the selection is not a charging spot. Like any mapped
     * LiveData, it only updates while observed.
     */
    private val selectedElectricPoi: LiveData<ChargeUiModel?> = _selectedPlace.map {
        it?.itemResult as? ChargeUiModel
    }

    fun getSelectedElectricPoi(): LiveData<ChargeUiModel?> {
        return selectedElectricPoi
    }

    // Returns true when the coordinates are missing or both equal to zero
    private fun isCarLocationValid(carLocation: CarLocationModel): Boolean {
        // Examples: (48.8, null) gives true, (0.0, 0.0) gives true, and (0.0, 2.3) gives false,
        // because && binds tighter than ||.
        return (carLocation.gpsLatitude == null || carLocation.gpsLongitude == null ||
                carLocation.gpsLatitude == 0.0 && carLocation.gpsLongitude == 0.0)
    }

    /**
     * Turns the outcome of a single point-of-interest request into a Resource posted into
     * poiItems. postValue lets it run on whatever thread the Single ends on.
     */
    class PoiItemsObserver(private val poiItems: MutableLiveData<Resource<MappableItemsWithFilterInfos?>>) :
        DisposableSingleObserver<MappableItemsWithFilterInfos>() {

        /**
         * NoResultsException and NoNetworkException become the ZERO_RESULTS and NO_INTERNET error
         * codes with no data. Any other throwable is wrapped as is.
         */
        override fun onError(e: Throwable) {
            when (e) {
                is NoResultsException ->
                    poiItems.postValue(Resource.error("ZERO_RESULTS", null))
                is NoNetworkException ->
                    poiItems.postValue(Resource.error("NO_INTERNET", null))
                else ->
                    poiItems.postValue(Resource.error(e))
            }
        }

        override fun onSuccess(t: MappableItemsWithFilterInfos) {
            poiItems.postValue(Resource.success(t))
        }
    }

}
