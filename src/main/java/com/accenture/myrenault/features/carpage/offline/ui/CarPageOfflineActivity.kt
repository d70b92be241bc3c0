/*
 * Shows a Compose page for a car while offline and runs remote horn, light, lock and unlock
 * commands through bottom sheets. onCreate injects dependencies and gets seven activity-scoped
 * view models from the injected factory. It starts Bluetooth observation and car loading, copies
 * the isOnline flow into a Compose state, and builds a NavHost with a car page and a car selector.
 * A remote button click fills the shared BottomSheetViewModel with a sheet model and shows the
 * sheet that BottomSheetDKTreatment created. Confirming a sheet action starts the matching command
 * only when virtual-key remote config is enabled and a key is on the device. The view models must
 * be assigned in onCreate before composition, onStart or onResume reads them.
 */
package com.accenture.myrenault.features.carpage.offline.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import androidx.activity.compose.setContent
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.carpage.offline.ui.composable.CarPageOffline
import com.accenture.bradeza.features.carpage.offline.ui.navigation.CarPageOfflineNavigation
import com.accenture.bradeza.features.carpage.offline.ui.offlinecarselector.OfflineCarSelectorScreen
import com.accenture.myrenault.features.carpage.offline.ui.viewmodel.CarPageOfflineViewModel
import com.accenture.bradeza.features.carpage.ui.composable.HandleRemoteDK
import com.accenture.bradeza.features.carpage.ui.composable.bottomSheet
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel
import com.pelderio.myrstyle.MyBrandTheme
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppActivity
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import dagger.android.AndroidInjection
import unnamed.PhoneCallHelper
import unnamed.SnackBarHelper
import unnamed.getNavigationBarHeight

/**
 * Implements HasAndroidInjector by returning the injected DispatchingAndroidInjector, so Dagger's
 * android support can inject objects hosted by this activity. Most members are open, so subclasses
 * can replace the click handlers and fields.
 */
open class CarPageOfflineActivity : AppActivity(), HasAndroidInjector {

    /**
     * Shows the success snackbar for a finished remote command, anchored to the content root view.
     */
    @Inject
    open lateinit var snackBarHelper: SnackBarHelper

    /**
     * Returned as-is by androidInjector().
     */
    @Inject
    open lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Builds every view model in onCreate, each scoped to this activity through
     * ViewModelProvider(this, ...).
     */
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the main page state and the Bluetooth, range and door checks used by every click
     * handler; it is lateinit and assigned first in onCreate.
     */
    open lateinit var viewModel: CarPageOfflineViewModel
    open lateinit var virtualKeyViewModel: VirtualKeyViewModel
    open lateinit var bottomSheetViewModel: BottomSheetViewModel
    open lateinit var remoteLightViewModel: RemoteLightViewModel
    open lateinit var remoteHornViewModel: HornViewModel
    open lateinit var remoteLockViewModel: RemoteLockViewModel
    open lateinit var remoteUnlockViewModel: RemoteUnlockViewModel

    /**
     * Assigned inside the setContent lambda from rememberNavController, so it is set before any
     * NavHost destination can call navigateBackWithSelectedCar.
     */
    open lateinit var navController: NavHostController

    /**
     * Starts as false until isOnline first emits. Both screens receive the MutableState itself
     * rather than its value, so they recompose when the collector in onCreate changes it.
     */
    open val isInternetAvailable: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Computed on first read, during the first composition of BottomSheetDKTreatment, and cached
     * afterwards, so later changes in navigation bar height are not picked up.
     */
    open val heightSoftNavigation: Float by lazy { this.getNavigationBarHeight() }

