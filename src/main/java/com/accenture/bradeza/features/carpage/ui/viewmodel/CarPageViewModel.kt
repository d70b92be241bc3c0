/*
 * Holds the car page's screen state as Compose states and LiveData, and fills it from the injected
 * use cases and mappers. Creating the view model starts the connected-vehicles load. That load
 * resets the car model, builds the tile sections, stores the vehicles and settles the current car
 * or order. It then maps the selected vehicle and either fills the dashboard directly or starts
 * the dashboard call. Failures of either call are recorded in errorState, which retryApiCall reads
 * to repeat the failed call. The UI runs per-tile callbacks through triggerApiCalls and
 * triggerChargeApiCalls, and updateTileSubtitle patches single tiles in sectionsState.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.DashboardState
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBackgroundImageUrlUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetConnectedVehiclesUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetDashboardUseCase
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.carrepo.domain.model.tileswordingkey.CarPageSectionSchema
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.carrepo.models.connectedvehicles.ServiceNotActivatedException
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState
import com.pelderio.virtualkey.domain.state.VirtualKeyActiveState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddCarRequestTracker
import unnamed.BannerInfo
import unnamed.CarPageErrorWording
import unnamed.CarPageInfoUseCase
import unnamed.CarPageRemoteMessages
import unnamed.CarPageRepositoryInsertUseCase
import unnamed.CarPageSectionMapper
import unnamed.CarPageSectionSchemaUseCase
import unnamed.CarPageSectionTileDomainMapper
import unnamed.CarPageSectionUiModel
import unnamed.CarPageTilesDomain
import unnamed.CarPageUiModel
import unnamed.ChargeState
import unnamed.ConnectedVehicles
import unnamed.CurrentVinReader
import unnamed.DashboardUiMapper
import unnamed.DashboardUiModel
import unnamed.DashboardWording
import unnamed.DataRefreshTimer
import unnamed.ErrorWordingMapper
import unnamed.FeatureVisibility
import unnamed.VehicleSelectionHandler2
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.GigyaLogoutService
import unnamed.MainAssetUi
import unnamed.MainAssetUiMapper
import unnamed.V2GProgramChecker
import unnamed.SelectedCarOrderIdReader
import unnamed.TrackOrderItem
import unnamed.BatteryStatusCockpitUiModel
import unnamed.UpdateCarUseCase
import unnamed.VehicleSelectionHandler
import unnamed.VehicleUiMapper
import unnamed.getCoroutineExceptionHandler

/**
 * Bridges UI with the car page data.
 */
