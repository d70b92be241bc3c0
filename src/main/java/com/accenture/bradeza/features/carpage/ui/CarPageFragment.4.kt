package com.accenture.bradeza.features.carpage.ui

import android.text.format.DateFormat
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carpage.ui.composable.CarPageToolbar
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.BatterySettingsViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.TyrePressureViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.features.main.network.NetworkViewModel
import com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.FragmentComponentComposable
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CarPageBinding
import unnamed.CarPageTracker
import unnamed.CarPageUiModel
import unnamed.CarPairingUseCases
import unnamed.MyBrandThemeProvider
import unnamed.RenaultPalette
import unnamed.SnackBarHelper
import unnamed.isSystemInDarkTheme

@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), CoroutineScope {

    lateinit var binding: CarPageBinding

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val carPageViewModel by viewModels<CarPageViewModel> { viewModelFactory }
    private val bottomSheetViewModel by viewModels<BottomSheetViewModel> { viewModelFactory }
    private val chargeModeViewModel by viewModels<ChargeModeViewModel> { viewModelFactory }
    /**
     * activityViewModels instances are shared with the host activity and outlive this fragment.
     * viewModels instances are scoped to this fragment.
     */
    private val batterySettingsViewModel by activityViewModels<BatterySettingsViewModel> { viewModelFactory }
    private val programSettingsViewModel by activityViewModels<ProgramSettingsViewModel> { viewModelFactory }
    private val hvacViewModel by viewModels<HvacViewModel> { viewModelFactory }
    private val remoteLightViewModel by viewModels<RemoteLightViewModel> { viewModelFactory }
    private val remoteHornViewModel by viewModels<HornViewModel> { viewModelFactory }
    private val remoteLockViewModel by viewModels<RemoteLockViewModel> { viewModelFactory }
    private val remoteUnlockViewModel by viewModels<RemoteUnlockViewModel> { viewModelFactory }
    private val pairingViewModel by viewModels<CarPairingUseCases> { viewModelFactory }
    private val vehicleHealthViewModel by viewModels<VehicleHealthViewModel> { viewModelFactory }
    private val remoteViewModel by activityViewModels<RemoteViewModel> { viewModelFactory }
    private val carPageTrackingViewModel by viewModels<CarPageTracker> { viewModelFactory }
    private val tyrePressureViewModel by viewModels<TyrePressureViewModel> { viewModelFactory }
    private val instantChargeViewModel by viewModels<InstantChargeViewModel> { viewModelFactory }
    private val companionAppViewModel by activityViewModels<CompanionAppViewModel> { viewModelFactory }
    private val networkViewModel by activityViewModels<NetworkViewModel> { viewModelFactory }
    private val carSelectionViewModel by activityViewModels<CarSelectionViewModel> { viewModelFactory }


    companion object {
        @JvmStatic
        fun newInstance(): CarPageFragment = CarPageFragment()
    }

    @Composable
    private fun TrackOrderDetail() {
        val systemUiController = rememberSystemUiController()
        val scrollState = rememberLazyListState()
        val isDarkTheme = isSystemInDarkTheme()
        // Status bar icons turn dark only in light theme and only once the first visible item is
        // scrolled away from its top.
        val offSet = scrollState.firstVisibleItemScrollOffset
        systemUiController.setStatusBarColor(
            color = RenaultPalette.TRANSPARENT,
            darkIcons = !isDarkTheme && offSet != 0
        )
        Column(
            Modifier
                .background(MyBrandThemeProvider.semanticColors.bgDefault)
        ) {
            val currentOrder by carSelectionViewModel.currentOrder.observeAsState()

            CarPageToolbar(
                title = currentOrder?.productName.orEmpty(),
                scrollYOffset = scrollState.firstVisibleItemScrollOffset,
                onClick = {},
                haveOrder = !currentOrder?.productName.isNullOrEmpty(),
                haveVehicles = carPageViewModel.allVehicles?.activeOrders.orEmpty().isNotEmpty(),
                trackOrderDetailHolder = true
            )

            FragmentComponentComposable(
                fragment = TrackOrderDetailFragment.newInstance(),
                onCreateTransaction = { fragment, container ->
                    val onstack =
                        parentFragmentManager.findFragmentByTag("TRACK_ORDER_FRAGMENT") != null
                    parentFragmentManager.commit {
                        // Lets the fragment manager reorder and merge operations in this
                        // transaction.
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
        return ComposeView(requireContext()).apply {
            setContent {
                MyBrandTheme {
                    CarPageFragment()
                }
            }
        }
    }

    private fun clearArguments() {
        // Later reads of arguments find an empty bundle. Nothing happens when there are no
        // arguments.
        arguments?.clear()
    }

    /**
     * Clears the view model that backs the given remote command
     * **/
    private fun clearRemoteViewModel(cpre: CarPageRemoteEnum) {
        // HVAC and HVAC_TEMP share hvacViewModel, so clearing either resets both. Any other
        // command is ignored.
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

    private fun createDataForFormatSubtitleChargeSchedule() {
        // The device 12/24-hour setting is read again on each call and passed to the view model
        // for schedule subtitles.
        val is24Hour = DateFormat.is24HourFormat(context)
        carPageViewModel.set24HourFormat(is24Hour)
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
        // Closing is allowed before the hide starts, so the hide is not blocked by the close
        // guard.
        bottomSheetViewModel.allowBottomSheetCloseState.value = true
        remoteHornViewModel.resetRemoteCommandHasBeenSentSuccessfully()

        // SheetState.hide() suspends, so it runs in the caller's scope. The returned Job lets the
        // caller chain work after the sheet is hidden.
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
        // The services and dashboard values are read once, when this is called. Later state
        // changes do not reach the sheet already built.
        val services = carPageViewModel.carPageUiState.value.services
        val dashboardUiState = carPageViewModel.dashboardUiState.value
        bottomSheetViewModel.updateBottomSheetUiStateChargeInstant(
            chargeInstantType,
            services,
            dashboardUiState
        )
        showBottomSheet(scope, sheetState)
    }

    private fun getConnectionTileOnClick(model: CarPageUiModel): (() -> Unit)? {
        return getPairingStartMethod(
            model.pbo,
            model.isDataPrivacy,
            model.isContractCheck,
            model.pairingMethod
        )
    }

    private fun getPairingStartMethod(
        isValidVehiclePBO: Boolean,
        isDataPrivacyValidated: Boolean,
        isUserContractActive: Boolean,
        pairingMethod: PairingMethodEnum?
    ): (() -> Unit)? {

        // Branch order decides the result, so reordering changes which flow starts. A null
        // pairingMethod counts as "not in" both lists, so it can reach the first two branches.
        val onClickFun = when {
            // Any method other than MILEAGE or ACTIVATION_CODE, including null, is stopped here
            // when the vehicle PBO is not valid.
            pairingMethod !in listOf(
                PairingMethodEnum.MILEAGE,
                PairingMethodEnum.ACTIVATION_CODE
            ) && !isValidVehiclePBO -> ::onPairingVehicleNotValid

            // This is checked before the ACTIVATION_CODE branch, so ACTIVATION_CODE or a null
            // method with validated data privacy opens the data-privacy flow instead.
            pairingMethod !in listOf(
                PairingMethodEnum.MILEAGE,
                PairingMethodEnum.ONBOARD,
                PairingMethodEnum.OTP
            ) && isDataPrivacyValidated -> ::onPairingDataPrivacy

            pairingMethod == PairingMethodEnum.ACTIVATION_CODE -> ::onPairingActivationCode
            pairingMethod == PairingMethodEnum.ONBOARD -> ::onPairingOnboard
            // ACTIVATION_CODE and ONBOARD have already returned, so only OTP, MILEAGE and
            // unmatched methods need an active contract.
            !isUserContractActive -> ::onPairingContractNotActive
            pairingMethod == PairingMethodEnum.OTP -> ::onPairingOtp
            pairingMethod == PairingMethodEnum.MILEAGE -> ::onPairingMileage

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
        when (tileActionEnum) {
            TileActionEnum.NO_ACTION -> {}
            TileActionEnum.PIN_CODE -> navigateToPinCode(model)
            TileActionEnum.CHARGE_HISTORY -> navigateToChargeHistory(model)
            TileActionEnum.TRUSTED_DEVICE -> navigateToCompanionApp()
            TileActionEnum.GUIDE_AND_TIPS -> navigateToGuidesAndTips(model.isPHEVOrHEV())
            TileActionEnum.VEHICLE_INFORMATION -> navigateToVehicleInformation(model)
            TileActionEnum.RESALE_ASSISTANCE -> navigateToResaleAssistance(model)
            TileActionEnum.AGENDA -> navigateToAgenda()
            TileActionEnum.CONTRACTS -> navigateToContracts()
            TileActionEnum.OFFERS -> navigateToOffers(model.vin)
            TileActionEnum.HVAC_STATUS -> launchComfortDialog()
            TileActionEnum.HVAC_SETTINGS -> {
                // Passes the HVAC entities held at click time, not a live source.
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
                // The state is stored as an enum name string, so it is compared with .name. A
                // blank state does nothing.
                if (model.virtualKeyState == VirtualKeyEligibilityState.VK_NOT_ACTIVATED_VHL_NOT_CONNECTED.name) {
                    showPairingPopup()
                } else if (!model.virtualKeyState.isBlank()) {
                    navigateToVirtualKey(model.virtualKeyState, model.virtualKeyRole)
                }
            }

            TileActionEnum.VEHICLE_HEALTH -> {
                // Tracking is sent after navigation is requested.
                navigateToVehicleCondition(model.vin)
                vehicleHealthViewModel.trackVehicleConditionEvent()
            }
        }
    }

}