    /**
     * Creates the one bottom sheet shared by both destinations and registers a result handler for
     * each of the four remotes. Note the order: bottomSheet destructures as (sheetState, scope),
     * but this returns Pair(scope, sheetState), which callers destructure as (scope,
     * bottomSheetState).
     */
    @Composable
    private fun BottomSheetDKTreatment(): Pair<CoroutineScope, SheetState> {
        // remember keeps the same State object from the view model, and the delegated read makes
        // this composable recompose when the sheet UI state changes.
        val bottomSheetUiState by remember { bottomSheetViewModel.bottomSheetUiState }
        val (sheetState, coroutineScope) = bottomSheet(
            allowBottomSheetCloseState = bottomSheetViewModel.allowBottomSheetCloseState,
            bottomSheetUiState = bottomSheetUiState,
            dismissBottomSheet = { ::dismissBottomSheet },
            onBottomSheetActionClick = { ::onBottomSheetActionClick },
            offset = heightSoftNavigation
        )

        // All four handlers receive the activity's content root view as the snackbar anchor, so
        // every remote's success message appears over the whole page.
        HandleRemoteHornDKStart(
            coroutineScope,
            sheetState,
            findViewById(android.R.id.content)
        )
        HandleRemoteLightDKStart(
            coroutineScope,
            sheetState,
            findViewById(android.R.id.content)
        )
        HandleRemoteLockDKStart(
            coroutineScope,
            sheetState,
            findViewById(android.R.id.content)
        )
        HandleRemoteUnlockDKStart(
            coroutineScope,
            sheetState,
            findViewById(android.R.id.content)
        )
        return Pair(coroutineScope, sheetState)
    }

    /**
     * Binds one remote enum and its view model to HandleRemoteDK. A success shows a snackbar whose
     * dismiss callback clears the remote's activated flag, and the explicit onSnackBarDismissed
     * path clears it in the same way. The activation toggle is passed through to the main view
     * model, so the page state follows the sheet flow.
     */
    @Composable
    private fun HandleRemoteDKStart(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        carPageRemoteEnum: CarPageRemoteEnum,
        remoteViewModel: AbstractLaunchRemoteViewModel,
        snackBarContainer: View
    ) {
        HandleRemoteDK(
            scope = coroutineScope,
            bottomSheetState = sheetState,
            carPageRemoteEnum = carPageRemoteEnum,
            bottomSheetViewModel = bottomSheetViewModel,
            abstractLaunchRemoteViewModel = remoteViewModel,
            toggleRemoteActivated = { enum, isActivated -> viewModel.toggleRemoteActivated(enum, isActivated) },
            onSuccess = {
                snackBarHelper.successWithDismissCallback(
                    view = snackBarContainer,
                    message = viewModel.getDKSuccessMessage(carPageRemoteEnum)
                ) { onSnackBarDismissed(carPageRemoteEnum) }
            },
            onSnackBarDismissed = { onSnackBarDismissed(carPageRemoteEnum) }
        )
    }

    /**
     * The horn, light, lock and unlock wrappers differ only in the enum and the view model they
     * pass to HandleRemoteDKStart.
     */
    @Composable
    private fun HandleRemoteHornDKStart(coroutineScope: CoroutineScope, sheetState: SheetState,snackBarContainer: View) {
        HandleRemoteDKStart(
            coroutineScope,
            sheetState,
            CarPageRemoteEnum.HORN,
            remoteHornViewModel,
            snackBarContainer
        )
    }

    @Composable
    private fun HandleRemoteLightDKStart(coroutineScope: CoroutineScope, sheetState: SheetState,snackBarContainer: View) {
        HandleRemoteDKStart(
            coroutineScope,
            sheetState,
            CarPageRemoteEnum.LIGHT,
            remoteLightViewModel,
            snackBarContainer,
        )
    }

    @Composable
    private fun HandleRemoteLockDKStart(coroutineScope: CoroutineScope, sheetState: SheetState, snackBarContainer: View) {
        HandleRemoteDKStart(
            coroutineScope,
            sheetState,
            CarPageRemoteEnum.LOCK,
            remoteLockViewModel,
            snackBarContainer
        )
    }