class CarPageViewModel(
    private val getConnectedVehiclesUseCase: GetConnectedVehiclesUseCase,
    private val insertConnectedVehiclesUseCase: CarPageRepositoryInsertUseCase,
    private val updateConnectedVehicleUseCase: UpdateCarUseCase,
    private val getDashboardUseCase: GetDashboardUseCase,
    private val getDashboardWordingUseCase: CarPageInfoUseCase,
    private val getCarPageTilesUseCase: CarPageSectionSchemaUseCase,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getCarPageErrorWordingUseCase: ErrorWordingMapper,
    private val getRemotesSuccessWordingUseCase: CarPageRemoteMessages,
    private val getDataRefreshTimerUseCase: DataRefreshTimer,
    private val accountHelper: GigyaLogoutService,
    private val carPageSectionMapper: CarPageSectionMapper,
    private val connectedVehiclesToUiMapper: VehicleUiMapper,
    private val carPageSectionTileDomainMapper: CarPageSectionTileDomainMapper,
    private val dashboardDomainToUiMapper: DashboardUiMapper,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase,
    private val trackAddNewCarClickUseCase: AddCarRequestTracker,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val getProgramV2GEligibilityUseCase: V2GProgramChecker,
    private val getCurrentVinOrOrderUseCase: SelectedCarOrderIdReader,
    private val firstConnectionHandler: VehicleSelectionHandler2,
    private val existingCarOrderHandler: VehicleSelectionHandler,
    private val getCarPageBackgroundImageUrlUseCase: GetCarPageBackgroundImageUrlUseCase,
    private val carPageBackgroundUiMapper: MainAssetUiMapper,
    private val visibilityHelper: FeatureVisibility
) : ViewModel() {
    // Last successful connected-vehicles response. It stays null until one arrives; setGarageState
    // then treats the garage as empty and getCurrentCar selects nothing.
    var allVehicles: ConnectedVehicles? = null
    // Passed to the dashboard use case on each getDashboard call; this class never changes it.
    var is24HourFormat: Boolean = false
    // Set by reinitializeRefresh to wall-clock milliseconds whenever a load ends or fails; it
    // stays 0 until the first one.
    var lastRefreshUpdateTime: Long = 0L
    // Tile sections shown on the page. This class always assigns a new list instead of changing
    // the current one, so Compose sees each change.
    val sectionsState = mutableStateOf<List<CarPageSectionUiModel>>(mutableListOf())
    val carPageUiState = mutableStateOf(CarPageUiModel())
    // Starts at NoTarget. getCurrentCar sets it to a VehicleTarget when it maps a car, and
    // setCurrentSelectedItem sets it from a TrackOrderItem.
    val currentSelectedItem = mutableStateOf<VirtualKeyTarget>(VirtualKeyTarget.NoTarget)
    val dashboardUiState = mutableStateOf(DashboardUiModel())
    // True when there is no vehicles response or it has no vehicle links; it also decides between
    // insert and update when the vehicles are stored.
    val isGarageEmptyState = mutableStateOf(false)
    // Records which call failed last; retryApiCall and setReadyForDeeplinkTileActionState both
    // read it.
    val errorState = mutableStateOf(CarPageApiError.NO_ERROR)
    // Guard for getCarPageTiles: once true, only a call with includeCarMenuHoldableTile rebuilds
    // the sections. clearViewModelData resets it.
    var sectionHasBeenPopulated = false
    // Resolved once on first read and then reused by the mapping and dashboard fallback code.
    val dashboardWording: DashboardWording by lazy {
        getDashboardWordingUseCase.execute()
    }
    // Loaded once on first access and then reused.
    val errorWording: CarPageErrorWording by lazy {
        getCarPageErrorWordingUseCase.execute()
    }
    // Empty MainAssetUi until getBackGroundImageUrl succeeds; on failure it becomes MainAssetUi
    // with two empty strings.
    val backgroundImageMutableState = mutableStateOf(MainAssetUi())
    // Counts dashboard retries. Once it is above 0, catchGetDashboardException shows the error
    // banner instead of offering a retry. clearViewModelData resets it.
    val retryCount = mutableStateOf(0)
    // Set to true by retryApiCall and back to false by reinitializeRefresh when a load ends.
    var isRefreshing: Boolean by mutableStateOf(false)
    // One of the conditions checked by setReadyForDeeplinkTileActionState; it defaults to true and
    // is only changed from outside this class.
    var enableDeeplinksRefreshing: Boolean by mutableStateOf(true)
    var isPrivacyDialogDisplayed: Boolean by mutableStateOf(false)
    // Reset to 0 on a successful vehicles response and incremented by each vehicles retry.
    var retryCountConnectedVehicles: MutableState<Int> = mutableStateOf(0)
    // Set to true when the dashboard is filled with real data, the privacy placeholder or the
    // no-data banner. Set to false by clearViewModelData and by the service-not-activated state.
    // Exposed read-only as triggerChargeApis.
    private val chargeApisTrigger = MutableLiveData(false)
    val triggerChargeApis: LiveData<Boolean> = chargeApisTrigger
    // Posted by setReadyForDeeplinkTileActionState after each successful vehicles load.
    private val _readyForDeeplinkTileAction = MutableLiveData<Boolean>()
    val readyForDeeplinkTileAction: LiveData<Boolean>
        get() = _readyForDeeplinkTileAction
    // When non-empty, it takes precedence over the order-derived VIN passed to the vehicles use
    // case.
    val vinFromDeeplinkArgument = mutableStateOf("")

    // Kotlin runs initializers in textual order, so this block has to stay below the properties
    // that the load uses.
    init {
        getConnectedVehicles()
    }

    // Failure handler for getBackGroundImageUrl; it does not inspect the throwable and falls back
    // to empty image values.
    private fun catchExceptionBackgroundImage(throwable: Throwable?) {
        backgroundImageMutableState.value =
            MainAssetUi("", "")
    }

    // Turns a dashboard failure into UI state. A ServiceNotActivatedException shows the
    // deactivated banner. Otherwise, a first failure (retryCount 0) sets DASHBOARD so a retry is
    // offered, and a failure after a retry shows the no-data banner. Example: the first failure
    // sets errorState, retryApiCall raises retryCount to 1, and a second failure shows the banner.
    private fun catchGetDashboardException(throwable: Throwable?) {
        throwable?.message
        when (throwable) {
            is ServiceNotActivatedException -> {
                setDashboardHasServiceNotActivatedError()
            }
            else -> {
                if (retryCount.value > 0) {
                    setDashboardHasNoDataWithErrorError()
                } else {
                    errorState.value = CarPageApiError.DASHBOARD
                }
            }
        }
    }

    // Builds the sections from the tile schema plus a domain view of the current carPageUiState,
    // so the result depends on which car is loaded. The vehicles flow calls it first with the
    // reset model and again with true after the car is mapped.
    fun getCarPageTiles(includeCarMenuHoldableTile: Boolean = false) {
        if (sectionHasBeenPopulated && !includeCarMenuHoldableTile) {
            return
        }
        val carPageSchema: CarPageSectionSchema = getCarPageTilesUseCase.execute()
        val carPageSectionDomain: CarPageTilesDomain =
            carPageSectionTileDomainMapper.toDomain(carPageUiState.value)
        sectionsState.value = carPageSectionMapper.toUiModel(
            carPageSchema,
            carPageSectionDomain
        ).toMutableList()
        sectionHasBeenPopulated = true
    }

    // Loads with no VIN, so the order VIN is null and the response is always inserted rather than
    // updated.
    fun getConnectedVehicles() {
        getConnectedVehicles(null)
    }

    private fun getConnectedVehicles(vin: String? = null) {
        // Keeps vin only when it equals the stored current car or order id, otherwise null.
        // Example: vin "A" with current "A" gives "A"; vin "A" with current "B", or a null vin,
        // gives null.
        val vinFromOrder = vin.let {
            if (vin != getCurrentCarOrOrder()) {
                null
            } else {
                vin
            }
        }
        // Runs on IO with a handler that turns a thrown failure into the CONNECTED_VEHICLES error
        // and ends the refresh.
        viewModelScope.launch(Dispatchers.IO + getCoroutineExceptionHandler(::handleConnectedVehiclesException)) {
            // Clears the car model and its VIN before loading, so the first getCarPageTiles call
            // maps an empty car.
            carPageUiState.value = CarPageUiModel(vin = "")
            getCarPageTiles()
            // The deeplink VIN wins when it is set; otherwise the checked order VIN is used, which
            // may be null.
            val vinToCheck = vinFromDeeplinkArgument.value.ifEmpty { vinFromOrder }

            // A failed result makes getOrNull return null, which takes the run branch below
            // instead of the exception handler.
            getConnectedVehiclesUseCase.execute(vinToCheck).getOrNull()?.let { connectedVehicles ->
                allVehicles = connectedVehicles
                retryCountConnectedVehicles.value = 0
                // Must run before the store step, because the empty-garage flag is part of the
                // insert-or-update choice.
                setGarageState()
                withContext(Dispatchers.IO) {
                    // Inserts when there was no matching order VIN or the garage is empty;
                    // otherwise updates the stored vehicles.
                    if (vinFromOrder.isNullOrEmpty() || isGarageEmptyState.value) {
                        insertConnectedVehiclesUseCase.execute(connectedVehicles)
                    } else {
                        updateConnectedVehicleUseCase.execute(connectedVehicles)
                    }
                }
                // Runs before getCurrentCar, so the id read back by getCurrentCarOrOrder reflects
                // any selection the handlers make.
                setCurrentVin(connectedVehicles)
                getCurrentCar(getCurrentCarOrOrder())
                // Rebuilds the sections with the newly mapped car, bypassing the once-only guard.
                getCarPageTiles(true)
                // Evaluated after the sections and the car are set, so it can post true.
                setReadyForDeeplinkTileActionState()
            } ?: run {
                errorState.value = CarPageApiError.CONNECTED_VEHICLES
                reinitializeRefresh()
            }
        }
    }

    // Passes the stored current VIN, which is kept only if it also equals the current car or order
    // id.
    fun getConnectedVehiclesByVin() {
        getConnectedVehicles(getCurrentVinUseCase.execute())
    }

    // Maps the selected vehicle and picks the dashboard path. It returns without changes when vin
    // is null, there is no response or links list, or no link has that VIN. It only ends the
    // refresh when the dashboard already belongs to this VIN or the car is not connected. Mileage
    // pairing and data privacy get placeholder dashboards; any other car goes to getDashboard.
    private fun getCurrentCar(vin: String?) {
        vin?.let {
            allVehicles?.vehicleLinks?.let { vehicleLinkDomain ->
                if (vehicleLinkDomain.isEmpty() || !vehicleLinkDomain.any { it.vin == vin }) {
                    return
                }

                carPageUiState.value =
                    connectedVehiclesToUiMapper.mapToUi(allVehicles, vin, dashboardWording)
                currentSelectedItem.value =
                    VirtualKeyTarget.VehicleTarget(vin = vin)

                // Checked after the car model is set, because the connected flag comes from the
                // freshly mapped model.
                if (dashboardUiState.value.batteryStatusCockpitUiModel.vin == vin || !carPageUiState.value.connected) {
                    reinitializeRefresh()
                    return
                }

                // This placeholder has no banner and leaves chargeApisTrigger unchanged, unlike
                // the privacy branch below.
                if (isPairingMileageUnderActivation()) {
                    dashboardUiState.value = DashboardUiModel(
                        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                            vin = carPageUiState.value.vin,
                            autonomySubtitle = dashboardWording.autonomySubtitle
                        )
                    )
                    reinitializeRefresh()
                } else if (carPageUiState.value.isDataPrivacy) {
                    dashboardUiState.value = DashboardUiModel(
                        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                            vin = carPageUiState.value.vin,
                            autonomySubtitle = dashboardWording.autonomySubtitle
                        ),
                        bannerInfoUiModel = BannerInfo(
                            message = dashboardWording.privacyModeBannerInfo,
                            action = ChargeState.Unplugged
                        )
                    )
                    // Privacy mode still enables the charge calls even though the dashboard is not
                    // loaded.
                    chargeApisTrigger.postValue(true)
                    reinitializeRefresh()
                } else {
                    getDashboard(vin)
                }
            }
        }
    }

    /**
     * Handles a failure of the connected vehicles call.
     */
    private fun handleConnectedVehiclesException(throwable: Throwable?) {
        throwable?.message
        // The coroutine handler uses this for thrown failures; a failed result is handled inline
        // with the same two steps.
        this.errorState.value = CarPageApiError.CONNECTED_VEHICLES
        reinitializeRefresh()
    }

    // Called at the end of every load path, success or failure, to stop the refresh indicator and
    // record the time.
    private fun reinitializeRefresh() {
        isRefreshing = false
        lastRefreshUpdateTime = System.currentTimeMillis()
    }

    // Passes the current id, the vehicle links and the active orders (null lists become empty) to
    // one of two handlers. The first-connection handler is used when no car or order id is stored
    // yet; the existing-car handler is used otherwise.
    private fun setCurrentVin(
        connectedVehicles: ConnectedVehicles
    ) {
        val currentCarOrOrder = getCurrentCarOrOrder()
        val vehicleLinkDomains = connectedVehicles.vehicleLinks.orEmpty()
        val activeOrders = connectedVehicles.activeOrders.orEmpty()

        if (currentCarOrOrder.isEmpty()) {
            firstConnectionHandler.handleSelection(currentCarOrOrder, vehicleLinkDomains, activeOrders)
        } else {
            existingCarOrderHandler.handleSelection(currentCarOrOrder, vehicleLinkDomains, activeOrders)
        }
    }

    // Resets page state for a fresh load, including the sections guard and the retry counter.
    // errorState, allVehicles and the background image are left unchanged.
    fun clearViewModelData() {
        isGarageEmptyState.value = false
        carPageUiState.value = CarPageUiModel()
        dashboardUiState.value = DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel()
        )
        // Uses postValue, so observers receive false asynchronously.
        chargeApisTrigger.postValue(false)
        retryCount.value = 0
        sectionHasBeenPopulated = false
    }

    fun displayTrackOrder(): Boolean = visibilityHelper.shouldShowTrackOrder()

    // Runs on viewModelScope's main dispatcher and returns the Job, so the caller can wait for it
    // or cancel it.
    fun getBackGroundImageUrl(): Job {
        return viewModelScope.launch(getCoroutineExceptionHandler(::catchExceptionBackgroundImage)) {
            backgroundImageMutableState.value =
                carPageBackgroundUiMapper.mapToUi(getCarPageBackgroundImageUrlUseCase.execute())
        }
    }

    fun getCurrentCarOrOrder(): String = getCurrentVinOrOrderUseCase.execute()

    // Returns an empty string when no VIN is stored.
    fun getCurrentVin(): String {
        return getCurrentVinUseCase.execute() ?: ""
    }

    // Needs carPageUiState to hold the mapped car, because the energy type, connection, privacy
    // and services all come from it. A missing or UNKNOWN energy type shows the no-data banner
    // without calling the use case. A null flow counts as a DASHBOARD error.
    fun getDashboard(
        vin: String
    ): Job {
        return viewModelScope.launch(getCoroutineExceptionHandler(::catchGetDashboardException)) {
            when (val energyType = carPageUiState.value.engineEnergyType) {
                null, EnergyTypeEnum.UNKNOWN -> {
                    setDashboardHasNoDataWithErrorError()
                }
                else -> {
                    val getDashboardFlow =
                        getDashboardUseCase.execute(
                            vin,
                            energyType.value,
                            carPageUiState.value.connected,
                            carPageUiState.value.isDataPrivacy,
                            carPageUiState.value.services,
                            is24HourFormat
                        )

                    // collect suspends in this coroutine, so the returned Job stays active while
                    // the flow keeps emitting.
                    getDashboardFlow?.collect {
                        when (it) {
                            is DashboardState.Dashboard -> {
                                dashboardUiState.value = dashboardDomainToUiMapper.mapToUi(
                                        it.dashboardDomain,
                                        dashboardWording
                                )
                                // Set directly rather than posted, since the collector runs on
                                // viewModelScope's main dispatcher.
                                chargeApisTrigger.value = true
                            }

                            is DashboardState.DashboardError -> {
                                // Reuses the thrown-failure path, so errors emitted in the flow
                                // follow the same banner and retry rules.
                                catchGetDashboardException(it.dashboardError)
                            }

                            else -> {
                                errorState.value = CarPageApiError.DASHBOARD
                            }
                        }
                        // Ends the refresh after every emission, not only the last one.
                        reinitializeRefresh()
                    } ?: run {
                        errorState.value = CarPageApiError.DASHBOARD
                        reinitializeRefresh()
                    }
                }
            }
        }
    }

    fun getDataRefreshTimerInMilliseconds(): Int = getDataRefreshTimerUseCase.execute()

    fun getDeeplinkRemoteConfig(key: String): Boolean = getRemoteConfigBooleanUseCase.execute(key)

    fun getProgramV2GEligibility(uidsCar: ArrayList<Int>): Boolean = getProgramV2GEligibilityUseCase.execute(uidsCar)

    fun getRemoteSuccessMessage(remoteEnum: CarPageRemoteEnum): String =
        getRemotesSuccessWordingUseCase.execute(remoteEnum)

    // True only for a connected, non-pbo car paired by MILEAGE; getCurrentCar then shows a
    // placeholder instead of loading the dashboard.
    fun isPairingMileageUnderActivation(): Boolean {
        return !carPageUiState.value.pbo && carPageUiState.value.connected && carPageUiState.value.pairingMethod == PairingMethodEnum.MILEAGE
    }

    fun logOutUser() {
        accountHelper.logout()
    }

    /**
     * Checks if the user has reached the maximum garage capacity.
     *
     * @return A [LiveData] emitting `true` if the garage is full, or `false` otherwise.
     */
    fun observeGarageCapacity(): LiveData<Boolean> {
        // Maps each emitted car list to whether its size equals MAX_NUMBER_IN_GARAGE and converts
        // the stream into LiveData.
        return retrieveCarDomainListUseCase().map { it.size == MAX_NUMBER_IN_GARAGE }.toLiveData()
    }

    fun retryApiCall() {
        isRefreshing = true
        // The branch is chosen from the current error, which is reset to NO_ERROR before the
        // retry is started.
        val currentError = errorState.value
        errorState.value = CarPageApiError.NO_ERROR
        when (currentError) {
            CarPageApiError.CONNECTED_VEHICLES -> {
                getConnectedVehicles(getCurrentVinUseCase.execute())
                // Incremented right after the asynchronous launch, so it rises before the result
                // arrives.
                retryCountConnectedVehicles.value++
            }

            CarPageApiError.DASHBOARD -> {
                // Incremented before the call, so a second failure reaches
                // catchGetDashboardException with retryCount above 0.
                retryCount.value++
                getDashboard(getCurrentVin())
            }

            else -> {
                // no API call to retry
            }
        }
    }

    fun setCurrentSelectedItem(virtualKeyTarget: TrackOrderItem?) {
        // A null item, or any item that is neither an order nor a vehicle, resets the selection to
        // NoTarget.
        when (virtualKeyTarget) {
            is TrackOrderItem.Order -> currentSelectedItem.value =
                VirtualKeyTarget.OrderTarget(id = virtualKeyTarget.id)

            is TrackOrderItem.Vehicle -> currentSelectedItem.value =
                VirtualKeyTarget.VehicleTarget(vin = virtualKeyTarget.vin)

            else -> currentSelectedItem.value = VirtualKeyTarget.NoTarget
        }
    }

    // The no-data banner uses ChargeState.Charging as its action and enables the charge calls. The
    // service-not-activated variant below uses Finished and disables them.
    fun setDashboardHasNoDataWithErrorError() {
        dashboardUiState.value = DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                carPageUiState.value.vin,
                autonomySubtitle = dashboardWording.autonomySubtitle
            ),
            bannerInfoUiModel = BannerInfo(
                message = dashboardWording.dashboardDataErrorBannerInfo,
                action = ChargeState.Charging
            )
        )
        chargeApisTrigger.postValue(true)
    }

    fun setDashboardHasServiceNotActivatedError() {
        dashboardUiState.value = DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                carPageUiState.value.vin,
                autonomySubtitle = dashboardWording.autonomySubtitle
            ),
            bannerInfoUiModel = BannerInfo(
                message = dashboardWording.serviceDeactivatedBannerInfo,
                action = ChargeState.Finished
            )
        )
        chargeApisTrigger.postValue(false)
    }

    fun setGarageState() {
        // A null response and a response with null or empty vehicle links both count as an empty
        // garage.
        if (allVehicles == null) {
            isGarageEmptyState.value = true
        } else {
            isGarageEmptyState.value = (allVehicles?.vehicleLinks.isNullOrEmpty())
        }
    }

    fun setReadyForDeeplinkTileActionState() {
        // Posts true only when sections exist, a car VIN is set, no error is recorded and deeplink
        // refreshing is enabled.
        _readyForDeeplinkTileAction.postValue(
            sectionsState.value.isNotEmpty()
                    && carPageUiState.value.vin.isNotEmpty()
                    && errorState.value == CarPageApiError.NO_ERROR
                    && enableDeeplinksRefreshing
        )
    }

    fun trackAddNewCarCLick() {
        trackAddNewCarClickUseCase.execute()
    }

    // Walks every tile of the given sections in order and calls the callback whose key matches. A
    // key present on several tiles fires its callback once per tile, and other keys are ignored.
    // Runs in viewModelScope and returns the Job.
    fun triggerApiCalls(
        sections: List<CarPageSectionUiModel>,
        hvacStatus: () -> Unit,
        hvacSettings: () -> Unit,
        tyrePressure: () -> Unit,
        virtualKey: () -> Unit,
        vehicleHealth: () -> Unit
    ): Job {
        return viewModelScope.launch {
            sections.forEach { sectionUiModel ->
                sectionUiModel.items.forEach { tile ->
                    when (tile.tileKey) {
                        TileKey.CARPAGE_HVAC_STATUS -> hvacStatus()
                        TileKey.CARPAGE_HVAC_SETTINGS -> hvacSettings()
                        TileKey.CAR_PAGE_TYRE_PRESSURE_TITLE -> tyrePressure()
                        TileKey.CARPAGE_VIRTUAL_KEY -> virtualKey()
                        TileKey.CARPAGE_VEHICLE_HEALTH -> vehicleHealth()
                        else -> {}//Nothing to do
                    }
                }
            }
        }
    }

    // Same walk as triggerApiCalls, but over the charge-related tile keys.
    fun triggerChargeApiCalls(
        sections: List<CarPageSectionUiModel>,
        chargeMode: () -> Unit,
        chargeModeLongPoll: () -> Unit,
        evBatterySettings: () -> Unit,
        programSettings: () -> Unit
    ): Job {
        return viewModelScope.launch {
            sections.forEach { sectionUiModel ->
                sectionUiModel.items.forEach { tile ->
                    when (tile.tileKey) {
                        TileKey.CARPAGE_CHARGE_SCHEDULE -> chargeMode()
                        TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL -> chargeModeLongPoll()
                        TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE -> evBatterySettings()
                        TileKey.CARPAGE_TILE_PROGRAMS_TITLE -> programSettings()
                        else -> {}//Nothing to do
                    }
                }
            }
        }
    }

    // Finds the first section that contains a tile with tileKey and replaces that tile with a copy
    // carrying the new subtitle, value and flags. It then publishes a new list and stops, so later
    // sections are not touched. A null badgeResId keeps the tile's current icon; if no section has
    // the key, nothing changes.
    fun updateTileSubtitle(
        tileKey: TileKey,
        subtitle: String,
        subtitleValue: String = "",
        isDisabled: Boolean = false,
        isloading: Boolean = false,
        badgeResId: ImageWithBadgeUiModel? = null
    ) {

        for (section in sectionsState.value) {
            val matchingItem = section.items.find { item ->
                item.tileKey == tileKey
            } ?: continue  // continue to next section if no matching item in this section

            val updatedItem = matchingItem.copy(
                icon = badgeResId ?: matchingItem.icon,
                subtitle = subtitle,
                subTitleValue = subtitleValue,
                isDisabled = isDisabled,
                isLoading = isloading
            )

            // Tiles are compared by equality with the found tile when the replacement is placed.
            val updatedItems = section.items.map { item ->
                if (item == matchingItem) updatedItem else item
            }

            val updatedSection = section.copy(items = updatedItems)


            val currentList = sectionsState.value.toMutableList()

            // Looks up the section again in a fresh copy of the current list before replacing it
            // there.
            val sectionIndex = currentList.indexOf(section)
            if (sectionIndex != -1) {
                currentList[sectionIndex] = updatedSection
            }
            sectionsState.value = currentList
            return  // exit the function after first successful update
        }
    }

    // A VK_NOT_ELIGIBLE state is stored as the DEFAULT active state; any other state string is
    // stored as given. The role is stored in both cases.
    fun updateVirtualKeyStateAndRole(vkState: String, vkRole: String) {
        if (vkState == VirtualKeyEligibilityState.VK_NOT_ELIGIBLE.name) {
            carPageUiState.value = carPageUiState.value.copy(
                virtualKeyState = VirtualKeyActiveState.DEFAULT.name,
                virtualKeyRole = vkRole
            )
        } else {
            carPageUiState.value = carPageUiState.value.copy(
                virtualKeyState = vkState,
                virtualKeyRole = vkRole
            )
        }
    }

    companion object {
        /**
         * Garage size at which observeGarageCapacity reports the garage as full.
         */
        private const val MAX_NUMBER_IN_GARAGE = 15
    }
}
