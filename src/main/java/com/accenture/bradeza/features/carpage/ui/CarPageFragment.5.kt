package com.accenture.bradeza.features.carpage.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.material3.SheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider as z
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel
import com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.commons.features.deeplink.AppRoutePath
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity
import com.pelderio.maintenance.ui.AgendaActivity
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.myrui.activities.SeeProcessActivity
import unnamed.CarPageRemoteUiModel
import unnamed.ChargeState
import unnamed.FragmentTarget
import unnamed.FullGarageWarningFragment
import unnamed.WordingState
import kotlinx.coroutines.CoroutineScope as zk1

/**
 * Car page screen: sends banner, tile, remote-command and deeplink actions to bottom sheets,
 * dialogs, navigation or other activities.
 */
@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), zk1 {

    /**
     * Must be assigned before any view model below is first read. The viewModels delegates read it
     * lazily, and reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: z.Factory

    private val virtualKeyForCarPageViewModel: VirtualKeyForCarPageViewModel by viewModels { viewModelFactory }
    internal val virtualKeyViewModel: VirtualKeyViewModel by viewModels { viewModelFactory }
    private val vehicleHealthViewModel: VehicleHealthViewModel by viewModels { viewModelFactory }

    internal fun handleBannerInformationViewClick(chargeState: ChargeState) {
        // Only smart-charge, charging and finished states react to a click; the rest are ignored.
        when (chargeState) {
            is ChargeState.SmartCharge -> smartChargeRedirect(chargeState.uri)
            is ChargeState.Charging -> {
                val intent = Intent(context, SeeProcessActivity::class.java)
                val bundle = SeeProcessActivity.retrieveBundle(
                    withNavigationHeader = carPageViewModel.carPageUiState.value.pairingMethod == PairingMethodEnum.ONBOARD
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            is ChargeState.Finished -> findNavController().navigate(R.id.help_support)
            else -> Unit
        }
    }

    private fun handleUnpairVehicleWhenVinNotChanged() {
        // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("second_step_vehicle_disconnect_result", viewLifecycleOwner) { _, result ->
            val isVehicleDisconnected = result.getBoolean("vehicle_disconnected")
            // Nothing is reloaded if the disconnect failed or the VIN changed.
            if (isVehicleDisconnected && !vinHasChanged()) {
                launchGetConnectedVehicles()
            }
        }
    }

    /**
     * Same as handleHvac but also passes the default temperature settings to the sheet.
     */
    private fun handleHvacWithTemperature(remote: CarPageRemoteUiModel, scope: zk1, sheetState: SheetState) {
        // While a command is animating or loading, the target temperature stored for this VIN is
        // shown; otherwise the last internal temperature.
        val temperature =
            if (remote.isAnimated || remote.isLoading) hvacViewModel.getHvacInstantTargetTemperature(carPageViewModel.carPageUiState.value.vin)
            else remoteViewModel.hvacInstantInternalTemperature
        val threshold = remoteViewModel.hvacThreshold
        bottomSheetViewModel.updateBottomSheetUiStateHvac(
            remoteUi = remote,
            targetTemperature = temperature,
            hvacTemperatureSetting = hvacViewModel.defaultTemperatureSettingsState.value,
            threshold = threshold,
            batteryLevel = carPageViewModel.dashboardUiState.value.batteryStatusCockpitUiModel.batteryLevel
        )
        showBottomSheet(scope, sheetState)
    }

    private fun handleHvac(remote: CarPageRemoteUiModel, scope: zk1, sheetState: SheetState) {
        val temperature =
            if (remote.isAnimated || remote.isLoading) hvacViewModel.getHvacInstantTargetTemperature(carPageViewModel.carPageUiState.value.vin)
            else remoteViewModel.hvacInstantInternalTemperature
        val threshold = remoteViewModel.hvacThreshold
        bottomSheetViewModel.updateBottomSheetUiStateHvac(
            remoteUi = remote,
            targetTemperature = temperature,
            threshold = threshold,
            batteryLevel = carPageViewModel.dashboardUiState.value.batteryStatusCockpitUiModel.batteryLevel
        )
        showBottomSheet(scope, sheetState)
    }

    private fun handleRemoteSuccess(carPageRemoteEnum: CarPageRemoteEnum, successMessage: String) {
        // Marked active before the snackbar. clearRemoteViewModel runs at once, while
        // onSnackBarDismissed waits for the snackbar to close.
        remoteViewModel.toggleRemoteActivated(carPageRemoteEnum, isActive = true)
        snackBarHelper.successWithDismissCallback(
            requireView(),
            successMessage
        ) { onSnackBarDismissed(carPageRemoteEnum) }
        clearRemoteViewModel(carPageRemoteEnum)
    }

    private fun handleRemoteError(wordingState: WordingState, scope: zk1, sheetState: SheetState, remoteEnum: CarPageRemoteEnum) {
        // The error sheet must stay closable by the user.
        bottomSheetViewModel.allowBottomSheetCloseState.value = true
        bottomSheetViewModel.updateBottomSheetUiStateError(wordingState, remoteEnum)
        showBottomSheet(scope, sheetState)
        // No snackbar is shown on error, so the dismiss handling runs right away.
        onSnackBarDismissed(remoteEnum)
        clearRemoteViewModel(remoteEnum)
    }

    private fun launchRemoteLockAction(scope: zk1, sheetState: SheetState, lockUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = lockUiState.securityProtocolEnum
        when {
            // Branch order decides the channel. Digital key wins only if the virtual key is
            // active, Bluetooth is on and the car is in range; otherwise SRP (PIN sheet) is
            // checked before JWT, so a vehicle listing both gets the PIN sheet. If no protocol
            // matches, nothing happens.
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteLockViewModel.isVkActivated &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                // Loading is set before the command starts so the tile shows progress while it
                // runs.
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

    private fun launchRemoteUnlockAction(unlockUiState: CarPageRemoteUiModel) {
        val securityProtocolEnum = unlockUiState.securityProtocolEnum
        when {
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteUnlockViewModel.isVkActivated &&
                remoteLockViewModel.hasBluetoothState.value &&
                remoteLockViewModel.carInRangeState.value -> {
                remoteViewModel.toggleRemoteLoading(unlockUiState.remoteEnum)
                remoteUnlockViewModel.launchDKRemoteUnlockCommand()
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.JWT) -> {
            }
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.SRP) -> {
            }
        }
    }

    private fun launchRemoteLightAction(scope: zk1, sheetState: SheetState, lightUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = lightUiState.securityProtocolEnum
        when {
            // Unlike lock, JWT is checked before SRP here, so a vehicle listing both sends the
            // command directly without a PIN.
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteLightViewModel.isVkActivated &&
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

    private fun launchRemoteHornAction(scope: zk1, sheetState: SheetState, hornUiState: CarPageRemoteUiModel, vin: String) {
        val securityProtocolEnum = hornUiState.securityProtocolEnum
        when {
            // Same order as light: digital key, then JWT, then SRP.
            securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK) &&
                remoteHornViewModel.isVkActivated &&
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

    private fun launchComfortDialog() {
        val fragment = FragmentTarget.newInstance()
        fragment.setListener(EditProgramHvacListener(fragment, parentFragment = this))
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the
        // dialog is dropped when the fragment is not resumed.
        if (isResumed) {
            fragment.show(parentFragmentManager, "CONFORT_DIALOG")
        }
    }

    private fun navigateToAgenda() {
        startActivity(Intent(context, AgendaActivity::class.java))
    }

    private fun navigateToChargeDelegated() {
        val chargeScheduleUiState = chargeModeViewModel.chargeScheduleLongPollResponseState.value
        val startMode = chargeScheduleUiState?.chargeScheduleAttributesUiModel?.mode
        val chargeMode = ScheduledChargeMode.fromString(startMode)
        // Delegated mode opens a dialog instead of the schedule editor; any other mode opens
        // ChargeScheduleActivity with the schedule data present.
        if (chargeMode == ScheduledChargeMode.DELEGATED) {
            val dialogFragment = ChargeDelegatedDialogFragment.newInstance()
            dialogFragment.show(parentFragmentManager, "ChargeDelegatedDialogFragment")
        } else {
            val intent = ChargeScheduleActivity.buildIntent(
                context = requireActivity(),
                scheduleItemList = chargeScheduleUiState?.schedules,
                chargeMode = startMode,
                forcedChargeEndTime = chargeScheduleUiState?.chargeScheduleAttributesUiModel?.startDateTime.orEmpty(),
                vin = carPageViewModel.currentVin
            )
            carPageTrackingViewModel.trackChargeScheduleUseCaseClick()
            // Same launcher as battery settings, so both screens return through one result
            // callback.
            startChargeAndBatterySettingsActivitiesForResult.a(intent)
        }
    }

    private fun navigateToBatterySettings() {
        val batterySettingsUiState = batterySettingsViewModel.batterySettingsUiState.value
        val intent = Intent(activity, EvBatterySettingsActivity::class.java)
        intent.putExtra("SOC_MIN", batterySettingsUiState.socMin)
        intent.putExtra("SOC_TARGET", batterySettingsUiState.socTarget)
        // Navigation is passed by enum name, as a String.
        intent.putExtra("BATTERY_SETTINGS_DESTINATION", batterySettingsUiState.navigation.name)
        startChargeAndBatterySettingsActivitiesForResult.a(intent)
    }

    private fun launchHvacScheduleScreen(hvacSchedules: List<ChargeScheduleItem>) {
        val intent = HvacScheduleActivity.buildIntent(requireActivity(), hvacSchedules)
        carPageTrackingViewModel.trackScheduleOfHvac(carPageViewModel.carPageUiState.value)
        startHvacScheduleActivityForResult.a(intent)
    }

    internal fun launchCarpageOfflineActivity(isNetworkConnected: Boolean) {
        if (!isNetworkConnected) {
            val carPageOfflineIntent = Intent(context, CarPageOfflineActivity::class.java).apply {
                // No-op when online. CLEAR_TOP plus finish() makes the offline screen replace this
                // activity; if the fragment is detached, activity is null and nothing is finished.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(carPageOfflineIntent)
            activity?.finish()
        }
    }

    private fun goToPairingDataCheckActivity(statusServiceKo: StatusServiceKo) {
        val intent = Intent(requireContext(), PairingDataCheckActivity::class.java)
        intent.putExtra("status", statusServiceKo)
        startActivity(intent)
    }

    private fun launchBluetoothSettings() {
        // Open the system Bluetooth settings
        startActivity(Intent().apply { action = Settings.ACTION_BLUETOOTH_SETTINGS })
    }

    private fun handleDigitalKeyDeeplink(bundle: Bundle) {
        if (virtualKeyForCarPageViewModel.isVirtualKeyEligible()) {
            // Flags are set only for eligible users. The FAQ flag is true only when the action
            // equals the FAQ route.
            virtualKeyForCarPageViewModel.showDigitalFaqFromDeeplink =
                bundle.getString("action") == AppRoutePath.DEEPLINK_DIGITAL_KEY_FAQ.routeValue
            virtualKeyForCarPageViewModel.navDKDeeplink = true
        }
    }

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

    private fun handleDeeplink(tileAction: TileActionEnum, enableKey: String) {
        // Each deeplink is gated by its remote-config key; when the key is disabled, the page
        // refreshes instead.
        if (carPageViewModel.getDeeplinkRemoteConfig(enableKey)) {
            performTileActionFromDeeplink(tileAction)
        } else {
            refreshMecanism()
        }
    }

    private fun handleAddVehicleFromDeeplink(bundle: Bundle) {
        when (bundle.getString("action")) {
            // Both add actions resolve the same way: license-plate flow when that config is on,
            // VIN flow otherwise, whatever route was requested. An unknown action is ignored.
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

    private fun handleAddNewCar(addVinDeeplinkActionRoute: String) {
        carPageViewModel.observeGarageCapacity().observe(viewLifecycleOwner) { isFull ->
            carPageViewModel.trackAddNewCarCLick()
            // A null capacity value counts as not full.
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

}