    @Composable
    private fun HandleRemoteUnlockDKStart(coroutineScope: CoroutineScope, sheetState: SheetState,snackBarContainer: View) {
        HandleRemoteDKStart(
            coroutineScope,
            sheetState,
            CarPageRemoteEnum.UNLOCK,
            remoteUnlockViewModel,
            snackBarContainer
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // activity's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the existing instance when the activity is recreated, so view
        // model state survives configuration changes. Bluetooth observation is started on that
        // instance on each onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[CarPageOfflineViewModel::class.java]
        viewModel.observeBluetoothState()

        virtualKeyViewModel =
            ViewModelProvider(this, viewModelFactory)[VirtualKeyViewModel::class.java]
        bottomSheetViewModel =
            ViewModelProvider(this, viewModelFactory)[BottomSheetViewModel::class.java]
        remoteLightViewModel =
            ViewModelProvider(this, viewModelFactory)[RemoteLightViewModel::class.java]
        remoteHornViewModel =
            ViewModelProvider(this, viewModelFactory)[HornViewModel::class.java]
        remoteLockViewModel =
            ViewModelProvider(this, viewModelFactory)[RemoteLockViewModel::class.java]
        remoteUnlockViewModel =
            ViewModelProvider(this, viewModelFactory)[RemoteUnlockViewModel::class.java]

        viewModel.getAllCars()
        // repeatOnLifecycle(STARTED) cancels collection when the activity stops and restarts it on
        // the next start. collectLatest drops an unfinished update when a newer online value
        // arrives.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isOnline.collectLatest {
                    isInternetAvailable.value = it
                }
            }
        }
        setContent {
            MyBrandTheme{
                // rememberNavController gives the same controller on every recomposition, so
                // reassigning the field here keeps one instance.
                navController = rememberNavController()
                // Keyed on navController, the listener is added once when this enters composition
                // and removed in onDispose, so no listener outlives the composition.
                DisposableEffect(navController) {
                    val listener = NavController.OnDestinationChangedListener { controller, destination, _ -> }
                    navController.addOnDestinationChangedListener(listener)
                    onDispose { navController.removeOnDestinationChangedListener(listener) }
                }
                // The sheet is set up outside the NavHost, so the same scope and sheet state are
                // passed to every click handler on the car page.
                val (scope, bottomSheetState) = BottomSheetDKTreatment()
                NavHost(
                    navController = navController,
                    startDestination = CarPageOfflineNavigation.CarPageDestination.destination
                ) {
                    composable(CarPageOfflineNavigation.CarPageDestination.destination) {
                        // Reading .value during composition subscribes this destination to changes
                        // in the commands state.
                        val offlineCommandsUiState = viewModel.dkCommandsUiState.value
                        val carPageOfflineUiState by remember { viewModel.carPageOfflineUiState }
                        // Nothing is drawn for this destination while the page UI state is still
                        // null.
                        carPageOfflineUiState?.let { carPageOfflineUiModel ->
                            CarPageOffline(
                                navController = navController,
                                carPageOfflineUiModel = carPageOfflineUiModel,
                                interactiveGuideUiModel = viewModel.interactiveGuideUiState,
                                dkCommandsUiModel = offlineCommandsUiState,
                                isInternetAvailable = isInternetAvailable,
                                successSnackbarState = viewModel.shouldShowSuccessSnackbar.value,
                                failSnackbarState = viewModel.shouldShowFailSnackbar.value,
                                onCallAssistanceButtonClick = { onCallAssistanceButtonClick() },
                                onInformationViewClick = { onInformationViewClick() },
                                openInteractiveGuideActivity = { openInteractiveGuideActivity() },
                                onLockClicked = { onLockClicked(scope, bottomSheetState) },
                                onUnlockClicked = { onUnLockClicked(scope, bottomSheetState) },
                                onUnKnownLockClicked = { onUnKnownLockClicked(scope, bottomSheetState) },
                                onHornClicked = { onHornClicked(scope, bottomSheetState) },
                                onLightClicked = { onLightClicked(scope, bottomSheetState) },
                                onSnackbarShown = { viewModel.onMessageShown() }
                            )
                        }
                    }
                    // The route carries a {vin} path segment, and the selector draws only when
                    // that argument is present in the back stack entry.
                    composable(
                        "${CarPageOfflineNavigation.OfflineCarSelector.destination}/{vin}"
                    ) { backStackEntry ->
                        backStackEntry.arguments?.getString("vin")?.let {
                            val offlineCarSelectorUiState =
                                viewModel.offlineCarSelectorState.value


                            // The current VIN is read from the car page state, not from the route
                            // argument, to mark the selected car.
                            val vin = viewModel.carPageOfflineUiState.value?.vin ?: ""

                            OfflineCarSelectorScreen(
                                navController = navController,
                                state = offlineCarSelectorUiState,
                                currentVin = vin,
                                isInternetAvailable = isInternetAvailable,
                                onSelectCar = { vin -> navigateBackWithSelectedCar(vin) },
                            )
                        }
                    }
                }
            }
        }
        // Runs after setContent, so the window flags apply to the window that now holds the
        // Compose content.
        drawBehindStatusBar()
    }

    /**
     * On API 30 and above the decor stops fitting system windows and the insets controller keeps
     * the status bar shown. Older versions use the deprecated layout flags, which is why the
     * deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun drawBehindStatusBar() {
        // Allow content to be shown below the status bar and set its color to transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            window?.decorView?.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Passed as a callback to every sheet builder so a sheet can send the user to the system
     * Bluetooth settings.
     */
    private fun launchBluetoothSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_BLUETOOTH_SETTINGS
        }
        startActivity(intent)
    }

    /**
     * Stores the new VIN before popping back, then rebuilds the car page model and the virtual key
     * car for that VIN. The car page therefore reloads for the chosen car once it is on top again.
     */
    private fun navigateBackWithSelectedCar(vin: String) {
        viewModel.updateCurrentVin(vin)
        navController.popBackStack()
        viewModel.updateCarPageOfflineUiModel(vin)
        virtualKeyViewModel.updateCurrentCarAndVKCarId(vin)
    }

    /**
     * Opens the dialer with the assistance number that the view model supplies.
     */
    private fun onCallAssistanceButtonClick() {
        PhoneCallHelper.callDial(
            this, viewModel.getRenaultAssistanceNumber()
        )
    }

    /**
     * Clears the activated flag that toggleRemoteActivated set for this remote while its command
     * ran.
     */
    private fun onSnackBarDismissed(carPageRemoteEnum: CarPageRemoteEnum) {
        viewModel.toggleRemoteActivated(carPageRemoteEnum, false)
    }

    /**
     * SheetState.show is a suspend function, so it is launched in the composition scope that
     * bottomSheet returned.
     */
    private fun showBottomSheet(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * run returns the Job from launch, so callers can wait for or cancel the hide animation. The
     * close flag is set to true before the hide is launched.
     */
    open fun dismissBottomSheet(coroutineScope: CoroutineScope, bottomSheetState: SheetState): Job =
        run {
            bottomSheetViewModel.allowBottomSheetCloseState.value = true
            remoteHornViewModel.resetRemoteCommandHasBeenSentSuccessfully()
            coroutineScope.launch { bottomSheetState.hide() }
        }

    /**
     * Bluetooth and range states are read at click time, so the sheet reflects the car's state
     * when it opens. Horn and light share one builder on BottomSheetViewModel, unlike lock and
     * unlock, which build their sheets in their own view models.
     */
    open fun onHornClicked(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        bottomSheetViewModel.updateBottomSheetUiStateHornAndLight(
            remoteUiModel = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.HORN),
            hasBluetooth = viewModel.getHasBluetoothState(),
            carInRange = viewModel.getCarInRangeState(),
            emptyList(),
            launchBluetoothSettings = { launchBluetoothSettings() }
        )
        showBottomSheet(coroutineScope, bottomSheetState)
    }

    open fun onLightClicked(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        bottomSheetViewModel.updateBottomSheetUiStateHornAndLight(
            remoteUiModel = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.LIGHT),
            hasBluetooth = viewModel.getHasBluetoothState(),
            carInRange = viewModel.getCarInRangeState(),
            emptyList(),
            launchBluetoothSettings = { launchBluetoothSettings() }
        )
        showBottomSheet(coroutineScope, bottomSheetState)
    }

    /**
     * The lock view model builds the offline lock sheet, which is then pushed into the shared
     * BottomSheetViewModel before the sheet is shown.
     */
    open fun onLockClicked(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        val offlineLockBottomSheet = remoteLockViewModel.getOfflineBottomSheet(
            hasBluetooth = viewModel.getHasBluetoothState(),
            carInRange = viewModel.getCarInRangeState(),
            { launchBluetoothSettings() }
        )
        bottomSheetViewModel.updateBottomSheetUiState(offlineLockBottomSheet)
        showBottomSheet(coroutineScope, bottomSheetState)
    }

    /**
     * Used when the lock state is not known. The unknown-state sheet also comes from the lock view
     * model.
     */
    open fun onUnKnownLockClicked(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        val unKnownBottomSheet = remoteLockViewModel.getUnknownBottomSheet(
            hasBluetooth = viewModel.getHasBluetoothState(),
            carInRange = viewModel.getCarInRangeState(),
            { launchBluetoothSettings() }
        )
        bottomSheetViewModel.updateBottomSheetUiState(unKnownBottomSheet)
        showBottomSheet(coroutineScope, bottomSheetState)
    }

    /**
     * Unlock also passes whether all doors are closed, which the unlock sheet builder takes as an
     * extra input.
     */
    open fun onUnLockClicked(coroutineScope: CoroutineScope, bottomSheetState: SheetState) {
        val offlineLockBottomSheet = remoteUnlockViewModel.getOfflineBottomSheet(
            hasBluetooth = viewModel.getHasBluetoothState(),
            carInRange = viewModel.getCarInRangeState(),
            allDoorsClosed = viewModel.getDkAllDoorsClosed(),
            launchBluetoothSettings = { launchBluetoothSettings() }
        )
        bottomSheetViewModel.updateBottomSheetUiState(offlineLockBottomSheet)
        showBottomSheet(coroutineScope, bottomSheetState)
    }

    /**
     * Nothing happens unless remote config is enabled and a virtual key is on the device. A null
     * UI model or an enum outside the four remotes also falls through to the empty else branch.
     */
    open fun onBottomSheetActionClick(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        carRemoteUiState: CarPageRemoteUiModel?,
        actionButton: BottomSheetActionButton
    ) {
        with(viewModel) {
            if (isVKRemoteConfigEnabled() && isVKAddedInDevice.value) {
                when (carRemoteUiState?.remoteEnum) {
                    CarPageRemoteEnum.HORN -> {
                        // Each branch sets the loading state for its remote before starting the
                        // command, so the page shows loading before any result arrives.
                        toggleRemoteLoading(CarPageRemoteEnum.HORN)
                        remoteHornViewModel.launchDKRemoteHornCommand()
                    }

                    CarPageRemoteEnum.LIGHT -> {
                        toggleRemoteLoading(CarPageRemoteEnum.LIGHT)
                        remoteLightViewModel.launchDKRemoteLightCommand()
                    }

                    CarPageRemoteEnum.LOCK -> {
                        toggleRemoteLoading(CarPageRemoteEnum.LOCK)
                        remoteLockViewModel.launchDKRemoteLockCommand()
                    }

                    CarPageRemoteEnum.UNLOCK -> {
                        toggleRemoteLoading(CarPageRemoteEnum.UNLOCK)
                        remoteUnlockViewModel.launchDKRemoteUnlockCommand()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Starts the interactive guide on top of this activity, so pressing back returns here.
     */
    open fun openInteractiveGuideActivity() {
        val intent = Intent(this, InteractiveGuideActivity::class.java)
        startActivity(intent)
    }

    /**
     * Calls finish after starting MainActivity, so this page is removed from the back stack.
     */
    open fun onInformationViewClick() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Runs on every resume, so the virtual key's current car is set again whenever the user
     * returns, but only while the remote config is enabled.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isVKRemoteConfigEnabled()) {
            virtualKeyViewModel.setVirtualKeyCurrentCar()
        }
    }

    /**
     * Refreshes the interactive guide state on each start, which includes coming back from
     * InteractiveGuideActivity.
     */
    override fun onStart() {
        super.onStart()
        viewModel.updateInteractiveGuideUiState()
    }
}
