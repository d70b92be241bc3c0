package com.accenture.bradeza.features.carpage.ui

import android.content.Intent
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.accenture.bradeza.features.carpage.ui.composable.CarPage
import com.accenture.bradeza.features.carpage.ui.composable.CarPageErrorDialog
import com.accenture.bradeza.features.carpage.ui.composable.bottomSheet
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageApiError
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyTarget
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.BottomSheetUiModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import unnamed.AppDispatchers
import unnamed.CarPageRemoteUiModel
import unnamed.CoroutineJob
import unnamed.SnackBarHelper

@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), CoroutineScope {
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var job: CoroutineJob

    open lateinit var snackBarHelper: SnackBarHelper

    companion object {
        fun newInstance(): CarPageFragment {
            return CarPageFragment()
        }
    }

    open val startForResult: ActivityLauncher<Intent> = registerForActivityResult {
        getBatteryViewModel().onSettingsResult()
    }

    open val startHvacScheduleActivityForResult = registerForActivityResult {
        getHvacViewModel().onActivityResult(it)
    }

    /**
     * One result feeds both the charge and battery view models, since either settings screen can
     * return here.
     */
    open val startChargeAndBatterySettingsActivitiesForResult = registerForActivityResult {
        getChargeViewModel().onActivityResult(it)
        getBatteryViewModel().onSettingsResult(it)
    }
    open val startVirtualKeyActivityForResult = registerForActivityResult {

    }

    // Height of the system navigation bar, read once from the platform resources
    private val heightSoftNavigation: Lazy<Float> = lazy {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // A resource id of 0 means the dimension does not exist, so the height falls back to 0.
        // Pixels are divided by density to get dp, for example 144px at density 3 gives 48.
        if (resourceId > 0) resources.getDimension(resourceId) / resources.displayMetrics.density else 0f
    }

    // Je controle que l'élément sélectionné dans le sélecteur de véhicules ait apporté le changement
    private fun vinHasChanged(): Boolean {
        val selectedItem = getCarPageViewModel().currentSelectedItem.value
        return (selectedItem is VirtualKeyTarget.VehicleTarget && selectedItem.vin != getCarPageViewModel().currentCarOrOrder) ||
                (selectedItem is VirtualKeyTarget.OrderTarget && selectedItem.id != getCarPageViewModel().currentCarOrOrder)
    }

    @ExperimentalComposeUiApi
    @Composable
    open fun CarPageFragment() {
        val sections = remember { carPageViewModel.sectionsState }
        val uiState = remember { carPageViewModel.carPageUiState }
        val dashboardState = remember { carPageViewModel.dashboardUiState }
        val backgroundImage = remember { carPageViewModel.backgroundImageMutableState }

        // This runs during composition, so each recomposition relaunches the vehicle fetch for as
        // long as the selection differs from currentCarOrOrder.
        if (vinHasChanged()) {
            launchGetConnectedVehicles()
        }

        // Re-runs whenever the car page model changes. Remote calls are triggered before the API
        // calls.
        LaunchedEffect(uiState.value) {
            triggerRemotesCall()
            triggerApiCall()
        }
        // Re-keyed on the dashboard model, but charge calls are made only while triggerChargeApis
        // is true.
        LaunchedEffect(dashboardState.value) {
            if (carPageViewModel.triggerChargeApis.value == true) {
                triggerChargeApiCall()
            }
        }
        val isGarageEmpty by remember { carPageViewModel.isGarageEmptyState }
        val remotes = remember { remoteViewModel.remotesState }
        val errorState by remember { carPageViewModel.errorState }
        val isPendingChargeInstant = remember { instantChargeViewModel.isPendingChargeInstant }
        val isAvailable by networkViewModel.isInternetAvailable().observeAsState()

        val bottomSheetUiModelMutableState =
            remember { bottomSheetViewModel.bottomSheetUiState }
        val allowBottomSheetCloseState = bottomSheetViewModel.allowBottomSheetCloseState
        val bottomSheetUiModel: BottomSheetUiModel<CarPageRemoteUiModel> =
            bottomSheetUiModelMutableState.value
        // Read from the lazy value, so the resource lookup happens once per fragment instance.
        val heightSoftNavigation = getHeightSoftNavigation()
        // The sheet state and scope returned here are shared by every handler below and by the
        // remote and charge clicks.
        val (sheetState, coroutineScope) = bottomSheet(
            allowBottomSheetCloseState,
            bottomSheetUiModel,
            text = { ::hideBottomSheet },
            actionButton = { ::onBottomSheetActionButtonClick },
            heightSoftNavigation, ::onBottomSheetDismiss
        )
        HandleHvacStart(scope = coroutineScope, sheetState = sheetState)
        HandleChargeInstantStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteLightStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteLightDKStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteHornStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteLockStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteHornDKStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteLockDKStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteUnlockDKStart(scope = coroutineScope, sheetState = sheetState)
        HandleRemoteLockUnlockStatus()
        HandleSrpPinCodeError(scope = coroutineScope, sheetState = sheetState)
        HandleHvacSnackBar()
        HandleCalibrationAndTutorialStatus()
        val statusBarColor = requireActivity().window.statusBarColor
        val selectedItem = remember { carPageViewModel.currentSelectedItem }

        when {
            // Navigates to adding a car only when there are no cars and no active orders, and the
            // page was not opened with REFRESH_CARPAGE_AFTER_ADD set to true. A missing arguments
            // bundle counts as "not refreshing after add".
            isGarageEmpty && carPageViewModel.allVehicles?.activeOrders.isNullOrEmpty() && (!(arguments?.getBoolean("REFRESH_CARPAGE_AFTER_ADD") ?: true) || arguments == null) -> {
                findNavController().navigate(
                    R.id.add_car_graph,
                    bundleOf(
                        "UP_ENABLED" to false,
                    ),
                )
            }

            // A selected order shows its tracking detail in place of the car page when
            // displayTrackOrder allows it.
            selectedItem.value is VirtualKeyTarget.OrderTarget && carPageViewModel.displayTrackOrder() -> {
                TrackOrderDetail()
            }

            else -> {
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = carPageViewModel.isRefreshing,
                    onRefresh = { onPullToRefresh(isAvailable) },
                )
                CarPage(
                    model = uiState.value,
                    carPageDashboardUiModel = dashboardState.value,
                    sections = sections.value,
                    remotes = remotes,
                    onActionButtonClick = { remote ->
                        onRemoteButtonClick(remote, coroutineScope, sheetState)
                    },
                    statusBarColor = statusBarColor,
                    onIconRightActionButton1Click = { showDataPrivacyDialogIfNeeded(
                        carPageViewModel.currentVin.isNotEmpty(),
                        uiState.value,
                    ) }, onIconRightActionButton2Click = ::onIconRightActionButton2Click,
                    connectionTileActionButtonClick = getConnectionTileOnClick(uiState.value),
                    modifiers = ::onModifiersClick,
                    scrollChange = ::onScrollChange,
                    chargeInstantButtonClick = { type -> displayChargeInstantBottomSheet(coroutineScope, sheetState, type) },
                    isPendingChargeInstant = isPendingChargeInstant.value, state = pullRefreshState,
                    carPageViewModel.isRefreshing, backgroundImage = backgroundImage.value,
                )
            }
        }

        when (errorState) {
            CarPageApiError.DASHBOARD -> {
                CarPageErrorDialog(
                    carPageViewModel.errorWording,
                ) { carPageViewModel.retryApiCall() }
            }

            CarPageApiError.CONNECTED_VEHICLES -> {
                // The dialog is shown while fewer than two connected-vehicle retries have
                // happened. At a count of 0 or 1 the user can retry; at 2 or more they are logged
                // out.
                if (carPageViewModel.retryCountConnectedVehicles.value < 2) {
                    CarPageErrorDialog(
                        carPageViewModel.errorWording,
                    ) { carPageViewModel.retryApiCall() }
                } else {
                    // Logs out first, then opens the logged-out home with the error flag and
                    // finishes this activity so it is not left on the back stack.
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
     * Coroutines run on the main dispatcher and are tied to job, so job must be assigned before
     * anything is launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.main + job

    open fun getHeightSoftNavigation(): Float {
        return heightSoftNavigation.value
    }
}
