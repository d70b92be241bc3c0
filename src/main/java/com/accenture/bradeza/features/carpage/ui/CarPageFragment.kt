/*
 * Hosts the car page as a Compose screen inside a fragment, backed by a set of activity-scoped
 * view models that all come from one injected factory. The root composable reads the page,
 * dashboard, section and remote states, starts the data loads when they change, and draws one of
 * three screens: add car, track order or the car page. Tile clicks go through getTileAction to
 * other activities, dialogs or bottom sheets. Remote commands (horn, light, lock, unlock, HVAC,
 * instant charge) pass through one shared bottom sheet and then pick a DK, SRP or JWT path.
 * Activity result launchers and fragment result listeners reload dashboard, HVAC, charge or
 * virtual key data when the user comes back. Injection must happen in onAttach before any view
 * model is read, and onCreateView sets up the observers before it returns the ComposeView.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.accenture.bradeza.features.carpage.ui.viewmodel.BatterySettingsViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.TyrePressureViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.features.main.network.NetworkViewModel
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import unnamed.CarPairingUseCases
import unnamed.CarPageTracker
import unnamed.Injectable
import unnamed.SnackBarHelper
import unnamed.getNavigationBarHeight
import renault.glue.kamareon.data.RemoteServiceType
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider as z
import com.accenture.bradeza.features.carpage.ui.composable.HandleRemoteDK
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.WordingState as ErrorCardModel
import androidx.fragment.app.viewModels
import androidx.compose.runtime.MutableState as ValueHolder
import unnamed.WordingState
import kotlinx.coroutines.CoroutineScope as zk1
import android.text.format.DateFormat
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import com.accenture.bradeza.features.carpage.ui.composable.CarPageToolbar
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.FragmentComponentComposable
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CarPageUiModel
import unnamed.MyBrandThemeProvider
import unnamed.RenaultPalette
import unnamed.isSystemInDarkTheme
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity
import com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.commons.features.deeplink.AppRoutePath
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity
import com.pelderio.maintenance.ui.AgendaActivity
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.myrui.activities.SeeProcessActivity
import unnamed.CarPageRemoteUiModel
import unnamed.ChargeState
import unnamed.FragmentTarget
import unnamed.FullGarageWarningFragment
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity
import com.bradeza.offers.ui.OffersActivity
import com.pelderio.ev.ui.features.EvActivity
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity
import com.pelderio.bradeza.pairing.initpin.InitPinActivity
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity
import com.pelderio.resale.ui.features.ResaleActivity
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity
import unnamed.CarAddState
import unnamed.ChargeModeScheduleLegacyUiModel
import unnamed.EvProgramStateUiModel
import androidx.compose.material3.ExperimentalMaterial3Api
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import unnamed.ListenerDialogFragment as CustomDialogFragment
import unnamed.GooglePlayLauncher
import unnamed.PairingPopupDialog
import unnamed.VKTutorialDialogFragment
import unnamed.safe
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import com.accenture.bradeza.features.carpage.ui.composable.CarPage
import com.accenture.bradeza.features.carpage.ui.composable.CarPageErrorDialog
import com.accenture.bradeza.features.carpage.ui.composable.bottomSheet
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageApiError
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyTarget
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.pelderio.myrui.composable.BottomSheetUiModel
import kotlin.coroutines.CoroutineContext
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import unnamed.AppDispatchers
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelderio.myrui.composable.BottomSheetActionType
import java.net.MalformedURLException
import kotlinx.coroutines.CompletableJob
import unnamed.BottomSheetActionButton
import dagger.android.support.AndroidSupportInjection

/**
 * Fragment that is also a CoroutineScope whose context joins the main dispatcher with job. Every
 * view model below is created lazily through viewModelFactory, so none of them may be read before
 * onAttach has run the injection.
 */
@ExperimentalComposeUiApi
@OptIn(ExperimentalMaterial3Api::class)
class CarPageFragment : Fragment(), Injectable, CoroutineScope {

    /**
     * Job created in onCreateView and cancelled in onDestroy; it stays null until the first view
     * is created, which is why the cancel call goes through a null check.
     */
    private var binding: CompletableJob? = null
    /**
     * Set by injection; every call passes requireView(), so snackbars can only be shown while the
     * fragment has a view.
     */
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Passed to every activityViewModels and viewModels delegate in this class; as a lateinit
     * property it throws if a view model is first read before injection.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels ties this instance to the host activity's ViewModelStore, so other
     * fragments of the same activity share it and it outlives a recreated view of this fragment.
     */
    private val carPageViewModel: CarPageViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Holds the content of the single bottom sheet, the allowBottomSheetCloseState flag and the
     * targetTemperature chosen on the HVAC temperature sheet.
     */
    private val bottomSheetViewModel: BottomSheetViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Supplies the legacy charge mode and the long-poll charge schedule states read by the charge
     * schedule navigations, plus the dataNotAvailable messages.
     */
    private val chargeModeViewModel: ChargeModeViewModel by activityViewModels {
        viewModelFactory
    }
    private val batterySettingsViewModel: BatterySettingsViewModel by activityViewModels {
        viewModelFactory
    }
    private val programSettingsViewModel: ProgramSettingsViewModel by activityViewModels {
        viewModelFactory
    }
    private val hvacViewModel: HvacViewModel by activityViewModels {
        viewModelFactory
    }
    private val remoteLightViewModel: RemoteLightViewModel by activityViewModels {
        viewModelFactory
    }

    private val remoteHornViewModel: HornViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Besides lock commands, its hasBluetoothState and carInRangeState are what decide the DK path
     * for horn, light, lock and unlock alike.
     */
    private val remoteLockViewModel: RemoteLockViewModel by activityViewModels {
        viewModelFactory
    }

    private val remoteUnlockViewModel: RemoteUnlockViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Used for the onboard pairing step and for the pairable check in the OTP and activation code
     * flow.
     */
    private val pairingViewModel: CarPairingUseCases by activityViewModels {
        viewModelFactory
    }
    /**
     * Holds virtual key eligibility, the pairing popup wording and the deep link flags
     * showDigitalFaqFromDeeplink and navDKDeeplink.
     */
    private val virtualKeyForCarPageViewModel: VirtualKeyForCarPageViewModel by activityViewModels {
        viewModelFactory
    }
    private val virtualKeyViewModel: VirtualKeyViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Holds the remote tiles state, the loading and activated toggles per remote, serverRemotes
     * and the HVAC temperatures read when the HVAC sheets are built.
     */
    private val remoteViewModel: RemoteViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Every call made on it in this class is a track call placed just before a navigation or a
     * tile action.
     */
    private val carPageTrackingViewModel: CarPageTracker by activityViewModels {
        viewModelFactory
    }
    private val tyrePressureViewModel: TyrePressureViewModel by activityViewModels {
        viewModelFactory
    }
    private val vehicleHealthViewModel: VehicleHealthViewModel by activityViewModels {
        viewModelFactory
    }

    private val instantChargeViewModel: InstantChargeViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Its companionAppState is written by onCompanionAppStateChanged from the LiveData observed in
     * onCreateView and read by navigateToCompanionApp.
     */
    private val companionAppViewModel: CompanionAppViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * isInternetAvailable decides whether a pull to refresh reloads data or opens the offline
     * screen.
     */
    private val networkViewModel: NetworkViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * currentItemSpinner is forwarded to carPageViewModel in initObservers; currentOrder feeds the
     * toolbar on the track order screen.
     */
    private val carSelectionViewModel: CarSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    // Height of the system navigation bar, 0 when no context is attached
    @get:JvmName("heightSoftNavigationLazy") // its getter would clash with getHeightSoftNavigation()
    private val heightSoftNavigation: Float by lazy {
        // Because lazy caches its first result, a first read before the fragment is attached would
        // keep 0f for the rest of the fragment's life; the only reader is the composable, which
        // runs after attach.
        context?.getNavigationBarHeight() ?: 0f
    }

    companion object {

        /**
         * Takes no arguments; any vin, tab, action or refresh flags read later from arguments have
         * to be set by whoever creates or navigates to the fragment.
         */
        @JvmStatic
        fun newInstance () : CarPageFragment {
            return CarPageFragment()
        }

    }

