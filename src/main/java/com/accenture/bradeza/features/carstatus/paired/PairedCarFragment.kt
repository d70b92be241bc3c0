/*
 * Shows the status screen of a paired car by building a data-bound layout with an upper section, a
 * middle section and a remote-service carousel, then feeding it from LiveData held by several view
 * models. In onViewCreated, the current car from CarListCache yields a CarFeaturesConfig that
 * decides which observers are attached, which carousel items are submitted and whether the
 * fragment registers with RefreshManager. RefreshManager then calls refresh to collect the
 * connectables for the enabled features. Its callbacks drive the loading and error states and
 * release lock/unlock or remote-service requests that were held in the companion object until the
 * refresh ended. The lifecycle order matters: injection happens in onAttach, view models are
 * fetched in onCreate, the binding is created in onCreateView, and the handler and observers are
 * set up in onViewCreated, with the binding and handler dropped again in onDestroyView.
 */
package com.accenture.bradeza.features.carstatus.paired

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel.ChargePauseResumeWorkUiState
import com.accenture.myrenault.features.carstatus.ivi.viewmodel.IviCarHeaderViewModel
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld as HvacViewModel
import com.accenture.bradeza.ui.refresh.RefreshManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.repositories.HvacTimerRepository
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum
import unnamed.AccountHelper
import unnamed.BatteryInhibitorDialogFragment
import unnamed.BatteryInhibitorListener
import unnamed.BatteryInhibitorViewModel
import unnamed.BatteryStatusEntity as BatteryStatusData
import unnamed.CarFeaturesConfig
import unnamed.CarListCache
import unnamed.CarPageTracking
import unnamed.CarouselListener
import unnamed.CarouselListenerFactory
import com.accenture.bradeza.features.batterystatus.ChargeInstantViewModel
import com.accenture.bradeza.features.batterystatus.ChargePauseResumeViewModel
import io.reactivex.observables.ConnectableObservable
import com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel
import com.accenture.bradeza.features.main.network.NetworkViewModel as ConnectionViewModel
import androidx.databinding.DataBindingUtil
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPairedCarBinding
import unnamed.GetEvSettingsResult
import unnamed.LoaderHelper
import unnamed.MileageFormatter
import com.accenture.bradeza.features.carstatus.paired.section.MiddleSectionHandler
import com.accenture.myrenault.features.carstatus.paired.InstantRemoteServicesViewModel
import unnamed.PairedCarHeaderViewModel
import unnamed.DialogUtils as PopupErrorHelper
import unnamed.PostEvSettingsErrorUi as PostEvSettingsResult
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.RemoteLockUnlockRequestEvent
import unnamed.RemoteServiceCarouselPresenter
import unnamed.RemoteServicesRequestEvent
import unnamed.SharedViewModel
import unnamed.SnackBarHelper
import com.accenture.bradeza.features.carmileage.StaticMileageViewModel
import unnamed.SvtErrorHandler as SvtErrorPopUpHandler
import unnamed.Tracker
import unnamed.navigateSafe
import javax.inject.Inject

/**
 * Implements the refresh, battery inhibitor and SVT error callback interfaces so that
 * RefreshManager, the inhibitor dialog flow and the popup handler can call back into it;
 * accountHelper, renaultSecurity and wording are overridden properties those interfaces declare.
 */