    /**
     * Passes the launched activity's result code on as the host activity's own result; the result
     * intent is not forwarded. Registering in a property initializer puts the launcher in place
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val setResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            activity?.setResult(result.resultCode)
        }

    /**
     * The result code is ignored: returning from the HVAC schedule screen always reloads the
     * dashboard and the HVAC settings of the vin currently on the page.
     */
    private val startHvacScheduleActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val vin = carPageViewModel.carPageUiState.value.vin
            carPageViewModel.getDashboard(vin)
            hvacViewModel.getHvacSettings(
                carPageViewModel.carPageUiState.value.vin,
                carPageViewModel.carPageUiState.value.isDataPrivacy,
                carPageViewModel::updateTileSubtitle
            )
        }
    /**
     * Used by every charge, battery and program screen launch. When the dashboard says the car is
     * plugged, only the dashboard reloads; the dashboard-keyed effect in the composable then
     * restarts the charge calls if triggerChargeApis is true. Otherwise the charge calls start at
     * once.
     */
    private val chargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (carPageViewModel.dashboardUiState.value.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED) {
                carPageViewModel.getDashboard(carPageViewModel.carPageUiState.value.vin)
            } else {
                triggerChargeApiCall()
            }
        }
    /**
     * Returning from the virtual key screen re-queries eligibility, so the tile subtitle and the
     * virtual key state and role pick up whatever the user changed there.
     */
    private val startVirtualKeyActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            virtualKeyForCarPageViewModel.getVirtualKeyEligibility(
                carPageViewModel.carPageUiState.value.isDataPrivacy,
                carPageViewModel::updateTileSubtitle,
                carPageViewModel::updateVirtualKeyStateAndRole
            )
        }

    /**
     * The popup or tutorial is started from the composable body, not from an effect, so
     * resetUiState right after is what stops the next recomposition from showing it again.
     */
    @Composable
    private fun HandleCalibrationAndTutorialStatus() {
        // Observe UI state for calibration requirement.
        val uiState by virtualKeyViewModel.uiState.collectAsState()

        // Handle uiState changes
        when (uiState) {
            is VirtualKeyViewModel.UiState.CalibrationRequired -> {
                // The explicit cast is needed because uiState is a delegated local property, which
                // Kotlin cannot smart cast.
                showCalibrationPopup((uiState as VirtualKeyViewModel.UiState.CalibrationRequired).calibrationModel)
                // Reset the UI state after handling the calibration
                virtualKeyViewModel.resetUiState()
            }
            is VirtualKeyViewModel.UiState.TutorialRequired -> {
                showTutorial()
                // Reset the UI state after handling the tutorial
                virtualKeyViewModel.resetUiState()
            }
            else -> {}
        }
    }

    /**
     * Completed shows the success snackbar and reloads the dashboard; every other non-null state
     * is treated as an error and opens the error sheet for INSTANT_CHARGE. In both cases clear()
     * then consumes the state.
     */
    @Composable
    private fun HandleChargeInstantStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        // remember keeps the same state holder across recompositions; only its current value is
        // read here on each pass.
        val errorHandler =
            remember { instantChargeViewModel.longPollUiState }.value
        errorHandler?.let {
            when (it) {
                is ErrorCardModel.Completed -> {
                    snackBarHelper.success(requireView(), it.message)
                    carPageViewModel.getDashboard(carPageViewModel.carPageUiState.value.vin)
                }
                else -> {
                    // Every error sheet in this class is opened with closing allowed; the SRP pin
                    // launch actions are where it is turned off.
                    bottomSheetViewModel.allowBottomSheetCloseState.value = true
                    bottomSheetViewModel.updateBottomSheetUiStateError(
                        it,
                        CarPageRemoteEnum.INSTANT_CHARGE
                    )
                    showBottomSheet(scope, bottomSheetState)
                }
            }
            // Clearing right after handling keeps the same result from opening a second snackbar
            // or sheet on the next recomposition.
            instantChargeViewModel.clear()
        }
    }

    /**
     * Handles the observation of the hvac endpoint error state and updates the view.
     */
    @Composable
    private fun HandleHvacStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        val errorHandler =
            remember { hvacViewModel.longPollUiState }.value

        errorHandler?.let {
            when (it) {
                is ErrorCardModel.Completed -> {
                    // On success, the remote list refresh and clear() run only when the snackbar
                    // is dismissed, whereas the error branch below clears at once after opening
                    // the sheet.
                    snackBarHelper.successWithDismissCallback(
                        requireView(),
                        it.message
                    ) {
                        triggerRemotesCall()
                        hvacViewModel.clear()
                    }
                }
                else -> {
                    bottomSheetViewModel.allowBottomSheetCloseState.value = true
                    bottomSheetViewModel.updateBottomSheetUiStateError(
                        it,
                        CarPageRemoteEnum.HVAC
                    )
                    showBottomSheet(scope, bottomSheetState)
                    hvacViewModel.clear()
                }
            }
        }
    }

    /**
     * Manage Response by showing Success/Error SnackBar.
     */
    @Composable
    private fun HandleHvacSnackBar() {
        // A non-null value means a posted HVAC start has not yet been reported; isSuccess picks
        // the success or error wording from hvacWording.
        val response = remember { hvacViewModel.postHvacResponseState }.value
        response?.let {
            val wordings = hvacViewModel.hvacWording
            if (it.isSuccess) {
                snackBarHelper.success(requireView(), wordings.postHvacSuccess)
            } else {
                snackBarHelper.error(requireView(), wordings.postHvacError)
            }
            // Writing null consumes the response, so one post gives exactly one snackbar.
            hvacViewModel.postHvacResponseState.value = null
        }
    }

    /**
     * Shared by the horn, light, lock and unlock DK handlers, which differ only in the enum and
     * view model passed. The refresh callback reloads the dashboard for LOCK and UNLOCK and the
     * remote list for every other remote; the trailing callback only deactivates the tile, with no
     * reload.
     */
    @Composable
    private fun HandleRemoteDKStart(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        carPageRemoteEnum: CarPageRemoteEnum,
        abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel
    ) {
        HandleRemoteDK(
            scope,
            bottomSheetState,
            carPageRemoteEnum,
            bottomSheetViewModel,
            abstractLaunchRemoteViewModel,
            { enum: CarPageRemoteEnum, isActivated: Boolean ->
                remoteViewModel.toggleRemoteActivated(enum, isActivated)
            },
            {
                if (carPageRemoteEnum != CarPageRemoteEnum.LOCK && carPageRemoteEnum != CarPageRemoteEnum.UNLOCK) {
                    triggerRemotesCall()
                } else {
                    carPageViewModel.getDashboard(carPageViewModel.carPageUiState.value.vin)
                }
            }
        ) {
            onSnackBarDismissedDK(carPageRemoteEnum)
        }
    }

    /**
     * Runs the remote horn flow through [HandleRemoteDKStart].
     */
    @Composable
    private fun HandleRemoteHornDKStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        // HORN paired with the horn view model; the light, lock and unlock DK handlers below
        // follow the same pattern.
        HandleRemoteDKStart(
            scope,
            bottomSheetState,
            CarPageRemoteEnum.HORN,
            remoteHornViewModel
        )
    }

    /**
     * We observe if the Remote Horn Activated...
     * if we are having an error
     * we pass it to the BottomSheet.
     */
    @Composable
    private fun HandleRemoteHornStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        // Loading is left untouched; Completed and the error states go to handleRemoteSuccess and
        // handleRemoteError, which both clear the horn view model so the state is handled once.
        val errorHandler = remember { remoteHornViewModel.remoteHornUiState }.value
        errorHandler?.let { errorCardModel ->
            when (errorCardModel) {
                is ErrorCardModel.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.HORN, errorCardModel.message)
                }
                is ErrorCardModel.Loading -> {
                    // Nothing to do while loading
                }
                else -> {
                    handleRemoteError(errorCardModel, scope, bottomSheetState, CarPageRemoteEnum.HORN)
                }
            }
        }
    }

    private fun handleRemoteHornStartValue(gm: ValueHolder<WordingState>): WordingState {
        return gm.value
    }

    @Composable
    private fun HandleRemoteLightDKStart(
        scope: zk1,
        state: SheetState
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.LIGHT, remoteLightViewModel)
    }

    /**
     * Same pattern as the horn handler for the light command: Loading waits, Completed shows the
     * success snackbar, anything else opens the error sheet, and both helpers clear the light view
     * model.
     */
    @Composable
    private fun HandleRemoteLightStart(
        scope: zk1,
        state: SheetState
    ) {
        val gm = remember { remoteLightViewModel.remoteLightUiState }
        val wordingState = handleRemoteLightStartState(gm)
        if (wordingState != null) {
            when (wordingState) {
                is WordingState.Loading -> {}

                is WordingState.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.LIGHT, wordingState.message)
                }

                else -> {
                    handleRemoteError(
                        wordingState,
                        scope,
                        state,
                        CarPageRemoteEnum.LIGHT
                    )
                }
            }
        }
    }

    private fun handleRemoteLightStartState(gm: ValueHolder<WordingState?>): WordingState? {
        return gm.value
    }

    @Composable
    private fun HandleRemoteLockDKStart(
        scope: zk1,
        state: SheetState,
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.LOCK, remoteLockViewModel)
    }

    /**
     * Lock version of the light handler; success and error both clear the lock view model through
     * the shared helpers.
     */
    @Composable
    private fun HandleRemoteLockStart(
        scope: zk1,
        state: SheetState,
    ) {
        val gm = remember { remoteLockViewModel.remoteLockUiState }
        val wordingState = handleRemoteLockStartState(gm)
        if (wordingState != null) {
            when (wordingState) {
                is WordingState.Loading -> {}

                is WordingState.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.LOCK, wordingState.message)
                }

                else -> {
                    handleRemoteError(
                        wordingState,
                        scope,
                        state,
                        CarPageRemoteEnum.LOCK
                    )
                }
            }
        }
    }

    private fun handleRemoteLockStartState(gm: ValueHolder<WordingState?>): WordingState? {
        return gm.value
    }

    /** The unlock's JWT or SRP order as the lock's: its result in the snackbar, or its error sheet. */
    @Composable
    private fun HandleRemoteUnlockStart(
        scope: zk1,
        state: SheetState,
    ) {
        val wordingState = remember { remoteUnlockViewModel.getRemoteUnlockUiState() }.value
        when (wordingState) {
            // null and Loading are both ignored, so only a terminal state leads to a snackbar or
            // an error sheet.
            null, is WordingState.Loading -> {}
            is WordingState.Completed -> handleRemoteSuccess(CarPageRemoteEnum.UNLOCK, wordingState.message)
            else -> handleRemoteError(wordingState, scope, state, CarPageRemoteEnum.UNLOCK)
        }
    }

    /**
     * Forwards the DK all-doors-locked flag to remoteViewModel each time this composable runs, not
     * only when the flag changes.
     */
    @Composable
    private fun HandleRemoteLockUnlockStatus() {
        val gm = remember { remoteLockViewModel.dkAllDoorsAreLocked }
        val value = handleRemoteLockUnlockStatusValue(gm)
        remoteViewModel.updateRemoteLockUnlockStatus(value)
    }

    private fun handleRemoteLockUnlockStatusValue(gm: ValueHolder<Boolean>): Boolean {
        return gm.value
    }

    @Composable
    private fun HandleRemoteUnlockDKStart(
        scope: zk1,
        state: SheetState,
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.UNLOCK, remoteUnlockViewModel)
    }

    // Shows the pin code error sheet once, after a pin code error, while the sheet is visible.
    @Composable
    private fun HandleSrpPinCodeError(
        scope: zk1,
        state: SheetState,
    ) {
        // nbPinCodeErrors, hasSeenBottomSheetError and remoteEnumError are reached through the
        // class name, so one counter and one flag are shared by every remote view model.
        val gm = remember { AbstractLaunchRemoteViewModel.nbPinCodeErrors }
        val value = handleSrpPinCodeErrorCount(gm)
        // Example: after a wrong pin the counter goes to 1; with the sheet visible and the flag
        // false, the error sheet for remoteEnumError opens and the flag turns true, so later
        // recompositions at 1 show nothing more until an SRP launch action resets the flag to
        // false.
        if (value > 0 && state.isVisible && !AbstractLaunchRemoteViewModel.hasSeenBottomSheetError) {
            showBottomSheetPinCodeError(scope, state, AbstractLaunchRemoteViewModel.remoteEnumError)
            AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = true
        }
    }

    private fun handleSrpPinCodeErrorCount(gm: ValueHolder<Int>): Int {
        return gm.value
    }

    /**
     * Shown instead of the car page when an order, not a vehicle, is selected and
     * displayTrackOrder() allows it.
     */
    @Composable
    private fun TrackOrderDetail() {
        val systemUiController = rememberSystemUiController()
        val scrollState = rememberLazyListState()
        val isDarkTheme = isSystemInDarkTheme()
        val offSet = scrollState.firstVisibleItemScrollOffset
        // Dark status bar icons are used only in light theme and once the list offset is not zero;
        // otherwise icons stay light over the transparent bar.
        systemUiController.setStatusBarColor(
            color = RenaultPalette.TRANSPARENT,
            darkIcons = !isDarkTheme && offSet != 0
        )
        Column(
            Modifier
                .background(MyBrandThemeProvider.semanticColors.bgDefault)
        ) {
            val currentOrder by carSelectionViewModel.currentOrder.observeAsState()

            // The toolbar is hidden when the order has no product name, and the garage button is
            // clickable only when the account has at least one active order.
            CarPageToolbar(
                vehicleModelLabel = currentOrder?.productName.orEmpty(),
                scrollOffset = scrollState.firstVisibleItemScrollOffset,
                onGarageClick = ::onGarageClick,
                isVisible = !currentOrder?.productName.isNullOrEmpty(),
                isClickable = carPageViewModel.allVehicles?.activeOrders.orEmpty().isNotEmpty(),
                isOrder = true
            )

            // The tag lookup decides between replace and add, so an existing track order fragment
            // is swapped out instead of a second one being stacked under the same tag.
            FragmentComponentComposable(
                fragment = TrackOrderDetailFragment.newInstance(),
                fragmentTransaction = { fragment, container ->
                    val onstack =
                        parentFragmentManager.findFragmentByTag("TRACK_ORDER_FRAGMENT") != null
                    parentFragmentManager.commit {
                        // Lets the fragment manager reorder and merge the operations of this
                        // transaction, as is recommended with replace and add.
                        setReorderingAllowed(true)
                        if (onstack) {
                            replace(container, fragment, "TRACK_ORDER_FRAGMENT")
                        } else {
                            add(container, fragment, "TRACK_ORDER_FRAGMENT")
                        }
                    }
                }
            )
        }
    }

    @ExperimentalComposeUiApi
    private fun carPageFragmentComposable(): View {
        // The Compose tree is themed by MyBrandTheme and rooted at the CarPageFragment composable
        // below; this view is what onCreateView returns.
        return ComposeView(requireContext()).apply {
            setContent {
                MyBrandTheme {
                    CarPageFragment()
                }
            }
        }
    }

    /**
     * Emptying the arguments bundle stops the deep link tab and the refresh flags from being acted
     * on again; called after a deep link tile action and in onDestroyView.
     */
    private fun clearArguments() {
        arguments?.clear()
    }

    /**
     * Clears the view model that backs the given remote command
     * **/
    private fun clearRemoteViewModel(cpre: CarPageRemoteEnum) {
        when (cpre) {
            CarPageRemoteEnum.HORN -> remoteHornViewModel.clear()
            CarPageRemoteEnum.LIGHT -> remoteLightViewModel.clear()
            CarPageRemoteEnum.HVAC -> hvacViewModel.clear()
            CarPageRemoteEnum.LOCK -> remoteLockViewModel.clear()
            CarPageRemoteEnum.UNLOCK -> remoteUnlockViewModel.clear()
            CarPageRemoteEnum.HVAC_TEMP -> hvacViewModel.clear()
            else -> {}
        }
    }

    /**
     * Reads the device 12/24 hour setting once per view creation and stores it on the shared view
     * model, where the HVAC status, charge mode and timed HVAC start calls read it.
     */
    private fun createDataForFormatSubtitleChargeSchedule() {
        val is24Hour = DateFormat.is24HourFormat(context)
        carPageViewModel.is24HourFormat = is24Hour
    }

    /**
     * Dismiss bottom sheet
     * @param scope Coroutine scope
     * @param sheetState Bottom sheet state
     * @return Job
     * **/
    internal fun dismissBottomSheet(
        scope: CoroutineScope,
        sheetState: SheetState
    ): Job {
        bottomSheetViewModel.allowBottomSheetCloseState.value = true
        remoteHornViewModel.resetRemoteCommandHasBeenSentSuccessfully()

        return scope.launch {
            sheetState.hide()
        }
    }

    /**
     * Show Bottom Sheet for charge instant
     *
     * **/
    private fun displayChargeInstantBottomSheet(
        scope: CoroutineScope,
        sheetState: SheetState,
        chargeInstantType: ChargeInstantType
    ) {
        val services = carPageViewModel.carPageUiState.value.services
        val dashboardUiState = carPageViewModel.dashboardUiState.value
        bottomSheetViewModel.updateBottomSheetUiStateChargeInstant(
            chargeInstantType,
            services,
            dashboardUiState
        )
        showBottomSheet(scope, sheetState)
    }

    /**
     * Turns the current page model into the connection tile's click action; a null result means
     * nothing happens on click, which showPairingPopup also relies on through its safe call.
     */
    private fun getConnectionTileOnClick(model: CarPageUiModel): (() -> Unit)? {
        return getPairingStartMethod(
            model.pbo,
            model.isDataPrivacy,
            model.isContractCheck,
            model.pairingMethod
        )
    }

    /**
     * The when is checked top to bottom and the first match wins. Examples: OTP with PBO false
     * gives onPboCheckFailed; ACTIVATION_CODE with isDataPrivacyValidated true gives
     * onDataPrivacyCheckFailed whatever the PBO; MILEAGE skips the first two checks and gives
     * onContractCheckFailed if the contract is inactive, else pairWithMileage; a null method with
     * PBO true, privacy false and contract active gives null.
     */
    private fun getPairingStartMethod(
        isValidVehiclePBO: Boolean,
        isDataPrivacyValidated: Boolean,
        isUserContractActive: Boolean,
        pairingMethod: PairingMethodEnum?
    ): (() -> Unit)? {

        val onClickFun = when {
            pairingMethod !in listOf(
                PairingMethodEnum.MILEAGE,
                PairingMethodEnum.ACTIVATION_CODE
            ) && !isValidVehiclePBO -> ::onPboCheckFailed

            pairingMethod !in listOf(
                PairingMethodEnum.MILEAGE,
                PairingMethodEnum.ONBOARD,
                PairingMethodEnum.OTP
            ) && isDataPrivacyValidated -> ::onDataPrivacyCheckFailed

            // ACTIVATION_CODE and ONBOARD return here, before the contract check, so an inactive
            // contract never blocks those two methods.
            pairingMethod == PairingMethodEnum.ACTIVATION_CODE -> ::pairWithActivationCode
            pairingMethod == PairingMethodEnum.ONBOARD -> ::pairWithOnboard
            !isUserContractActive -> ::onContractCheckFailed
            pairingMethod == PairingMethodEnum.OTP -> ::pairWithOTP
            pairingMethod == PairingMethodEnum.MILEAGE -> ::pairWithMileage

            else -> null
        }

        return onClickFun
    }

    /**
     * Get tile action when user clicks on CarPage tiles items
     * @param tileActionEnum Tile action enum to get the corresponding action (navigation, bottom sheet display, etc.)
     * @param model CarPageUiModel for data to send to a screen or inside bottom sheets
     * **/
    internal fun getTileAction(tileActionEnum: TileActionEnum, model: CarPageUiModel) {
        // Called from tile clicks in CarPage and from deep links; each enum maps to one
        // navigation, dialog or screen, and NO_ACTION does nothing.
        when (tileActionEnum) {
            TileActionEnum.NO_ACTION -> {}
            TileActionEnum.PIN_CODE -> navigateToPinCode(model)
            TileActionEnum.CHARGE_HISTORY -> navigateToChargeHistory(model)
            TileActionEnum.TRUSTED_DEVICE -> navigateToCompanionApp()
            TileActionEnum.GUIDE_AND_TIPS -> navigateToGuidesAndTips(model.isPHEVOrHEV)
            TileActionEnum.VEHICLE_INFORMATION -> navigateToVehicleInformation(model)
            TileActionEnum.RESALE_ASSISTANCE -> navigateToResaleAssistance(model)
            TileActionEnum.AGENDA -> navigateToAgenda()
            TileActionEnum.CONTRACTS -> navigateToContracts()
            TileActionEnum.OFFERS -> navigateToOffers(model.vin)
            TileActionEnum.HVAC_STATUS -> launchComfortDialog()
            TileActionEnum.HVAC_SETTINGS -> {
                // The schedule list is read at click time from the HVAC view model and passed to
                // the schedule screen as it is.
                val hvacList = hvacViewModel.hvacEntitiesState.value
                launchHvacScheduleScreen(hvacList)
            }
            TileActionEnum.CHARGE_SCHEDULE -> navigateToRemoteChargeActivity()
            TileActionEnum.CHARGE_SCHEDULE_LONG_POLL -> navigateToChargeDelegated()
            TileActionEnum.CHARGE_SCHEDULE_LONG_POLL_DELEGATED -> navigateToChargeScheduled()
            TileActionEnum.BATTERY_SETTINGS -> navigateToBatterySettings()
            TileActionEnum.PROGRAMS -> navigateToProgramsSettings(model)
            TileActionEnum.TYRE_PRESSURE -> navigateToTyrePressure()
            TileActionEnum.VIRTUAL_KEY -> {
                // virtualKeyState is stored as a string, so it is compared with the enum's name.
                // That one state opens the pairing popup, a blank state does nothing and every
                // other state opens the virtual key screen.
                if (model.virtualKeyState == VirtualKeyEligibilityState.VK_NOT_ACTIVATED_VHL_NOT_CONNECTED.name) {
                    showPairingPopup()
                } else if (!model.virtualKeyState.isBlank()) {
                    navigateToVirtualKey(model.virtualKeyState, model.virtualKeyRole)
                }
            }

            // The vehicle condition screen is started first and the tracking event is sent after
            // it.
            TileActionEnum.VEHICLE_HEALTH -> {
                navigateToVehicleCondition(model.vin)
                vehicleHealthViewModel.trackVehicleConditionEvent()
            }
        }
    }

    /**
     * SmartCharge opens the app named by its uri field (or its store page), Charging opens the
     * process explanation with the onboarding flag set when the car was paired onboard, Finished
     * opens help and support, and any other state is ignored.
     */
    internal fun handleBannerInformationViewClick(chargeState: ChargeState) {
        when (chargeState) {
            is ChargeState.SmartCharge -> smartChargeRedirect(chargeState.uri)
            is ChargeState.Charging -> {
                val intent = Intent(context, SeeProcessActivity::class.java)
                val bundle = SeeProcessActivity.retrieveBundle(
                    isOnBoarding = carPageViewModel.carPageUiState.value.pairingMethod == PairingMethodEnum.ONBOARD
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            is ChargeState.Finished -> findNavController().navigate(R.id.help_support)
            else -> Unit
        }
    }

    /**
     * The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
     * When the vin has changed, the composable already reloads vehicles on its own through
     * vinHasChanged(), so this listener only reloads when the selection stayed the same.
     */
    private fun handleUnpairVehicleWhenVinNotChanged() {
        parentFragmentManager.setFragmentResultListener("second_step_vehicle_disconnect_result", viewLifecycleOwner) { _, result ->
            val isVehicleDisconnected = result.getBoolean("vehicle_disconnected")
            if (isVehicleDisconnected && !vinHasChanged()) {
                launchGetConnectedVehicles()
            }
        }
    }

    /**
     * While the HVAC remote is animated or loading, the sheet shows the target temperature asked
     * from the HVAC view model for the current vin; otherwise it shows the internal temperature
     * held by remoteViewModel. The default temperature settings are passed as well so the sheet
     * can offer a temperature choice.
     */
    private fun handleHvacWithTemperature(remote: CarPageRemoteUiModel, scope: zk1, sheetState: SheetState) {
        val temperature =
            if (remote.isAnimated || remote.isLoading) hvacViewModel.getHvacInstantTargetTemperature(carPageViewModel.carPageUiState.value.vin)
            else remoteViewModel.hvacInstantInternalTemperature
        val threshold = remoteViewModel.hvacThreshold
        bottomSheetViewModel.updateBottomSheetUiStateHvac(
            remoteUiModel = remote,
            targetTemperatureApi = temperature,
            temperatureSettingUiModel = hvacViewModel.defaultTemperatureSettingsState.value
        )
        showBottomSheet(scope, sheetState)
    }

    /**
     * Same temperature choice as handleHvacWithTemperature, but the sheet is built without
     * temperature settings.
     */
    private fun handleHvac(remote: CarPageRemoteUiModel, scope: zk1, sheetState: SheetState) {
        val temperature =
            if (remote.isAnimated || remote.isLoading) hvacViewModel.getHvacInstantTargetTemperature(carPageViewModel.carPageUiState.value.vin)
            else remoteViewModel.hvacInstantInternalTemperature
        val threshold = remoteViewModel.hvacThreshold
        bottomSheetViewModel.updateBottomSheetUiStateHvac(
            remoteUiModel = remote,
            targetTemperatureApi = temperature
        )
        showBottomSheet(scope, sheetState)
    }

    /**
     * Marks the remote active and shows the success snackbar; when it is dismissed the remote is
     * deactivated and the remote list reloads. The view model is cleared at once so the Completed
     * state is not handled again.
     */
    private fun handleRemoteSuccess(carPageRemoteEnum: CarPageRemoteEnum, successMessage: String) {
        remoteViewModel.toggleRemoteActivated(carPageRemoteEnum, shouldActive = true)
        snackBarHelper.successWithDismissCallback(
            requireView(),
            successMessage
        ) { onSnackBarDismissed(carPageRemoteEnum) }
        clearRemoteViewModel(carPageRemoteEnum)
    }

    /**
     * Opens the error sheet with closing allowed, then calls onSnackBarDismissed straight away so
     * the tile is deactivated and the remote list reloads without waiting for any snackbar, and
     * finally clears the view model.
     */
    private fun handleRemoteError(wordingState: WordingState, scope: zk1, sheetState: SheetState, remoteEnum: CarPageRemoteEnum) {
        bottomSheetViewModel.allowBottomSheetCloseState.value = true
        bottomSheetViewModel.updateBottomSheetUiStateError(wordingState, remoteEnum)
        showBottomSheet(scope, sheetState)
        onSnackBarDismissed(remoteEnum)
        clearRemoteViewModel(remoteEnum)
    }

    /**
     * DK needs all four conditions: DK listed for the remote, virtual key activated, Bluetooth on
     * and car in range, the last two read from the lock view model. Otherwise SRP opens the pin
     * sheet, then JWT sends the command. Example: a list of SRP and JWT gives the pin sheet here;
     * a list with none of the three does nothing.
     */
    private fun launchRemoteLockAction(scope: zk1, sheetState: SheetState, lockUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = lockUiState.securityProtocolEnum
        when {
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteLockViewModel.isVkActivated() &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                remoteViewModel.toggleRemoteLoading(lockUiState.remoteEnum)
                remoteLockViewModel.launchDKRemoteLockCommand()
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.SRP) -> {
                showLockBottomSheetPinCode(vin, scope, sheetState)
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.JWT) -> {
                remoteViewModel.toggleRemoteLoading(CarPageRemoteEnum.UNLOCK)
                remoteLockViewModel.launchJWTRemoteLockCommand(vin)
            }
        }
    }

    /**
     * Same DK conditions as lock, but JWT is checked before SRP, so a list holding both SRP and
     * JWT sends the JWT command without asking for a pin.
     */
    private fun launchRemoteUnlockAction(scope: zk1, sheetState: SheetState, unlockUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = unlockUiState.securityProtocolEnum
        when {
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteUnlockViewModel.isVkActivated() &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                remoteViewModel.toggleRemoteLoading(unlockUiState.remoteEnum)
                remoteUnlockViewModel.launchDKRemoteUnlockCommand()
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.JWT) -> {
                remoteViewModel.toggleRemoteLoading(unlockUiState.remoteEnum)
                remoteUnlockViewModel.launchJWTRemoteUnlockCommand(vin)
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.SRP) -> {
                // The pin sheet for unlock is built inline; entering a pin sets the tile loading,
                // resets the seen-error flag, blocks closing, sends the SRP command with the
                // unlock state holder, then dismissBottomSheet reopens closing and hides the
                // sheet.
                bottomSheetViewModel.updateBottomSheetStateWithBottomSheetPinCodeWordings(
                    forgottenAction = ::navigateToResetPinCode,
                    launchAction = { pinCode ->
                        remoteViewModel.toggleRemoteLoading(unlockUiState.remoteEnum)
                        AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = false
                        bottomSheetViewModel.allowBottomSheetCloseState.value = false
                        remoteUnlockViewModel.launchSRPRemoteCommand(vin, pinCode, RemoteServiceType.UNLOCK,
                            remoteUnlockViewModel.getRemoteUnlockUiState(), CarPageRemoteEnum.UNLOCK)
                        dismissBottomSheet(scope, sheetState)
                    },
                    remoteEnum = CarPageRemoteEnum.UNLOCK
                )
                showBottomSheet(scope, sheetState)
            }
        }
    }

    /**
     * Light follows the unlock precedence: DK when all four conditions hold, then JWT, then SRP
     * with the light pin sheet.
     */
    private fun launchRemoteLightAction(scope: zk1, sheetState: SheetState, lightUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = lightUiState.securityProtocolEnum
        when {
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteLightViewModel.isVkActivated() &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                remoteViewModel.toggleRemoteLoading(lightUiState.remoteEnum)
                remoteLightViewModel.launchDKRemoteLightCommand()
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.JWT) -> {
                remoteViewModel.toggleRemoteLoading(lightUiState.remoteEnum)
                remoteLightViewModel.launchJWTRemoteLightCommand(vin)
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.SRP) -> {
                showLightBottomSheetPinCode(vin, scope, sheetState)
            }
        }
    }

    /**
     * Horn uses the same precedence as light: DK, then JWT, then the horn pin sheet for SRP.
     */
    private fun launchRemoteHornAction(scope: zk1, sheetState: SheetState, hornUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = hornUiState.securityProtocolEnum
        when {
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteHornViewModel.isVkActivated() &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                remoteViewModel.toggleRemoteLoading(hornUiState.remoteEnum)
                remoteHornViewModel.launchDKRemoteHornCommand()
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.JWT) -> {
                remoteViewModel.toggleRemoteLoading(hornUiState.remoteEnum)
                remoteHornViewModel.launchJWTRemoteHornCommand(vin)
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.SRP) -> {
                showHornBottomSheetPinCode(vin, scope, sheetState)
            }
        }
    }

    /**
     * The dialog is only shown while the fragment is resumed, since committing the dialog's
     * transaction after the state has been saved would throw; otherwise the tap is dropped.
     */
    private fun launchComfortDialog() {
        val fragment = FragmentTarget.newInstance()
        fragment.setListener(EditProgramHvacListener(fragment, this))
        if (isResumed) {
            fragment.show(parentFragmentManager, "CONFORT_DIALOG")
        }
    }

    private fun navigateToAgenda() {
        startActivity(Intent(context, AgendaActivity::class.java))
    }

    /**
     * The mode string from the long-poll schedule decides the screen: DELEGATED opens the
     * delegated charge dialog; any other mode, including a missing state, opens the schedule
     * screen with possibly null plan and mode and an empty start date.
     */
    private fun navigateToChargeDelegated() {
        val chargeScheduleUiState = chargeModeViewModel.chargeScheduleLongPollResponseState.value
        val startMode = chargeScheduleUiState?.chargeScheduleAttributesUiModel?.mode
        val chargeMode = ScheduledChargeMode.fromString(startMode)
        if (chargeMode == ScheduledChargeMode.DELEGATED) {
            val dialogFragment = ChargeDelegatedDialogFragment.newInstance()
            dialogFragment.show(parentFragmentManager, "ChargeDelegatedDialogFragment")
        } else {
            val intent = ChargeScheduleActivity.buildIntent(
                context = requireActivity(),
                vehicleChargePlan = chargeScheduleUiState?.schedules,
                vehicleChargeMode = startMode,
                startDateTime = chargeScheduleUiState?.chargeScheduleAttributesUiModel?.startDateTime.orEmpty(),
                vehicleVin = carPageViewModel.getCurrentVin()
            )
            carPageTrackingViewModel.trackChargeScheduleUseCaseClick()
            startChargeAndBatterySettingsActivitiesForResult.launch(intent)
        }
    }

    /**
     * The destination is sent as the enum's name, so the battery settings screen gets a string
     * rather than the enum value.
     */
    private fun navigateToBatterySettings() {
        val batterySettingsUiState = batterySettingsViewModel.batterySettingsUiState.value
        val intent = Intent(activity, EvBatterySettingsActivity::class.java)
        intent.putExtra("SOC_MIN", batterySettingsUiState.socMin)
        intent.putExtra("SOC_TARGET", batterySettingsUiState.socTarget)
        intent.putExtra("BATTERY_SETTINGS_DESTINATION", batterySettingsUiState.navigation.name)
        startChargeAndBatterySettingsActivitiesForResult.launch(intent)
    }

    /**
     * The result launcher reloads dashboard and HVAC settings when the schedule screen closes.
     */
    private fun launchHvacScheduleScreen(hvacSchedules: List<ChargeScheduleItem>) {
        val intent = HvacScheduleActivity.buildIntent(requireActivity(), hvacSchedules)
        carPageTrackingViewModel.trackScheduleOfHvac(carPageViewModel.carPageUiState.value)
        startHvacScheduleActivityForResult.launch(intent)
    }

    /**
     * Acts only when offline: it opens the offline car page with CLEAR_TOP and finishes the host
     * activity; when online it does nothing.
     */
    internal fun launchCarpageOfflineActivity(isNetworkConnected: Boolean) {
        if (!isNetworkConnected) {
            val carPageOfflineIntent = Intent(context, CarPageOfflineActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(carPageOfflineIntent)
            activity?.finish()
        }
    }

    /**
     * The failed check is passed under the status extra, so one screen covers the PBO, data
     * privacy and contract failures.
     */
    private fun goToPairingDataCheckActivity(statusServiceKo: StatusServiceKo) {
        val intent = Intent(requireContext(), PairingDataCheckActivity::class.java)
        intent.putExtra("status", statusServiceKo)
        startActivity(intent)
    }

    private fun launchBluetoothSettings() {
        // Open the system Bluetooth settings
        startActivity(Intent().apply { action = Settings.ACTION_BLUETOOTH_SETTINGS })
    }

    /**
     * Ignored unless the user is eligible for a virtual key. The FAQ flag is set only when the
     * action matches the FAQ route, and navDKDeeplink makes the virtual key step of triggerApiCall
     * open the tile.
     */
    private fun handleDigitalKeyDeeplink(bundle: Bundle) {
        if (virtualKeyForCarPageViewModel.isVirtualKeyEligible()) {
            virtualKeyForCarPageViewModel.showDigitalFaqFromDeeplink =
                bundle.getString("action") == AppRoutePath.DEEPLINK_DIGITAL_KEY_FAQ.routeValue
            virtualKeyForCarPageViewModel.navDKDeeplink = true
        }
    }

    /**
     * Runs when readyForDeeplinkTileAction turns true; the tab argument picks a tile and the
     * remote config key that must allow it, and a missing or unknown tab does nothing.
     */
    private fun handleNewCarPageDeepLinks() {
        arguments?.let { bundle ->
            when (bundle.getString("tab")) {
                AppRoutePath.DEEPLINK_CAR_OFFERS.routeValue -> handleDeeplink(TileActionEnum.OFFERS, "offers")
                AppRoutePath.DEEPLINK_CAR_INFO.routeValue -> handleDeeplink(TileActionEnum.VEHICLE_INFORMATION, "caracteristics_vehicle")
                AppRoutePath.DEEPLINK_TIPS_INFO.routeValue -> handleDeeplink(TileActionEnum.GUIDE_AND_TIPS, "eco_advice")
                AppRoutePath.DEEPLINK_CONTRACTS.routeValue -> handleDeeplink(TileActionEnum.CONTRACTS, "contracts_and_warranties")
                AppRoutePath.DEEPLINK_RESALE_ASSISTANCE.routeValue -> handleDeeplink(TileActionEnum.RESALE_ASSISTANCE, "quotation")
                AppRoutePath.DEEPLINK_AGENDA.routeValue -> handleDeeplink(TileActionEnum.AGENDA, "maintenance_display")
                AppRoutePath.DEEPLINK_ADD_VEHICLE.routeValue -> handleAddVehicleFromDeeplink(bundle)
                AppRoutePath.DEEPLINK_DIGITAL_KEY.routeValue -> handleDigitalKeyDeeplink(bundle)
                AppRoutePath.DEEPLINK_VEHICLE_CONDITION.routeValue -> handleDeeplink(TileActionEnum.VEHICLE_HEALTH, "vehicle_condition_menu_display")
            }
        }
    }

    /**
     * When the remote config key is enabled the tile action runs and the arguments are cleared;
     * when it is not, the page does a full refresh instead.
     */
    private fun handleDeeplink(tileAction: TileActionEnum, enableKey: String) {
        if (carPageViewModel.getDeeplinkRemoteConfig(enableKey)) {
            performTileActionFromDeeplink(tileAction)
        } else {
            refreshMecanism()
        }
    }

    /**
     * The two add vehicle actions end the same way: with the plate option enabled the registration
     * number route is used, otherwise the VIN route; any other action is ignored.
     */
    private fun handleAddVehicleFromDeeplink(bundle: Bundle) {
        when (bundle.getString("action")) {
            AppRoutePath.DEEPLINK_ADD_BY_VIN.routeValue -> {
                if (carPageViewModel.getDeeplinkRemoteConfig("add_vehicle_per_license_plate")) {
                    handleAddNewCar(AppRoutePath.DEEPLINK_ADD_BY_REGISTRATION_NUMBER.routeValue)
                } else {
                    handleAddNewCar(AppRoutePath.DEEPLINK_ADD_BY_VIN.routeValue)
                }
            }
            AppRoutePath.DEEPLINK_ADD_BY_REGISTRATION_NUMBER.routeValue -> {
                if (carPageViewModel.getDeeplinkRemoteConfig("add_vehicle_per_license_plate")) {
                    handleAddNewCar(AppRoutePath.DEEPLINK_ADD_BY_REGISTRATION_NUMBER.routeValue)
                } else {
                    handleAddNewCar(AppRoutePath.DEEPLINK_ADD_BY_VIN.routeValue)
                }
            }
        }
    }

    /**
     * The observer removes every observer this owner has on the LiveData at its first value, so
     * the check runs once per call. Only true counts as full and shows the warning; false or null
     * opens add car with up navigation and the chosen route.
     */
    private fun handleAddNewCar(addVinDeeplinkActionRoute: String) {
        val garageCapacity = carPageViewModel.observeGarageCapacity()
        garageCapacity.observe(viewLifecycleOwner) { isFull ->
            garageCapacity.removeObservers(viewLifecycleOwner)
            carPageViewModel.trackAddNewCarCLick()
            if (isFull == true) {
                val fragment = FullGarageWarningFragment()
                fragment.show(childFragmentManager, "full_garage_tag")
            } else {
                val bundle = Bundle().apply {
                    putBoolean("UP_ENABLED", true)
                    putString("EVENT_ACTION_ROUTE", addVinDeeplinkActionRoute)
                }
                NavHostFragment.findNavController(this).navigate(R.id.nav_to_addCar_fragment, bundle)
            }
        }
    }

    /**
     * Does nothing while data privacy is on; otherwise the V2G eligibility is worked out from a
     * copy of the service list and sent to the history screen.
     */
    private fun navigateToChargeHistory(state: CarPageUiModel) {
        if (!state.isDataPrivacy) {
            carPageTrackingViewModel.trackCarStatusOnChargeHistoryClick()
            val intent = Intent(activity, ChargeHistoryActivity::class.java)
            intent.putExtra(
                "IS_ELIGIBLE_V2G", carPageViewModel.getProgramV2GEligibility(
                    ArrayList(state.services)
                )
            )
            startActivity(intent)
        }
    }

    /**
     * Does nothing if no long-poll schedule has been received; the schedule list is copied into an
     * ArrayList because the parcelable list extra needs one.
     */
    private fun navigateToChargeScheduled() {
        val uiState = chargeModeViewModel.chargeScheduleLongPollResponseState.value
        uiState?.let { schedule ->

            val intent = Intent(requireActivity(), ChargeScheduleActivity::class.java)
            intent.putParcelableArrayListExtra(
                "chargeschedulekey", ArrayList(
                    schedule.schedules
                )
            )
            intent.putExtra("chargeMode", schedule.chargeScheduleAttributesUiModel?.mode)
            intent.putExtra(
                "startDateTime", schedule.chargeScheduleAttributesUiModel?.startDateTime
            )
            intent.putExtra("vin", carPageViewModel.getCurrentVin())

            carPageTrackingViewModel.trackChargeScheduleUseCaseClick()
            startChargeAndBatterySettingsActivitiesForResult.launch(intent)
        }
    }

    /**
     * Reads the state last pushed by onCompanionAppStateChanged. Disconnected opens nothing here
     * and only calls isTrustedDeviceConnected.
     */
    private fun navigateToCompanionApp() {
        val companionAppState = companionAppViewModel.companionAppState

        // Branches are checked top to bottom. Error shows an error instead of launching.
        // NotPaired and Forgotten open settings. Every other state, listed or not,
        // launches the companion app.
        when {
            companionAppState is CarAddState.Disconnected -> companionAppViewModel.isTrustedDeviceConnected()
            companionAppState is CarAddState.CarSelected || companionAppState is CarAddState.CarAssociated -> startCompanionApp()
            companionAppState is CarAddState.NoBluetooth -> startCompanionApp()
            companionAppState is CarAddState.CarLinked -> startCompanionApp()
            companionAppState is CarAddState.Error -> snackBarHelper.error(
                requireView(),
                companionAppViewModel.companionAppStatusWording.error
            )
            // Forgotten is matched by equality, not by type, unlike the other states.
            companionAppState is CarAddState.NotPaired || companionAppState == CarAddState.Forgotten -> startCompanionAppSettings()
            else -> startCompanionApp()
        }
    }

    private fun navigateToContracts() {
        startActivity(
            Intent(context, ContractWarrantyActivity::class.java)
        )
    }

    /**
     * Receives isPHEVOrHEV from getTileAction and only passes it on to the tracking call.
     */
    private fun navigateToGuidesAndTips(isThermic: Boolean) {
        carPageTrackingViewModel.trackCarStatusOnAdvicesClick(isThermic)
        startActivity(Intent(context, EcoAdvicesActivity::class.java))
    }

    private fun navigateToOffers(vin: String) {
        val intent = Intent(context, OffersActivity::class.java)
        intent.putExtra("OFFER_VIN", vin)
        startActivity(intent)
    }

    /**
     * Does nothing while data privacy is on.
     */
    private fun navigateToPinCode(state: CarPageUiModel) {
        if (!state.isDataPrivacy) {
            startActivity(Intent(activity, InitPinPresentationActivity::class.java))
        }
    }

    /**
     * Services, vin and the V2G state-of-charge levels held by the program settings view model go
     * to the EV screen; its result reloads charge data through the charge launcher.
     */
    private fun navigateToProgramsSettings(state: CarPageUiModel) {
        val programSettingsState: EvProgramStateUiModel =
            programSettingsViewModel.evProgramsUiState.value
        val intent = Intent(requireContext(), EvActivity::class.java)
        intent.putIntegerArrayListExtra("UIDs", ArrayList(state.services))
        intent.putExtra("VIN", state.vin)
        intent.putExtra(
            "SOC_LEVELS",
            programSettingsState.v2gProgramSocLevelsUiModel
        )
        startChargeAndBatterySettingsActivitiesForResult.launch(intent)
    }

    /**
     * The screen opens only when a legacy charge mode state exists with a non-null, non-empty
     * mode; the schedule extra is added only when the schedule resource is not null, each day
     * being converted to a calendar item.
     */
    private fun navigateToRemoteChargeActivity() {
        val state: ChargeModeScheduleLegacyUiModel? =
            chargeModeViewModel.chargeModeResponseState.value
        state?.let { chargemode ->
            val chargeMode = chargemode.chargeMode
            if (chargeMode != null) {
                if (chargeMode.isNotEmpty()) {
                    val chargeschedulekey = chargemode.chargeScheduleResource?.map {
                        chargeModeViewModel.getChargeCalendarItemFromChargeDayUiModel(it)
                    }

                    val intent = Intent(requireActivity(), RemoteChargeActivity::class.java)
                    intent.putExtra("chargemodekey", chargemode.chargeMode)
                    chargeschedulekey?.let { schedule ->
                        intent.putParcelableArrayListExtra(
                            "chargeschedulekey", ArrayList(schedule)
                        )
                    }

                    carPageTrackingViewModel.trackChargeScheduleUseCaseClick()
                    startChargeAndBatterySettingsActivitiesForResult.launch(intent)
                }
            }
        }
    }

    /**
     * Plate, electric and owner flags go in a bundle that is attached to the resale intent.
     */
    private fun navigateToResaleAssistance(state: CarPageUiModel) {
        carPageTrackingViewModel.trackCarStatusOnCarQuotationClick()
        val bundle = Bundle()
        bundle.putString("car_plate", state.registrationNumber)
        bundle.putBoolean("isElectric", state.isElectric)
        bundle.putBoolean("is_owner", state.isOwner)

        val intent = Intent(context, ResaleActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Reached from the forgotten pin action of every pin sheet.
     */
    private fun navigateToResetPinCode() {
        startActivity(Intent(context, InitPinActivity::class.java))
    }

    private fun navigateToTyrePressure() {
        carPageTrackingViewModel.trackTyrePressureUseCaseClick()
        startActivity(Intent(requireContext(), TyrePressureActivity::class.java))
    }

    /**
     * CLEAR_TOP brings back an existing vehicle condition screen instead of stacking a new one,
     * and the vin is passed with it.
     */
    private fun navigateToVehicleCondition(vin: String) {
        startActivity(
            Intent(requireContext(), VehicleConditionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("vehicle_condition_page_vin", vin)
            }
        )
    }

    /**
     * Vin, image url, connected flag, a copy of the services and the data privacy flag are chained
     * onto one intent.
     */
    private fun navigateToVehicleInformation(state: CarPageUiModel) {
        carPageTrackingViewModel.trackCarStatusOnCharacteristicsClick()
        startActivity(
            Intent(context, CharacteristicsActivity::class.java).putExtra("char-vin", state.vin)
                .putExtra("char-image", state.vehicleAssetUrl).putExtra("IS_CONNECTED", state.connected).putExtra("SERVICES", ArrayList(state.services)).putExtra("IS_DATA_PRIVACY", state.isDataPrivacy)
        )
    }

    /**
     * The FAQ flag comes from a digital key deep link; clearDeeplinkArgs runs right after launch
     * so the flag does not carry over to the next manual open.
     */
    private fun navigateToVirtualKey(
        virtualKeyState: String, virtualKeyRole: String
    ) {
        val intent = Intent(requireContext(), VirtualKeyStartActivity::class.java)
        intent.putExtra("VIRTUAL_KEY_STATE", virtualKeyState)
        intent.putExtra("VIRTUAL_KEY_ROLE", virtualKeyRole)
        intent.putExtra(
            "VIRTUAL_KEY_FAQ", virtualKeyForCarPageViewModel.showDigitalFaqFromDeeplink
        )
        startVirtualKeyActivityForResult.launch(intent)
        virtualKeyForCarPageViewModel.clearDeeplinkArgs()
    }

    /**
     * Only non-empty messages are shown; clearMessage consumes each one so it is not shown again
     * when the observer fires later.
     */
    private fun observeDataNotAvailable() {
        chargeModeViewModel.dataNotAvailable.observe(viewLifecycleOwner) { values ->
            if (!values.isNullOrEmpty()) {
                snackBarHelper.error(requireView(), values)
                chargeModeViewModel.clearMessage()
            }
        }
    }

    /**
     * Observer target for companionAppStateLiveData, registered in onCreateView.
     */
    internal fun onCompanionAppStateChanged(state: CarAddState) {
        companionAppViewModel.companionAppState = state
    }

    /**
     * The three check failure handlers differ only in the status sent to the pairing data check
     * screen.
     */
    internal fun onContractCheckFailed() {
        goToPairingDataCheckActivity(StatusServiceKo.ContractCheckFailed)
    }

    internal fun onDataPrivacyCheckFailed() {
        goToPairingDataCheckActivity(StatusServiceKo.DataPrivacyCheckFailed)
    }

    internal fun onGarageClick() {
        findNavController().navigate(R.id.nav_to_car_selection_fragment)
    }

    internal fun onPboCheckFailed() {
        goToPairingDataCheckActivity(StatusServiceKo.PboCheckFailed)
    }

    /**
     * Dispatches a remote tile click to the sheet that suits it; enums not listed do nothing. For
     * horn, light, lock and unlock a count above two in the shared pin error counter shows the pin
     * error sheet instead of the command sheet.
     */
    private fun onRemoteButtonClick(
        tileRemoteState: CarPageRemoteUiModel,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
    ) {
        when (tileRemoteState.remoteEnum) {
            // Unknown lock state opens an information sheet built from the Bluetooth and range
            // states, with a shortcut to the Bluetooth settings.
            CarPageRemoteEnum.UNKNOWN_LOCK_STATE -> {
                val unknownBottomSheet = remoteLockViewModel.getUnknownBottomSheet(
                    remoteLockViewModel.hasBluetoothState,
                    remoteLockViewModel.carInRangeState,
                    { launchBluetoothSettings() })
                bottomSheetViewModel.updateBottomSheetUiState(unknownBottomSheet)
                showBottomSheet(coroutineScope, sheetState)
            }
            CarPageRemoteEnum.HVAC -> handleHvac(tileRemoteState, coroutineScope, sheetState)
            CarPageRemoteEnum.HVAC_TEMP -> handleHvacWithTemperature(
                tileRemoteState, coroutineScope, sheetState
            )
            CarPageRemoteEnum.HORN -> {
                val hornPinCodeError = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value
                // Example: with 2 wrong pins the horn sheet still opens; at 3 the error sheet
                // replaces it. The counter is shared, so three wrong pins on any remote block all
                // four.
                if (hornPinCodeError > 2) {
                    showBottomSheetPinCodeError(
                        coroutineScope, sheetState, tileRemoteState.remoteEnum
                    )
                } else {
                    bottomSheetViewModel.updateBottomSheetUiStateHornAndLight(
                        tileRemoteState,
                        remoteHornViewModel.hasBluetoothState,
                        remoteHornViewModel.carInRangeState,
                        (carPageViewModel.carPageUiState.value as CarPageUiModel).services,
                        { launchBluetoothSettings() })

                    showBottomSheet(coroutineScope, sheetState)
                }
            }
            CarPageRemoteEnum.LIGHT -> {
                val headLightPinCodeError = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value
                if (headLightPinCodeError > 2) {
                    showBottomSheetPinCodeError(
                        coroutineScope, sheetState, tileRemoteState.remoteEnum
                    )

                } else {

                    bottomSheetViewModel.updateBottomSheetUiStateHornAndLight(
                        tileRemoteState,
                        remoteLightViewModel.hasBluetoothState,
                        remoteLightViewModel.carInRangeState,
                        (carPageViewModel.carPageUiState.value as CarPageUiModel).services,
                        { launchBluetoothSettings() })

                    showBottomSheet(coroutineScope, sheetState)

                }
            }
            CarPageRemoteEnum.LOCK -> {
                val lockPinCodeError = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value
                if (lockPinCodeError > 2) {
                    showBottomSheetPinCodeError(
                        coroutineScope, sheetState, tileRemoteState.remoteEnum
                    )
                } else {
                    // Lock and unlock sheets are built by their own view models from the tile
                    // state and the server remotes, with the Bluetooth settings shortcut.
                    val lock = remoteLockViewModel.getBottomSheet(tileRemoteState,
                        (remoteViewModel.serverRemotes.value),
                        { launchBluetoothSettings() })

                    bottomSheetViewModel.updateBottomSheetUiState(
                        lock
                    )
                    showBottomSheet(coroutineScope, sheetState)
                }
            }
            CarPageRemoteEnum.UNLOCK -> {
                val unlockPinCodeError = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value
                if (unlockPinCodeError > 2) {
                    showBottomSheetPinCodeError(
                        coroutineScope, sheetState, tileRemoteState.remoteEnum
                    )
                } else {
                    val unlock = remoteUnlockViewModel.getBottomSheet(tileRemoteState,
                        (remoteViewModel.serverRemotes.value),
                        { launchBluetoothSettings() })
                    bottomSheetViewModel.updateBottomSheetUiState(
                        unlock
                    )
                    showBottomSheet(coroutineScope, sheetState)
                }
            }
            else -> {}
        }
    }

    /**
     * Always deactivates the tile; for the six command remotes it also reloads the remote list,
     * and any other enum gets no reload.
     */
    private fun onSnackBarDismissed(carPageRemoteEnum: CarPageRemoteEnum) {
        remoteViewModel.toggleRemoteActivated(carPageRemoteEnum, false)
        when (carPageRemoteEnum) {
            CarPageRemoteEnum.HORN,
            CarPageRemoteEnum.LIGHT,
            CarPageRemoteEnum.HVAC,
            CarPageRemoteEnum.HVAC_TEMP,
            CarPageRemoteEnum.LOCK,
            CarPageRemoteEnum.UNLOCK -> {
                triggerRemotesCall()
            }
            else -> {}
        }
    }

    /**
     * DK variant: only deactivates the tile, with no reload.
     */
    internal fun onSnackBarDismissedDK(carPageRemoteEnum: CarPageRemoteEnum) {
        remoteViewModel.toggleRemoteActivated(carPageRemoteEnum, false)
    }

    /**
     * A null intent from the presentation screen means nothing is started.
     */
    internal fun pairWithActivationCode() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.ACTIVATION_CODE)
        val intent: Intent? =
            PairingPresentationActivity.generateActivationCodeIntent(
                requireContext(), true, (carPageViewModel.carPageUiState.value as CarPageUiModel).pbo
            )

        intent?.let { startActivity(it) }
    }

    /**
     * Goes through startForResult, whose callback passes the result code on to the host activity.
     */
    internal fun pairWithMileage() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.MILEAGE)
        startForResult.launch(MileagePairingActivity.getIntent(requireContext()))
    }

    internal fun pairWithOTP() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.OTP)
        startOTPorActivationCodePairing(true)
    }

    /**
     * The pairing step comes from the current page model; a null intent starts nothing.
     */
    internal fun pairWithOnboard() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.ONBOARD)
        val onboarding = OnboardPairingProcessActivity.createIntent(
            requireContext(), pairingViewModel.getPairingStepEnum(
                (carPageViewModel.carPageUiState.value as CarPageUiModel)
            )
        )
        onboarding?.let {
            startActivity(onboarding)
        }
    }

    /**
     * Uses the current page model as if the user had tapped the tile, then clears the arguments so
     * the deep link does not run again.
     */
    private fun performTileActionFromDeeplink(tileElement: TileActionEnum) {
        this.getTileAction(
            tileElement, carPageViewModel.carPageUiState.value as CarPageUiModel
        )
        clearArguments()
    }

    /**
     * Sets the refreshing flags, resets and reloads the connected vehicles, then starts the
     * section calls and the remote list; also used when a deep link's tile is disabled.
     */
    internal fun refreshMecanism() {
        carPageViewModel.isRefreshing = true
        carPageViewModel.enableDeeplinksRefreshing = false
        launchGetConnectedVehicles()
        triggerApiCall()
        triggerRemotesCall()
    }

    // Offline opens the offline screen; online refreshes once the configured interval has passed.
    private fun onPullToRefresh(isInternetAvailable: Boolean?) {
        if (isInternetAvailable == true) {
            // Example: last refresh at 10000 ms and a 60000 ms timer; a pull at 50000 ms gives
            // 40000, too soon, so nothing happens; at 70000 ms the gap is 60000 and the refresh
            // runs. A null availability counts as offline.
            if (System.currentTimeMillis() - carPageViewModel.lastRefreshUpdateTime >= carPageViewModel.getDataRefreshTimerInMilliseconds()) {
                refreshMecanism()
            }
        } else {
            launchCarpageOfflineActivity(false)
        }
    }

    /**
     * show() suspends while the sheet animates, so it runs in a coroutine of the scope returned by
     * the bottom sheet composable.
     */
    private fun showBottomSheet(
        coroutineScope: CoroutineScope, sheetState: SheetState
    ) {
        coroutineScope.launch {
            sheetState.show()
        }
    }

    /**
     * Shows the pin error content for the given remote with closing allowed.
     */
    private fun showBottomSheetPinCodeError(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        remoteEnum: CarPageRemoteEnum,
    ) {
        bottomSheetViewModel.allowBottomSheetCloseState.value = true
        bottomSheetViewModel.updateBottomSheetUiStatePinCode(
            remoteEnum
        )
        showBottomSheet(coroutineScope, sheetState)
    }

    /**
     * viewModels scopes these to this fragment, so they are separate instances from the
     * activity-scoped properties of the same types above.
     */
    val carPageViewModelLazy: Lazy<CarPageViewModel> = viewModels { viewModelFactory }
    val remoteViewModelLazy: Lazy<RemoteViewModel> = viewModels { viewModelFactory }
    val bottomSheetViewModelLazy: Lazy<BottomSheetViewModel> = viewModels { viewModelFactory }

    /**
     * Both buttons send a tracking event; confirm also opens the virtual key screen set to show
     * calibration.
     */
    private fun showCalibrationPopup(model: CustomDialogUiModel) {
        virtualKeyViewModel.onCalibratePopupAppearTrackEvent()
        CustomDialogFragment.show(
            parentFragmentManager,
            model,
            object : CustomDialogFragment.DialogListener {
                override fun onCancel() {
                    virtualKeyViewModel.onCalibrateLaterClickedTrackEvent()
                }
                override fun onConfirm() {
                    virtualKeyViewModel.onCalibrateNowClickedTrackEvent()
                    startActivity(
                        Intent(
                            requireContext(),
                            VirtualKeyStartActivity::class.java
                        ).apply {
                            putExtra(
                                "EXTRAS_DISPLAY_CALIBRATION_FRAGMENT",
                                true
                            )
                        }
                    )
                }
            }
        )
    }

    // Data Privacy
    private fun showDataPrivacyDialogIfNeeded(shouldShow: Boolean, tm: CarPageUiModel) {
        // All five conditions must hold: a vin exists, the car is connected, data privacy is on,
        // and the dialog has not been displayed, checked both by the dialog's shared flag and by
        // the view model's own flag.
        if (shouldShow
            && tm.connected
            && tm.isDataPrivacy
            && !com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment.wasDisplayed
            && !carPageViewModel.isPrivacyDialogDisplayed
        ) {
            // The view model flag takes the value returned by the dialog helper, so a failed
            // display leaves it false and the dialog can be tried again.
            carPageViewModel.isPrivacyDialogDisplayed = com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment.showWithDisplayedFlag(
                childFragmentManager
            )
        }
    }

    /**
     * Also used by the RETRY action. Entering a pin resets the seen-error flag, blocks closing,
     * sends the SRP horn command, dismisses the sheet, then sets the horn tile loading.
     */
    private fun showHornBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        bottomSheetViewModel.updateBottomSheetStateWithBottomSheetPinCodeWordings(
            forgottenAction = ::navigateToResetPinCode,
            launchAction = { pinCode ->
                AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = false
                bottomSheetViewModel.allowBottomSheetCloseState.value = false
                remoteHornViewModel
                    .launchSRPRemoteHornCommand(vin, pinCode)
                dismissBottomSheet(scope, bottomSheetState)
                remoteViewModel.toggleRemoteLoading(CarPageRemoteEnum.HORN)
            },
            remoteEnum = CarPageRemoteEnum.HORN
        )
        showBottomSheet(scope, bottomSheetState)
    }

    /**
     * Light version of the horn pin sheet; also reopened by the RETRY action.
     */
    private fun showLightBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        bottomSheetViewModel.updateBottomSheetStateWithBottomSheetPinCodeWordings(
            forgottenAction = ::navigateToResetPinCode,
            launchAction = { pinCode ->
                AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = false
                bottomSheetViewModel.allowBottomSheetCloseState.value = false

                remoteLightViewModel
                    .launchSRPRemoteLightCommand(vin, pinCode)

                dismissBottomSheet(scope, bottomSheetState)
                remoteViewModel.toggleRemoteLoading(CarPageRemoteEnum.LIGHT)
            },
            remoteEnum = CarPageRemoteEnum.LIGHT
        )
        showBottomSheet(scope, bottomSheetState)
    }

    /**
     * Lock pin sheet; entering a pin resets the seen-error flag, blocks closing, sends the SRP
     * lock command and then dismisses the sheet.
     */
    private fun showLockBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        bottomSheetViewModel.updateBottomSheetStateWithBottomSheetPinCodeWordings(
            forgottenAction = ::navigateToResetPinCode,
            launchAction = { pinCode ->
                remoteViewModel.toggleRemoteLoading(CarPageRemoteEnum.UNLOCK)
                AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = false
                bottomSheetViewModel.allowBottomSheetCloseState.value = false
                remoteLockViewModel
                    .launchSRPRemoteLockCommand(vin, pinCode)
                dismissBottomSheet(scope, bottomSheetState)
            },
            remoteEnum = CarPageRemoteEnum.LOCK
        )
        showBottomSheet(scope, bottomSheetState)
    }

    /**
     * Confirm runs the connection tile action for the current page model, doing nothing when it is
     * null; cancel does nothing.
     */
    private fun showPairingPopup() {
        val wording = virtualKeyForCarPageViewModel.pairingPopupWording
        val uiModel = com.pelderio.myrui.dialogs.CustomDialogUiModel(
            iconRes = R.attr.icIllustration204,
            title = wording.pairingTile,
            subtitle = wording.pairingMessage,
            actionConfirm = wording.connectNowCta,
            actionCancel = wording.laterCta
        )
        PairingPopupDialog.show(
            parentFragmentManager,
            uiModel,
            object : PairingPopupDialog.Listener {
                override fun onCancel() {}
                override fun onConfirm() {
                    getConnectionTileOnClick(carPageViewModel.carPageUiState.value)?.invoke()
                }
            }
        )
    }

    private fun showTutorial() {
        val fragment = VKTutorialDialogFragment()
        // show with a transaction commits it, using the tag given here.
        fragment.show(parentFragmentManager.beginTransaction(), "CarPageFragment")
    }

    // Opens the given app, or its store page when it can't be launched
    internal fun smartChargeRedirect(packageName: String?) {
        try {
            val intent = requireContext().packageManager.getLaunchIntentForPackage(packageName.safe())
            if (intent != null) {
                startActivity(intent)
            } else {
                GooglePlayLauncher.launchGoogleMarket(requireContext(), packageName.safe())
            }
        } catch (e: Exception) {
            GooglePlayLauncher.launchGoogleMarket(requireContext(), packageName.safe())
        }
    }

    private fun startCompanionApp() {
        TrustedDeviceActivity.startCompanion(requireContext())
    }

    private fun startCompanionAppSettings() {
        TrustedDeviceActivity.startCarSettings(requireContext())
    }

    /**
     * Posts a timed HVAC start for the current vin with the given hour and minute, the 12/24 hour
     * setting and the data privacy flag.
     */
    internal fun startEditProgramHvac(hour: Int, minute: Int) {
        hvacViewModel.postHvacStart(
            carPageViewModel.carPageUiState.value.vin,
            hour, minute,
            carPageViewModel.is24HourFormat,
            carPageViewModel.carPageUiState.value.isDataPrivacy,
            carPageViewModel::updateTileSubtitle
        )
    }

    /**
     * Shared by OTP pairing; a null intent starts nothing.
     */
    private fun startOTPorActivationCodePairing(isOTP: Boolean) {
        val intent = PairingPresentationActivity.generateOTPorActivationCodeIntent(
            requireContext(),
            isOTP,
            pairingViewModel.isCarPairable(carPageViewModel.carPageUiState.value),
            carPageViewModel.carPageUiState.value.pbo,
        )
        if (intent != null) {
            startActivity(intent)
        }
    }
    /**
     * The lambdas are handed to triggerApiCalls together with the current sections, and that call
     * chooses which to run. Each one reads vin and data privacy when it runs, not when it was
     * built.
     */
    private fun triggerApiCall() {
        carPageViewModel.triggerApiCalls(
            carPageViewModel.sectionsState.value,
            hvacStatus = {
                hvacViewModel.getHvacStatus(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.is24HourFormat,
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel::updateTileSubtitle
                )
            },
            hvacSettings = {
                hvacViewModel.getHvacSettings(
                    carPageViewModel.carPageUiState.value.vin,
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel::updateTileSubtitle
                )
            },
            tyrePressure = {
                tyrePressureViewModel.getTyrePressureState(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel::updateTileSubtitle,
                )
            },
            virtualKey = {
                virtualKeyForCarPageViewModel.getVirtualKeyEligibility(
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel::updateTileSubtitle,
                    carPageViewModel::updateVirtualKeyStateAndRole
                )
                if (virtualKeyForCarPageViewModel.navDKDeeplink) {
                    // Replays a pending digital key deep link once the eligibility request has
                    // been started, which opens the virtual key tile.
                    performTileActionFromDeeplink(TileActionEnum.VIRTUAL_KEY)
                }
            },
            vehicleHealth = {
                vehicleHealthViewModel.getVehicleHealth(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel::updateTileSubtitle
                )
            }
        )
    }

    /**
     * Same hand-off for the charge sections; each lambda also passes the dashboard state that is
     * current when it runs.
     */
    private fun triggerChargeApiCall() {
        carPageViewModel.triggerChargeApiCalls(
            carPageViewModel.sectionsState.value,
            chargeMode = {
                chargeModeViewModel.getChargeMode(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.is24HourFormat,
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel.dashboardUiState.value,
                    carPageViewModel::updateTileSubtitle
                )
            },
            chargeModeLongPoll = {
                chargeModeViewModel.getChargeModeLongPoll(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel.dashboardUiState.value,
                    carPageViewModel::updateTileSubtitle
                )
            },
            evBatterySettings = {
                batterySettingsViewModel.getEVBatterySettingsState(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel.dashboardUiState.value,
                    carPageViewModel.carPageUiState.value.services,
                    carPageViewModel::updateTileSubtitle
                )
            },
            programSettings = {
                programSettingsViewModel.getProgramSettingsState(
                    carPageViewModel.getCurrentVin(),
                    carPageViewModel.carPageUiState.value.isDataPrivacy,
                    carPageViewModel.dashboardUiState.value,
                    carPageViewModel.carPageUiState.value.services,
                    carPageViewModel::updateTileSubtitle
                )
            }
        )
    }

    /**
     * Skipped while a mileage pairing is being activated.
     */
    private fun triggerRemotesCall() {
        if (!carPageViewModel.isPairingMileageUnderActivation()) {
            remoteViewModel.getCarPageRemotes(
                carPageViewModel.carPageUiState.value
            )
        }
    }

    lateinit var job: CompletableJob

    /**
     * Launcher used by pairWithMileage; it points to setResultLauncher.
     */
    open val startForResult: ActivityLauncher<Intent> = setResultLauncher

    /**
     * Launcher used by the battery settings, charge schedule, charge delegated, remote charge and
     * program screens; it points to chargeLauncher.
     */
    open val startChargeAndBatterySettingsActivitiesForResult = chargeLauncher

    // Je controle que l'élément sélectionné dans le sélecteur de véhicules ait apporté le changement
    private fun vinHasChanged(): Boolean {
        // Example: selected vehicle vin A while the current car is B gives true; an order compares
        // its id instead; any other selection, including none, gives false.
        val selectedItem = carPageViewModel.currentSelectedItem.value
        return (selectedItem is VirtualKeyTarget.VehicleTarget && selectedItem.vin != carPageViewModel.getCurrentCarOrOrder()) ||
                (selectedItem is VirtualKeyTarget.OrderTarget && selectedItem.id != carPageViewModel.getCurrentCarOrOrder())
    }

    /**
     * Root composable. It reloads vehicles when the selection changed, starts data loads through
     * keyed effects, sets up the shared bottom sheet, runs every one-shot state handler, then
     * draws add car, track order or the car page, and finally any API error dialog.
     */
    @ExperimentalComposeUiApi
    @Composable
    open fun CarPageFragment() {
        val sections = remember { carPageViewModel.sectionsState }
        val uiState = remember { carPageViewModel.carPageUiState }
        val dashboardState = remember { carPageViewModel.dashboardUiState }
        val backgroundImage = remember { carPageViewModel.backgroundImageMutableState }

        // This check sits in the composable body, so it runs on every recomposition for as long as
        // the selection and the current car differ.
        if (vinHasChanged()) {
            launchGetConnectedVehicles()
        }

        // Runs once on first composition and again each time the page state gets a new value,
        // cancelling the previous run.
        LaunchedEffect(uiState.value) {
            triggerRemotesCall()
            triggerApiCall()
        }
        LaunchedEffect(dashboardState.value) {
            // A new dashboard value starts the charge calls only when the view model's
            // triggerChargeApis flag is true.
            if (carPageViewModel.triggerChargeApis.value == true) {
                triggerChargeApiCall()
            }
        }
        val isGarageEmpty by remember { carPageViewModel.isGarageEmptyState }
        val remotes = remember { remoteViewModel.remotesState }
        val errorState by remember { carPageViewModel.errorState }
        val isPendingChargeInstant = remember { instantChargeViewModel.isPendingChargeInstant }
        val isAvailable by networkViewModel.isInternetAvailable.observeAsState()

        val bottomSheetUiModelMutableState =
            remember { bottomSheetViewModel.bottomSheetUiState }
        val allowBottomSheetCloseState = bottomSheetViewModel.allowBottomSheetCloseState
        val bottomSheetUiModel: BottomSheetUiModel<CarPageRemoteUiModel> =
            bottomSheetUiModelMutableState.value
        val heightSoftNavigation = getHeightSoftNavigation()
        // Returns the sheet state and coroutine scope that every handler and click below uses; the
        // two callbacks are passed as lambdas that return the function references.
        val (sheetState, coroutineScope) = bottomSheet(
            allowBottomSheetCloseState,
            bottomSheetUiModel,
            dismissBottomSheet = { ::dismissBottomSheet },
            onBottomSheetActionClick = { ::onBottomSheetActionClick },
            heightSoftNavigation, ::smartChargeRedirect
        )
        // Each handler reads its own one-shot state and consumes it, so their order here is the
        // order in which results from the same pass are shown.
        HandleHvacStart(coroutineScope, sheetState)
        HandleChargeInstantStart(coroutineScope, sheetState)
        HandleRemoteLightStart(coroutineScope, sheetState)
        HandleRemoteLightDKStart(coroutineScope, sheetState)
        HandleRemoteHornStart(coroutineScope, sheetState)
        HandleRemoteLockStart(coroutineScope, sheetState)
        HandleRemoteUnlockStart(coroutineScope, sheetState)
        HandleRemoteHornDKStart(coroutineScope, sheetState)
        HandleRemoteLockDKStart(coroutineScope, sheetState)
        HandleRemoteUnlockDKStart(coroutineScope, sheetState)
        HandleRemoteLockUnlockStatus()
        HandleSrpPinCodeError(coroutineScope, sheetState)
        HandleHvacSnackBar()
        HandleCalibrationAndTutorialStatus()
        // The window's status bar color is read at composition and passed to CarPage.
        val statusBarColor = requireActivity().window.statusBarColor
        val selectedItem = remember { carPageViewModel.currentSelectedItem }

        when {
            // Example: with no cars and no orders, arguments present and REFRESH_CARPAGE_AFTER_ADD
            // true, the condition is false and the page stays; without that key the bundle gives
            // false and add car opens with up navigation off; null arguments also open it.
            isGarageEmpty && carPageViewModel.allVehicles?.activeOrders.isNullOrEmpty() && (!(arguments?.getBoolean("REFRESH_CARPAGE_AFTER_ADD") ?: true) || arguments == null) -> {
                findNavController().navigate(
                    R.id.add_car_graph,
                    bundleOf(
                        "UP_ENABLED" to false,
                    ),
                )
            }

            // An order selection shows the track order screen only when displayTrackOrder() is
            // true; otherwise the car page is drawn.
            selectedItem.value is VirtualKeyTarget.OrderTarget && carPageViewModel.displayTrackOrder() -> {
                TrackOrderDetail()
            }

            else -> {
                // Pull to refresh passes the latest internet availability to onPullToRefresh, and
                // the indicator follows the view model's isRefreshing flag.
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = carPageViewModel.isRefreshing,
                    onRefresh = { onPullToRefresh(isAvailable) },
                )
                CarPage(
                    carPageState = uiState.value,
                    dashboardState = dashboardState.value,
                    sectionsState = sections.value,
                    carPageRemotesUiModel = remotes,
                    onRemoteButtonClick = { remote ->
                        onRemoteButtonClick(remote, coroutineScope, sheetState)
                    },
                    statusBarColor = statusBarColor,
                    showDialogDataPrivacy = { showDataPrivacyDialogIfNeeded(
                        carPageViewModel.getCurrentVin().isNotEmpty(),
                        uiState.value,
                    ) }, onGarageClick = ::onGarageClick,
                    getConnectionTileClick = getConnectionTileOnClick(uiState.value),
                    onBannerInfoClick = ::handleBannerInformationViewClick,
                    getTileAction = ::getTileAction,
                    onChargeInstantButtonClick = { type -> displayChargeInstantBottomSheet(coroutineScope, sheetState, type) },
                    isPendingChargeInstant = isPendingChargeInstant.value, pullRefreshState = pullRefreshState,
                    refreshing = carPageViewModel.isRefreshing, backgroundImageState = backgroundImage.value,
                )
            }
        }

        // DASHBOARD always offers a retry dialog; CONNECTED_VEHICLES does so only for the first
        // failures.
        when (errorState) {
            CarPageApiError.DASHBOARD -> {
                CarPageErrorDialog(
                    carPageViewModel.errorWording,
                ) { carPageViewModel.retryApiCall() }
            }

            CarPageApiError.CONNECTED_VEHICLES -> {
                // Example: retry count 0 or 1 shows the retry dialog; at 2 the user is logged out,
                // the logged out home opens with the connected vehicle error flag and the host
                // activity finishes.
                if (carPageViewModel.retryCountConnectedVehicles.value < 2) {
                    CarPageErrorDialog(
                        carPageViewModel.errorWording,
                    ) { carPageViewModel.retryApiCall() }
                } else {
                    carPageViewModel.logOutUser()
                    val intent = Intent(
                        context,
                        LoggedOutHomeActivity::class.java,
                    )
                    intent.putExtra(
                        "is_connected_vehicle_error",
                        true,
                    )
                    startActivity(intent)
                    activity?.finish()
                }
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Coroutines launched on this fragment as a scope run on the main dispatcher and are cancelled
     * together with job.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.Main + job

    /**
     * Returns the cached navigation bar height; the composable reads it to size the bottom sheet.
     */
    open fun getHeightSoftNavigation(): Float {
        return heightSoftNavigation
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach so the factory and snackbar helper are set before
     * anything in the attach chain can read a view model.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    /**
     * The 12/24 hour setting is stored first because the load lambdas read it; then come the
     * companion app observer and service, the job, the message observer, the deep link vin, the
     * deep link and selection observers, and last the ComposeView.
     */
    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createDataForFormatSubtitleChargeSchedule()

        companionAppViewModel.companionAppStateLiveData.observe(viewLifecycleOwner,
            ::onCompanionAppStateChanged)
        companionAppViewModel.launchService(lifecycle)

        binding = Job()
        observeDataNotAvailable()
        arguments?.let {
            // A missing vin key gives an empty string; without arguments the value is left as it
            // was.
            carPageViewModel.vinFromDeeplinkArgument.value =
                it.getString("vin") ?: ""
        }

        initObservers()

        return carPageFragmentComposable()
    }

    /**
     * A deep link tile action waits until the view model says it is ready; the vehicle selector's
     * choice is forwarded so vinHasChanged() can compare it with the current car.
     */
    fun initObservers() {
        carPageViewModel.readyForDeeplinkTileAction.observe(viewLifecycleOwner) { readyForRedirection ->
            if (readyForRedirection) {
                handleNewCarPageDeepLinks()
            }
        }
        carSelectionViewModel.currentItemSpinner.observe(viewLifecycleOwner) {
            carPageViewModel.setCurrentSelectedItem(it)
        }
    }

    /**
     * Both view models are cleared before the reload, so old car and remote data are not shown
     * with the new vehicle list.
     */
    fun launchGetConnectedVehicles() {
        carPageViewModel.clearViewModelData()
        remoteViewModel.clearViewModelData()
        carPageViewModel.getConnectedVehiclesByVin()
    }

    override fun onResume() {
        super.onResume()
        // The pairing success extra on the activity intent triggers one vehicle reload; removing
        // the extra stops later resumes from reloading again.
        activity?.intent?.extras?.getBoolean("pairing_Success")?.let {
            if (it) {
                launchGetConnectedVehicles()
                activity?.intent?.removeExtra("pairing_Success")
            }
        }

        // Refresh the garage after a vehicle was added or deleted
        if (arguments?.getBoolean("REFRESH_CARPAGE_AFTER_ADD") == true) {
            carPageViewModel.isRefreshing = true
            carPageViewModel.enableDeeplinksRefreshing = false
            updateGarage()
        } else if (arguments?.getBoolean("REFRESH_CARPAGE_AFTER_DELETE") == true) {
            carPageViewModel.isRefreshing = true
            carPageViewModel.enableDeeplinksRefreshing = false
            updateGarage()
        }

        // The background image url is asked for on every resume.
        carPageViewModel.getBackGroundImageUrl()
    }

    /**
     * Reloads the vehicle list without clearing the view models first, unlike
     * launchGetConnectedVehicles.
     */
    fun updateGarage() {
        carPageViewModel.getConnectedVehicles()
    }

    /**
     * Called from the bottom sheet's action buttons. The remoteViewModel parameter is the remote
     * shown in the sheet and hides the field of the same name. REDIRECTION opens the button's
     * destination, RETRY reopens the pin sheet for horn or light only, and every other action runs
     * the remote's command.
     */
    fun onBottomSheetActionClick(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        remoteViewModel: CarPageRemoteUiModel?,
        actionButton: BottomSheetActionButton
    ) {
        // Gateway and vin come from the current page model, cast because the state's declared type
        // is wider.
        val carGateway = (carPageViewModel.carPageUiState
            .value as CarPageUiModel).carGateway
        val vin = (carPageViewModel.carPageUiState.value as CarPageUiModel).vin

        when (actionButton.actionType) {
            BottomSheetActionType.REDIRECTION -> {
                handleSpecificErrorNavigation(actionButton.destination)
            }
            BottomSheetActionType.RETRY -> {
                if (remoteViewModel?.remoteEnum == CarPageRemoteEnum.HORN) {
                    showHornBottomSheetPinCode(
                        vin = vin,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                } else if (remoteViewModel?.remoteEnum == CarPageRemoteEnum.LIGHT) {
                    showLightBottomSheetPinCode(
                        vin = vin,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                }
            }
            else -> {
                when (remoteViewModel?.remoteEnum) {
                    CarPageRemoteEnum.HORN -> {
                        launchRemoteHornAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.LIGHT -> {
                        launchRemoteLightAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.HVAC -> {
                        // this@CarPageFragment is needed here to reach the field, since the
                        // parameter has the same name.
                        this@CarPageFragment.remoteViewModel.toggleRemoteLoading(remoteViewModel.remoteEnum)
                        hvacViewModel.postHvacInstantStart(
                            carGateway = carGateway,
                            vin = vin,
                            carPageRemoteEnum = remoteViewModel.remoteEnum
                        )
                    }
                    // Sends the temperature picked on the sheet along with the HVAC start.
                    CarPageRemoteEnum.HVAC_TEMP -> {
                        this@CarPageFragment.remoteViewModel.toggleRemoteLoading(remoteViewModel.remoteEnum)
                        hvacViewModel.postHvacInstantStart(
                            carGateway = carGateway,
                            vin = vin,
                            targetTemperature = bottomSheetViewModel.targetTemperature.value,
                            carPageRemoteEnum = remoteViewModel.remoteEnum
                        )
                    }
                    CarPageRemoteEnum.LOCK -> {
                        launchRemoteUnlockAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.UNLOCK -> {
                        launchRemoteLockAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    // Instant charge sends the vin and the page's services with the remote enum.
                    CarPageRemoteEnum.INSTANT_CHARGE -> {
                        instantChargeViewModel.apply {
                            launchInstantCharge(
                                vin,
                                (carPageViewModel.carPageUiState.value as CarPageUiModel).services,
                                remoteViewModel.remoteEnum
                            )
                        }
                    }
                    // Pause and resume share one call that tells them apart by the enum.
                    CarPageRemoteEnum.INSTANT_PAUSE_CHARGE,
                    CarPageRemoteEnum.INSTANT_RESUME_CHARGE -> {
                        instantChargeViewModel.apply {
                            launchPauseResumeCharge(
                                vin,
                                remoteViewModel.remoteEnum
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Opens the destination as a view intent; the init pin route also asks the target screen to
     * start at its init pin step. When no app can handle the URI, the ActivityNotFoundException is
     * caught and nothing happens.
     */
    fun handleSpecificErrorNavigation(destination: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(destination)
            if (destination == "mycarapp://pin/init_pin") {
                intent.putExtra("start_init_pin_step", true)
            }
            requireActivity().startActivity(intent)
        } catch (malformedException: MalformedURLException) {
            malformedException.toString()
        } catch (activityException: ActivityNotFoundException) {
            activityException.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job created in onCreateView; it is null if no view was ever created.
        binding?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the deep link observers of the view lifecycle and empties the arguments, so a
        // recreated view does not replay the deep link or the refresh flags.
        carPageViewModel.readyForDeeplinkTileAction.removeObservers(viewLifecycleOwner)
        clearArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here because the listener needs the view lifecycle owner, which exists once
        // the view is created.
        handleUnpairVehicleWhenVinNotChanged()
    }
}