class PairedCarFragment :
    Fragment(),
    SSLErrorHandler,
    RefreshManager.Refreshable,
    BatteryInhibitorListener,
    RefreshManager.RefreshListener,
    SvtErrorPopUpHandler {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Fetched from the activity-scoped provider, so the same instance is shared with any other
     * fragment of the activity that asks for it.
     */
    private lateinit var connectedInfoViewModel: ConnectedInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var tracker: Tracker

    /**
     * All lateinit view models are assigned in initViewModels during onCreate; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectionViewModel: ConnectionViewModel
    private lateinit var batteryStatusViewModel: BatteryStatusViewModel
    private lateinit var carHeaderViewModel: IviCarHeaderViewModel
    private lateinit var instantRemoteServicesViewModel: InstantRemoteServicesViewModel
    private lateinit var hvacViewModel: HvacViewModel

    @Inject
    lateinit var refreshManager: RefreshManager

    @Inject
    lateinit var hvacTimerRepository: HvacTimerRepository

    private lateinit var pairedCarHeaderViewModel: PairedCarHeaderViewModel

    @Inject
    override lateinit var renaultSecurity: PopupErrorHelper
    private lateinit var chargePauseResumeViewModel: ChargePauseResumeViewModel
    private lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var snackBarHelper: SnackBarHelper
    private lateinit var batteryInhibitorViewModel: BatteryInhibitorViewModel

    @Inject
    lateinit var remoteServiceCarouselPresenterSuperFactory: RemoteServiceCarouselPresenter.Factory

    /**
     * The same wording map is handed to the binding, MiddleSectionHandler and
     * CarouselListenerFactory, so all sections read their texts from one source.
     */
    @Inject
    override lateinit var wording: Map<String, String>
    /**
     * Stays null until onViewCreated finds a current car with a config; every use goes through ?.
     * so updates arriving before that are dropped.
     */
    private var carouselListener: CarouselListener? = null

    @Inject
    lateinit var carPageTracking: CarPageTracking

    private lateinit var staticMileageViewModel: StaticMileageViewModel
    private lateinit var chargeInstantViewModel: ChargeInstantViewModel
    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var prefs: Prefs

    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window throws
     * a NullPointerException through the !! in the getter.
     */
    private val middleSectionHandler: MiddleSectionHandler
        get() = _middleSectionHandler!!

    private var _middleSectionHandler: MiddleSectionHandler? = null

    @Inject
    lateinit var mileageFormatter: MileageFormatter

    /**
     * Valid only between onCreateView and onDestroyView; the !! getter throws a
     * NullPointerException outside that window.
     */
    private val binding: FragmentPairedCarBinding
        get() = _binding!!

    private var _binding: FragmentPairedCarBinding? = null

    @Inject
    lateinit var carFeaturesConfigFactory: CarFeaturesConfig.Factory

    /**
     * Null when there is no current car; every retrieve helper then yields null, so refresh asks
     * only for the connected info.
     */
    private var carFeaturesConfig: CarFeaturesConfig? = null

    /**
     * Default to false and are set once per view in onViewCreated; they pick the data that
     * getCarConnectedInfo requests and whether the fragment registers for refreshes.
     */
    private var hasBatteryStatus = false
    private var hasLockStatus = false
    private var hasCockpit = false
    private var hasHybridAutonomy = false
    /**
     * Nullable but starts as false; the binding falls back to false if it is ever null.
     */
    private var svtActivated: Boolean? = false

    /**
     * Injection runs before super.onAttach so that viewModelFactory and the other injected fields
     * already exist when onCreate calls initViewModels.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on the injection done in onAttach, because every provider here is built with
        // viewModelFactory.
        this.initViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paired_car, container, false)
        binding.wording = wording
        // An empty list acts as a placeholder until onViewCreated replaces it with the items
        // produced by MiddleSectionFlippingRule.
        binding.middleSection.items = ArrayList()
        // The layout starts as not blocked; the inhibitor listener callbacks overwrite this value
        // later.
        binding.batteryInhibitorStatus = BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops RefreshManager from calling refresh or its callbacks against a view
        // that is gone.
        refreshManager.unregister(this)
        binding.upperSection.onDestroyView()
        // Clearing both references lets the old view be collected; the !! getters above fail fast
        // if anything still uses them.
        _middleSectionHandler = null
        _binding = null
    }

    override fun onRefreshEnded() {
        // The refresh state is written to SharedViewModel, which is scoped to the home_graph back
        // stack entry, so other screens in that graph can read it.
        sharedViewModel.refreshEnded = true
        // A lock/unlock request captured by the instantLockUnlockEvent observer waits here until a
        // refresh finishes; it is launched once and then cleared so it is not sent again.
        lockUnlockRequestEvent?.let {
            instantRemoteServicesViewModel.launchLockUnlockRemoteOrder(it)
            lockUnlockRequestEvent = null
        }

        // Same pattern for horn/light and engine-start requests stored by
        // observeRemoteServiceEvent.
        remoteServicesRequestEvent?.let {
            instantRemoteServicesViewModel.handleRemoteOrderEvent(it)
            remoteServicesRequestEvent = null
        }
    }

    override fun onRefreshCancelled() {
        sharedViewModel.refreshCancelled = true
    }

    /**
     * Only the header listener and the middle section switch to their error states; the carousel
     * keeps whatever it last showed.
     */
    override fun onRefreshError(errorDetails: Throwable) {
        carouselListener?.onDataError()
        middleSectionHandler.onRefreshError()
    }

    override fun onRefreshStarted() {
        carouselListener?.onDataLoading()
        middleSectionHandler.onRefreshStarted()
        // The carousel is reset on every refresh start, so its items show fresh state as the new
        // connectables emit.
        binding.remoteServiceCarousel.reset()
    }

    override fun onRefreshableChanged(refreshable: Boolean) {
        sharedViewModel.refreshableChanged = refreshable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here rather than in onCreateView because it needs both the inflated middleSection
        // binding and this fragment as its third argument.
        _middleSectionHandler =
            MiddleSectionHandler(
                wording,
                mileageFormatter,
                this,
                binding.middleSection,
            )
        // Listeners are set before the car check, so the mileage click, the banner and the
        // refreshListener work even when no current car exists.
        initListeners()
        // Without a current car the whole block is skipped: the flags stay false, no observers are
        // attached and the registration with refreshManager is left unchanged.
        carListCache.getCurrentCar()?.let { car ->
            carFeaturesConfig = carFeaturesConfigFactory.create(car)
            hasBatteryStatus = carFeaturesConfig?.hasBatteryStatus ?: false
            // Lock status counts as present if either hasLockStatus or hasLockStatusExperience is
            // set.
            hasLockStatus = (carFeaturesConfig?.hasLockStatus == true) || (carFeaturesConfig?.hasLockStatusExperience == true)
            hasCockpit = carFeaturesConfig?.hasCockpit ?: false
            hasHybridAutonomy = carFeaturesConfig?.hasHybridAutonomy ?: false
            carFeaturesConfig?.let { givenCarFeaturesConfig ->
                val middleSectionItems = MiddleSectionFlippingRule.makeRule(givenCarFeaturesConfig).invoke()
                binding.middleSection.items = middleSectionItems

                // PBO
                binding.bannerPbo.bannerPboLayout.visibility =
                    if (givenCarFeaturesConfig.hasPboMileageInProgress) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Kept in a field and written to the binding further down, once the carousel
                // presenter is built.
                svtActivated = givenCarFeaturesConfig.hasSvtActivated
                // The listener is wired to the upper section binding and to
                // pairedCarHeaderViewModel, so its handle* calls update the header area.
                carouselListener = CarouselListenerFactory(wording, mileageFormatter, car, givenCarFeaturesConfig, binding.upperSection, pairedCarHeaderViewModel).create()
            }
            carFeaturesConfig?.let { givenCarFeaturesConfig ->
                if (givenCarFeaturesConfig.hasManualMileage) {
                    // The current car is wrapped in a success Resource so that the stored manual
                    // mileage shows at once, before any patch result arrives.
                    handleCurrentManualMileage(
                        Resource.success(car),
                    )
                }
                // Gives the inhibitor view model its car; the batteryInhibitorStatus LiveData it
                // drives is observed a few lines below.
                batteryInhibitorViewModel.setCurrentCarLiveData(car)
                binding.svtActivated = svtActivated ?: false
                // The presenter gets the activity-scoped view models, so actions started from the
                // carousel go through the same instances other screens of the activity use.
                val remoteServiceCarouselPresenter =
                    remoteServiceCarouselPresenterSuperFactory.create(
                        car,
                        givenCarFeaturesConfig,
                        connectedInfoViewModel,
                        hvacViewModel,
                        batteryStatusViewModel,
                    )
                // The first submission assumes CHARGE_NOT_BLOCKED; observeBatteryInhibitorsStatus
                // submits again only when the status becomes CHARGE_BLOCKED.
                binding.remoteServiceCarousel.submitItems(
                    givenCarFeaturesConfig,
                    remoteServiceCarouselPresenter,
                    batteryInhibitorStatusEnum = BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED,
                )
                // The observers attach after carouselListener and the carousel items exist, and
                // they are bound to viewLifecycleOwner, so they detach at onDestroyView.
                observeViewModelsLiveData(givenCarFeaturesConfig)
                observeBatteryInhibitorsStatus()
                observeGetEvPrograms()
                observePostEvPrograms()
                // For example, a car whose only feature among these four is a cockpit still
                // registers; a car with all four false is unregistered, and refresh is then not
                // called.
                if (hasBatteryStatus || hasLockStatus || hasCockpit || hasHybridAutonomy) {
                    refreshManager.register(this)
                } else {
                    refreshManager.unregister(this)
                }
            }
        }
    }

    override fun refresh(forced: Boolean): List<ConnectableObservable<*>> {
        // This may be null when there is no current car; the null is passed on to every
        // connectable getter.
        val vin = retrieveVin()

        // Each retrieve helper returns null for a disabled feature, and filterNotNull drops those
        // entries. For example, with hasChargeInstant as the only optional flag, the list holds
        // the connected-info connectables plus the charge-instant work info and the charge planner
        // mode.
        return (
            connectedInfoViewModel.getCarConnectedInfo(vin, forced, hasBatteryStatus, hasCockpit, hasHybridAutonomy).asSequence() +
                retrieveLockStatusConnectable(vin, forced) +
                retrieveHvacStatus(vin) +
                retrieveHvacInstantWorkerInfo(vin) +
                retrieveChargeInstantWorkerInfo(vin) +
                retrieveChargePlannerMode() +
                retrieveChargePauseResumeWorkInfo(vin)
            )
            .filterNotNull()
            .toList()
    }

    /**
     * Only installs the click listener; the car, VIN and inhibitor status are read when the click
     * happens, not when this runs.
     */
    fun handleBannerClick() {
        binding.banner.bannerLayout.setOnClickListener {
            val car = carListCache.getCurrentCar() ?: return@setOnClickListener
            val vin = car.vin ?: return@setOnClickListener
            // The dialog opens only when the inhibitor LiveData holds data and the fragment is
            // still attached to an activity.
            batteryInhibitorViewModel.batteryInhibitorStatus.value?.data?.let { batteryInhibitorStatus ->
                activity?.let { activity ->
                    val dialog = BatteryInhibitorDialogFragment.newInstance(batteryInhibitorStatus, vin)
                    val ft = activity.supportFragmentManager
                    // The dialog is shown on the activity's fragment manager under a fixed tag,
                    // not on this fragment's child manager.
                    dialog.show(ft, "BATTERY_INHIBITOR_STATUS")
                }
            }
        }
    }

    private fun handleChargePauseResumeWorkState(workResourceEvent: Event<Resource<ChargePauseResumeWorkUiState>>) {
        // Returns early when contentIfNotHandled gives null, so only a content the event still
        // offers reaches the carousel.
        val workResource = workResourceEvent.contentIfNotHandled ?: return
        binding.remoteServiceCarousel.onChargePauseResumeWorkInitialInfo(workResource)
    }

    private fun handleCurrentManualMileage(currentCarResource: Resource<Car>) {
        middleSectionHandler.handleCurrentManualMileage(currentCarResource)
    }

    private fun handlePauseAndResume(workEvent: Event<Resource<Unit>>?) {
        // A null event and an event that yields no content are both ignored.
        val workResource = workEvent?.contentIfNotHandled ?: return

        // The status is forwarded before the error check, so the carousel sees every result,
        // including errors that do not open a popup.
        binding.remoteServiceCarousel.onChargePauseResumeWorkerResult(workResource.status)
        when (workResource.status) {
            Status.ERROR -> {
                // Only this exact codeResponse opens the SVT popup; any other error changes the
                // carousel alone.
                if (workResource.codeResponse == "403010") {
                    showSvtErrorPopUp()
                }
            }
            else -> Unit
        }
    }

    private fun initListeners() {
        // A mileage click navigates from nav_car to the edit-mileage dialog and then records a
        // tracking event.
        binding.middleSection.onManualMileageClicked = {
            findNavController().navigateSafe(
                R.id.nav_car,
                R.id.action_nav_car_to_editMileageDialogFragment,
            )
            tracker.trackEvent("Car data", "Edit mileage")
        }
        handleBannerClick()
        // Makes this fragment the single refreshListener that receives onRefreshStarted,
        // onRefreshEnded, onRefreshError, onRefreshCancelled and onRefreshableChanged.
        refreshManager.refreshListener = this
    }

    private fun initViewModels() {
        // Activity scope: these instances survive this fragment being recreated and are shared
        // with sibling screens.
        ViewModelProvider(requireActivity(), viewModelFactory).run {
            staticMileageViewModel = get(StaticMileageViewModel::class.java)
            connectionViewModel = get(ConnectionViewModel::class.java)
            batteryStatusViewModel = get(BatteryStatusViewModel::class.java)
            connectedInfoViewModel = get(ConnectedInfoViewModel::class.java)
            hvacViewModel = get(HvacViewModel::class.java)
            batteryInhibitorViewModel = get(BatteryInhibitorViewModel::class.java)
        }

        // Fragment scope: these instances are cleared together with this fragment.
        ViewModelProvider(this, viewModelFactory).run {
            carHeaderViewModel = get(IviCarHeaderViewModel::class.java)
            pairedCarHeaderViewModel = get(PairedCarHeaderViewModel::class.java)
            chargeInstantViewModel = get(ChargeInstantViewModel::class.java)
            chargePauseResumeViewModel = get(ChargePauseResumeViewModel::class.java)
            instantRemoteServicesViewModel = get(InstantRemoteServicesViewModel::class.java)
        }

        // getBackStackEntry throws IllegalArgumentException when home_graph is not on the back
        // stack, so this fragment must be shown inside that graph.
        NavHostFragment.findNavController(this).let { navController ->
            val parentNavBackStackEntry =
                navController.getBackStackEntry(R.id.home_graph)

            ViewModelProvider(parentNavBackStackEntry).get(SharedViewModel::class.java).let {
                sharedViewModel = it
            }
        }
    }

    fun hideProgressDialogFragment() {
        // The loader is shown and hidden through childFragmentManager, so it belongs to this
        // fragment.
        LoaderHelper.hideLoader(childFragmentManager)
    }

    fun showProgressDialogFragment() {
        LoaderHelper.showLoader(childFragmentManager)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Battery and car status connectables
     */
    private fun observeBatteryStatus(carFeaturesConfig: CarFeaturesConfig) {
        // Each event is taken at most once through contentIfNotHandled.
        connectedInfoViewModel.batteryStatusResource.observe(viewLifecycleOwner) { batteryStatusResourceEvent ->
            val batteryStatusResource =
                batteryStatusResourceEvent.contentIfNotHandled ?: return@observe

            val data = batteryStatusResource.data
            // True only when the data carries a non-null VIN equal to the current car's VIN.
            val hasGivenVin = (data != null && data.vin != null && data.vin == carListCache.getCurrentCar()?.vin)
            // The carousel takes a success only for the current car but takes every error. For
            // example, a success for VIN A while car B is current is skipped here.
            if ((batteryStatusResource.status == Status.SUCCESS && hasGivenVin) ||
                batteryStatusResource.status == Status.ERROR
            ) {
                binding.remoteServiceCarousel.onBatteryStatusChanged(
                    batteryStatusResource,
                    carFeaturesConfig.carDomain.energyType,
                )
            }

            // That same mismatched success is then dropped entirely. Errors and any other status
            // still reach the header listener and the middle section below.
            if (batteryStatusResource.status == Status.SUCCESS && hasGivenVin.not()) {
                return@observe
            }

            carouselListener?.handleBatteryStatus(batteryStatusResource)
            middleSectionHandler.handleBatteryPluggedUnpluggedStatus(batteryStatusResource)
        }
    }

    private fun observeDynamicMileageAndFuelAutonomy(carFeaturesConfig: CarFeaturesConfig) {
        // One emission feeds both the mileage display and the fuel autonomy display, each one
        // gated by its own config flag.
        connectedInfoViewModel.dynamicMileage.observe(viewLifecycleOwner) {
            if (carFeaturesConfig.hasDynamicMileage) {
                middleSectionHandler.handleDynamicMileage(it)
            }
            if (carFeaturesConfig.hasFuelAutonomy) {
                middleSectionHandler.handleFuelAutonomy(it)
            }
        }
    }

    private fun observeHybridAutonomy() {
        connectedInfoViewModel.hybridAutonomyLiveData.observe(viewLifecycleOwner) {
            middleSectionHandler.handleHybridAutonomy(it)
        }
    }

    /**
     * Remote services observers
     */
    private fun observeBatteryInhibitorsStatus() {
        // Only SUCCESS with non-null data is used; other statuses and null data leave the header
        // and carousel as they were.
        batteryInhibitorViewModel.batteryInhibitorStatus.observe(viewLifecycleOwner) { batteryInhibitorStatusResource ->
            if (batteryInhibitorStatusResource?.status == Status.SUCCESS) {
                val batteryInhibitorStatus =
                    batteryInhibitorStatusResource.data
                        ?: return@observe
                carouselListener?.handleBatteryInhibitor(batteryInhibitorStatus)
                // When charging is blocked, a new presenter is built and the carousel items are
                // submitted again with the blocked status. Other statuses do not resubmit, so the
                // carousel keeps its earlier items.
                if (batteryInhibitorStatus == BatteryInhibitorStatusEnum.CHARGE_BLOCKED) {
                    carListCache.getCurrentCar()?.let { currentCar ->
                        carFeaturesConfig?.let { carFeaturesConfig ->
                            val remoteServiceCarouselPresenter =
                                remoteServiceCarouselPresenterSuperFactory.create(
                                    currentCar,
                                    carFeaturesConfig,
                                    connectedInfoViewModel,
                                    hvacViewModel,
                                    batteryStatusViewModel,
                                )
                            binding.remoteServiceCarousel.submitItems(
                                carFeaturesConfig,
                                remoteServiceCarouselPresenter,
                                batteryInhibitorStatus,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeChargeInstantWorkInfo() {
        // Forwards the initial charge-instant work info once per event.
        chargeInstantViewModel.chargeInstantWorkInfo.observe(
            viewLifecycleOwner,
        ) { workInfoModelResourceEvent ->
            val workInfoModelResource =
                workInfoModelResourceEvent?.contentIfNotHandled ?: return@observe

            binding.remoteServiceCarousel.onChargeInstantWorkInitialInfo(
                workInfoModelResource,
            )
        }
    }

    private fun observeChargeInstantWorkerResult() {
        // Each charge-instant result goes to the carousel. An error's codeResponse is also passed
        // to handleSvtSensibleError from the SvtErrorPopUpHandler side.
        batteryStatusViewModel.instantChargeLiveData.observe(
            viewLifecycleOwner,
        ) { chargeInstantResourceEvent ->
            val chargeInstantResource =
                chargeInstantResourceEvent?.contentIfNotHandled ?: return@observe

            binding.remoteServiceCarousel.onChargeInstantWorkerResult(
                chargeInstantResource.status,
            )
            if (chargeInstantResource.status == Status.ERROR) {
                handleSvtSensibleError(chargeInstantResource.codeResponse, null)
            }
        }
    }

    private fun observeChargePlannerMode() {
        // Forwards the charge planner mode, which is collected by retrieveChargePlannerMode during
        // a refresh.
        batteryStatusViewModel.chargeModeLiveData.observe(viewLifecycleOwner) { chargePlannerModeResourceEvent ->
            val chargePlannerModeResource = chargePlannerModeResourceEvent?.contentIfNotHandled ?: return@observe
            binding.remoteServiceCarousel.onChargeMode(chargePlannerModeResource)
        }
    }

    private fun observeEngineStartStatus() {
        // These values are not wrapped in an Event, so every emission, replays included, goes to
        // the carousel.
        instantRemoteServicesViewModel.instantStartStopEngineStatus.observe(viewLifecycleOwner) { startStopEngineStatus ->
            binding.remoteServiceCarousel.onRemoteEngineStartStatus(startStopEngineStatus)
        }
    }

    private fun observeGetEvPrograms() {
        // Only a Failure result produces an error snackbar; any other result and already-consumed
        // events are ignored.
        batteryStatusViewModel.getEvSettingsResult.observe(viewLifecycleOwner) {
            when (val result = it?.contentIfNotHandled) {
                is GetEvSettingsResult.Failure -> {
                    snackBarHelper.error(binding.root, result.message)
                }
                else -> Unit
            }
        }
    }

    private fun observeHornLightStatus() {
        instantRemoteServicesViewModel.instantHornLightStatus.observe(viewLifecycleOwner) { startStopHornLightStatus ->
            binding.remoteServiceCarousel.onRemoteHornLightStatus(startStopHornLightStatus)
        }
    }

    private fun observeHvacInstant() {
        // Passed through without unwrapping, since hvacInstantStartResult is not read as an Event
        // here.
        hvacViewModel.hvacInstantStartResult.observe(viewLifecycleOwner) {
            binding.remoteServiceCarousel.onHvacInstantResult(
                resource = it,
            )
        }
    }

    private fun observeHvacInstantWorkerInfo() {
        // Initial HVAC worker info for the long-poll flow, consumed once per event.
        hvacViewModel.hvacInstantWorkerInfo.observe(
            viewLifecycleOwner,
        ) { hvacInstantWorkInfoModelResource ->
            hvacInstantWorkInfoModelResource?.contentIfNotHandled?.let {
                binding.remoteServiceCarousel.onHvacInstantInitialWorkInfo(it)
            }
        }
    }

    private fun observeHvacInstantWorkerResult() {
        // HVAC worker progress updates for the long-poll flow, consumed once per event.
        hvacViewModel.instantHvacLiveData.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { hvacInstantStatus ->
                binding.remoteServiceCarousel.onHvacInstantWorkerUpdated(
                    resource = hvacInstantStatus,
                )
            }
        }
    }

    private fun observeLockUnlockStatus() {
        // The polled lock state updates the header, the middle section and the carousel together.
        carHeaderViewModel.lockUnlockStatus.observe(viewLifecycleOwner) { lockUnlockStatus ->
            carouselListener?.handleLockUnLock(lockUnlockStatus)
            middleSectionHandler.handleLockStatus(lockUnlockStatus)
            binding.remoteServiceCarousel.onRemoteLockUnlockStatus(lockUnlockStatus)
        }
        // The request is only stored in the companion field; onRefreshEnded launches it after the
        // next refresh.
        instantRemoteServicesViewModel.instantLockUnlockEvent.observe(viewLifecycleOwner) { lockUnlockEvent ->
            lockUnlockRequestEvent = lockUnlockEvent
        }
        instantRemoteServicesViewModel.instantLockUnlockStatus.observe(viewLifecycleOwner) { remoteOrderState ->
            carouselListener?.handleLockUnLock(remoteOrderState)
            middleSectionHandler.handleLockStatus(remoteOrderState)
            binding.remoteServiceCarousel.onInstantRemoteLockUnlockStatus(remoteOrderState)
            // Once an instant lock/unlock order reaches SUCCESS or ERROR, a refresh runs so that
            // the displayed lock state is read again.
            if (remoteOrderState.status == Status.SUCCESS || remoteOrderState.status == Status.ERROR) {
                refreshManager.refresh()
            }
        }
    }

    private fun observePatchMileage() {
        // Forwards the results of manual mileage edits to the middle section.
        staticMileageViewModel.patchMileageResult.observe(viewLifecycleOwner) { patchMileageEvent ->
            middleSectionHandler.handlePatchManualMileage(patchMileageEvent)
        }
    }

    private fun observePostEvPrograms() {
        // Only an Error result produces an error snackbar.
        batteryStatusViewModel.postEvSettingsResult.observe(viewLifecycleOwner) {
            when (val result = it?.contentIfNotHandled) {
                is PostEvSettingsResult.Error -> {
                    snackBarHelper.error(binding.root, result.message)
                }
                else -> Unit
            }
        }
    }

    private fun observeRemoteServiceEvent() {
        // The request is stored in the static companion field and is dispatched by onRefreshEnded.
        instantRemoteServicesViewModel.remoteServicesRequestEvent.observe(viewLifecycleOwner) { remoteServicesRequestEvent ->
            PairedCarFragment.remoteServicesRequestEvent = remoteServicesRequestEvent
        }
    }

    /**
     * VM & CONNECTABLES
     */
    private fun observeViewModelsLiveData(carFeaturesConfig: CarFeaturesConfig) {
        // Each feature flag decides which LiveData gets observed; a feature that is switched off
        // leaves its carousel or middle-section item with no updates.
        if (carFeaturesConfig.hasManualMileage) {
            observePatchMileage()
        }
        if (carFeaturesConfig.hasLockStatus ||
            carFeaturesConfig.hasLockStatusExperience ||
            carFeaturesConfig.hasLockUnlock
        ) {
            observeLockUnlockStatus()
        }
        if (carFeaturesConfig.hasHornAndLight) {
            observeHornLightStatus()
            // If both hasHornAndLight and hasEngineStart are set, this observer is registered
            // twice; both copies write the same value to the same field.
            observeRemoteServiceEvent()
        }
        if (carFeaturesConfig.hasEngineStart) {
            observeEngineStartStatus()
            observeRemoteServiceEvent()
        }
        if (carFeaturesConfig.hasCockpit) {
            observeDynamicMileageAndFuelAutonomy(carFeaturesConfig)
        }
        // Uses the field that onViewCreated copied from the same config.
        if (hasHybridAutonomy) {
            observeHybridAutonomy()
        }
        if (carFeaturesConfig.hasBatteryStatus) {
            observeBatteryStatus(carFeaturesConfig)
        } else {
            // A car without battery status still gives the carousel an error resource, so the
            // battery item shows its unsupported state.
            val batteryStatusEmptyStateData = Resource.error<BatteryStatusData>("Feature not supported by the vehicle")
            binding.remoteServiceCarousel.onBatteryStatusChanged(
                batteryStatusEmptyStateData,
                carFeaturesConfig.carDomain.energyType,
            )
        }
        // The HVAC status display depends on hvacInstantEnabled, while the start result below
        // depends on hasHvacInstant; these are two separate flags.
        if (carFeaturesConfig.hvacInstantEnabled) {
            connectedInfoViewModel.hvacCurrentStatus.observe(viewLifecycleOwner) {
                binding.remoteServiceCarousel.onHvacStatusChanged(it)
            }
        }
        if (carFeaturesConfig.hasHvacInstant) {
            observeHvacInstant()
        }
        if (carFeaturesConfig.hasHvacInstantLongPoll) {
            observeHvacInstantWorkerInfo()
            observeHvacInstantWorkerResult()
        }
        if (carFeaturesConfig.hasChargeInstant) {
            observeChargeInstantWorkerResult()
            observeChargeInstantWorkInfo()
            observeChargePlannerMode()
            // The charge-instant items are given the parent fragment manager.
            binding.remoteServiceCarousel.setFragmentManager(parentFragmentManager)
        }
        if (carFeaturesConfig.hasChargePauseResume) {
            // Pause and resume results share handlePauseAndResume, so both can open the SVT popup
            // for the same error code.
            batteryStatusViewModel.pauseChargeLiveData.observe(viewLifecycleOwner) { pauseEvent ->
                handlePauseAndResume(pauseEvent)
            }
            batteryStatusViewModel.resumeChargeLiveData.observe(viewLifecycleOwner) { resumeEvent ->
                handlePauseAndResume(resumeEvent)
            }
            chargePauseResumeViewModel.workInfoLiveData.observe(viewLifecycleOwner) { workModelInfoEvent ->
                handleChargePauseResumeWorkState(workModelInfoEvent)
            }
        }
    }

    /**
     * Connectable Helpers
     */
    fun retrieveVin(): String? =
        carListCache.getCurrentCar()?.vin

    /**
     * Each retrieve helper returns null when its feature is off or carFeaturesConfig is null, and
     * refresh filters those nulls out.
     */
    private fun retrieveChargeInstantWorkerInfo(vin: String?) =
        if (carFeaturesConfig?.hasChargeInstant == true) {
            chargeInstantViewModel.getChargeInstantWorkInfoConnectable(vin)
        } else {
            null
        }

    private fun retrieveChargePauseResumeWorkInfo(vin: String?) =
        if (carFeaturesConfig?.hasChargePauseResume == true) {
            chargePauseResumeViewModel.getWorkInfoConnectable(vin)
        } else {
            null
        }

    /**
     * Reuses the same flag as charge instant; this helper takes no VIN.
     */
    private fun retrieveChargePlannerMode() =
        if (carFeaturesConfig?.hasChargeInstant == true) {
            batteryStatusViewModel.chargePlannerModeConnectable
        } else {
            null
        }

    private fun retrieveHvacInstantWorkerInfo(vin: String?) =
        if (carFeaturesConfig?.hasHvacInstantLongPoll == true) {
            hvacViewModel.getHvacInstantWorkerInfoConnectable(vin)
        } else {
            null
        }

    private fun retrieveHvacStatus(vin: String?) =
        if (carFeaturesConfig?.hasHvacInstantLongPoll == true || carFeaturesConfig?.hasHvacInstant == true) {
            connectedInfoViewModel.getHvacStatusConnectable(vin, true)
        } else {
            null
        }

    private fun retrieveLockStatusConnectable(vin: String?, forced: Boolean) =
        if (hasLockStatus || carFeaturesConfig?.hasLockUnlock == true) {
            carHeaderViewModel.getLockStatus(vin, forced)
        } else {
            null
        }

    override fun showSvtErrorPopUp() {
        // Called from handlePauseAndResume and possibly through the SvtErrorPopUpHandler
        // interface; it navigates from nav_car to the SVT dialog.
        findNavController().navigateSafe(
            R.id.nav_car,
            R.id.go_to_svtKamereonDialogFragment,
        )
    }

    override fun batteryInhibitorDisabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum) {
        // nothing to do
    }

    /**
     * Both the enabled and the will-be-disabled states are written to the binding so the layout
     * can reflect them.
     */
    override fun batteryInhibitorEnabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum) {
        binding.batteryInhibitorStatus = batteryInhibitorStatusEnum
    }

    override fun batteryInhibitorWillBeDisabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum) {
        binding.batteryInhibitorStatus = batteryInhibitorStatusEnum
    }

    companion object {

        /**
         * These are static, so they outlive the view and the fragment instance; the observers
         * write them and onRefreshEnded consumes and clears them.
         */
        var lockUnlockRequestEvent: RemoteLockUnlockRequestEvent? = null
        var remoteServicesRequestEvent: RemoteServicesRequestEvent? = null

        @JvmStatic
        fun newInstance(): PairedCarFragment = PairedCarFragment()
    }
}
