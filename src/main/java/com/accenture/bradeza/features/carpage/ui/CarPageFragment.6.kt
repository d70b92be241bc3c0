package com.accenture.bradeza.features.carpage.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.SheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider as z
import androidx.navigation.fragment.findNavController
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity
import com.dacia.mydacia.one.fr.R
import com.bradeza.offers.ui.OffersActivity
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.ev.ui.features.EvActivity
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity
import com.pelderio.bradeza.pairing.initpin.InitPinActivity
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.resale.ui.features.ResaleActivity
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CarAddState
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageUiModel
import unnamed.ChargeModeScheduleLegacyUiModel
import unnamed.EvProgramStateUiModel

/**
 * Car page fragment that is also its own CoroutineScope. It routes tile, remote and pairing
 * actions to activities and bottom sheets.
 */
@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), CoroutineScope {

    companion object {
        @JvmStatic
        fun newInstance() = CarPageFragment()
    }

    lateinit var viewModelFactory: z.Factory

    private fun navigateToChargeHistory(state: CarPageUiModel) {
        // Nothing happens, tracking included, while data privacy is on.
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

    private fun navigateToChargeScheduled() {
        val uiState = chargeModeViewModel.chargeScheduleLongPollResponseState.value
        // No-op while no long-poll response has arrived. Mode and startDateTime are sent as null
        // when chargeScheduleAttributesUiModel is null.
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
            intent.putExtra("vin", carPageViewModel.currentVin)

            carPageTrackingViewModel.trackChargeScheduleUseCaseClick()
            // The result comes back through the shared charge and battery settings launcher.
            startChargeAndBatterySettingsActivitiesForResult.launch(intent)
        }
    }

    private fun navigateToCompanionApp() {
        val companionAppState = companionAppViewModel.companionAppState

        // Branches are checked top to bottom. Failed shows an error instead of launching.
        // SettingsRequired and NotConfigured open settings. Every other state, listed or not,
        // launches the companion app.
        when {
            companionAppState is CarAddState.TrustedDeviceCheck -> companionAppViewModel.isTrustedDeviceConnected()
            companionAppState is CarAddState.CarSelected || companionAppState is CarAddState.CarAssociated -> startCompanionApp()
            companionAppState is CarAddState.ReadyToLaunch -> startCompanionApp()
            companionAppState is CarAddState.CarLinked -> startCompanionApp()
            companionAppState is CarAddState.Failed -> snackBarHelper.error(
                requireView(),
                companionAppViewModel.companionAppStatusWording.error
            )
            // NotConfigured is matched by equality, not by type, unlike the other states.
            companionAppState is CarAddState.SettingsRequired || companionAppState == CarAddState.NotConfigured -> startCompanionAppSettings()
            else -> startCompanionApp()
        }
    }

    private fun navigateToContracts() {
        startActivity(
            Intent(context, ContractWarrantyActivity::class.java)
        )
    }

    private fun navigateToGuidesAndTips(isThermic: Boolean) {
        carPageTrackingViewModel.trackCarStatusOnAdvicesClick(isThermic)
        startActivity(Intent(context, EcoAdvicesActivity::class.java))
    }

    private fun navigateToOffers(vin: String) {
        val intent = Intent(context, OffersActivity::class.java)
        intent.putExtra("OFFER_VIN", vin)
        startActivity(intent)
    }

    private fun navigateToPinCode(state: CarPageUiModel) {
        // Skipped while data privacy is on.
        if (!state.isDataPrivacy) {
            startActivity(Intent(activity, InitPinPresentationActivity::class.java))
        }
    }

    private fun navigateToProgramsSettings(state: CarPageUiModel) {
        val programSettingsState: EvProgramStateUiModel =
            programSettingsViewModel.evProgramsUiState.value
        val intent = Intent(requireContext(), EvActivity::class.java)
        // Services are passed as an Integer list, and VIN is taken from the UI model, not from
        // currentVin.
        intent.putIntegerArrayListExtra("UIDs", ArrayList(state.services))
        intent.putExtra("VIN", state.vin)
        intent.putExtra(
            "SOC_LEVELS",
            programSettingsState.v2gProgramSocLevelsUiModel
        )
        // Launched for result through the same launcher as the charge screens.
        startChargeAndBatterySettingsActivitiesForResult.launch(intent)
    }

    private fun navigateToRemoteChargeActivity() {
        val state: ChargeModeScheduleLegacyUiModel? =
            chargeModeViewModel.chargeModeResponseState.value
        state?.let { chargemode ->
            val chargeMode = chargemode.chargeMode
            // Nothing is launched when there is no response, or when chargeMode is null or empty.
            if (chargeMode != null) {
                if (chargeMode.isNotEmpty()) {
                    val chargeschedulekey = chargemode.chargeScheduleResource?.map {
                        chargeModeViewModel.getChargeCalendarItemFromChargeDayUiModel(it)
                    }

                    val intent = Intent(requireActivity(), RemoteChargeActivity::class.java)
                    intent.putExtra("chargemodekey", chargemode.chargeMode)
                    // The schedule extra is left out entirely when chargeScheduleResource is null,
                    // rather than sent as an empty list.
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

    private fun navigateToResetPinCode() {
        startActivity(Intent(context, InitPinActivity::class.java))
    }

    private fun navigateToTyrePressure() {
        carPageTrackingViewModel.trackTyrePressureUseCaseClick()
        startActivity(Intent(requireContext(), TyrePressureActivity::class.java))
    }

    private fun navigateToVehicleCondition(vin: String) {
        startActivity(
            Intent(requireContext(), VehicleConditionActivity::class.java).apply {
                // With CLEAR_TOP, an existing VehicleConditionActivity in the task is brought
                // forward and the activities above it are finished.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("vehicle_condition_page_vin", vin)
            }
        )
    }

    private fun navigateToVehicleInformation(state: CarPageUiModel) {
        carPageTrackingViewModel.trackCarStatusOnCharacteristicsClick()
        startActivity(
            Intent(context, CharacteristicsActivity::class.java).putExtra("char-vin", state.vin)
                .putExtra("char-image", state.vehicleAssetUrl).putExtra("IS_CONNECTED", state.connected).putExtra("SERVICES", ArrayList(state.services)).putExtra("IS_DATA_PRIVACY", state.isDataPrivacy)
        )
    }

    private fun navigateToVirtualKey(
        virtualKeyState: String, virtualKeyRole: String
    ) {
        val intent = Intent(requireContext(), VirtualKeyStartActivity::class.java)
        intent.putExtra("VIRTUAL_KEY_STATE", virtualKeyState)
        intent.putExtra("VIRTUAL_KEY_ROLE", virtualKeyRole)
        intent.putExtra(
            "VIRTUAL_KEY_FAQ", virtualKeyForCarPageViewModel.getShowDigitalFaqFromDeeplink()
        )
        startVirtualKeyActivityForResult.launch(intent)
        // Deeplink args are cleared only after the FAQ flag has been copied into the intent;
        // clearing first would lose it.
        virtualKeyForCarPageViewModel.clearDeeplinkArgs()
    }

    private fun observeDataNotAvailable() {
        chargeModeViewModel.dataNotAvailable.observe(viewLifecycleOwner) { values ->
            if (!values.isNullOrEmpty()) {
                snackBarHelper.error(requireView(), values)
                chargeModeViewModel.clearMessage()
            }
        }
    }

    internal fun onCompanionAppStateChanged(state: CarAddState) {
        // Only forwards the new state. Navigation reads it later in navigateToCompanionApp.
        companionAppViewModel.setCompanionAppState(state)
    }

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

    private fun onRemoteButtonClick(
        tileRemoteState: CarPageRemoteUiModel,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
    ) {
        when (tileRemoteState.remoteEnum) {
            CarPageRemoteEnum.UNKNOWN -> {
                // UNKNOWN remotes get a sheet built from the lock view model's Bluetooth and range
                // state.
                val unknownBottomSheet = remoteLockViewModel.getUnknownBottomSheet(
                    remoteLockViewModel.hasBluetoothState,
                    remoteLockViewModel.carInRangeState,
                    { launchBluetoothSettings() })
                getBottomSheetViewModel().updateBottomSheetUiState(unknownBottomSheet)
                showBottomSheet(coroutineScope, sheetState)
            }
            CarPageRemoteEnum.HVAC -> handleHvac(tileRemoteState, coroutineScope, sheetState)
            CarPageRemoteEnum.HVAC_TEMP -> handleHvacWithTemperature(
                tileRemoteState, coroutineScope, sheetState
            )
            CarPageRemoteEnum.HORN -> {
                // nbPinCodeErrors is read from AbstractLaunchRemoteViewModel itself, so horn,
                // light, lock and unlock all share one failure count. Above 2 (three or more
                // failures) the PIN error sheet is shown instead of the remote sheet.
                val hornPinCodeError = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value
                if (hornPinCodeError > 2) {
                    showBottomSheetPinCodeError(
                        coroutineScope, sheetState, tileRemoteState.remoteEnum
                    )
                } else {
                    getBottomSheetViewModel().updateBottomSheetUiStateHornAndLight(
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

                    getBottomSheetViewModel().updateBottomSheetUiStateHornAndLight(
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
                    // Lock and unlock sheets depend on the server remote list, unlike horn and
                    // light, which use Bluetooth and range state.
                    val lock = remoteLockViewModel.getBottomSheet(tileRemoteState,
                        (remoteViewModel.serverRemotes.value),
                        { launchBluetoothSettings() })

                    getBottomSheetViewModel().updateBottomSheetUiState(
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
                    getBottomSheetViewModel().updateBottomSheetUiState(
                        unlock
                    )
                    showBottomSheet(coroutineScope, sheetState)
                }
            }
            CarPageRemoteEnum.CAR_LOCATION -> TODO()
            else -> {}
        }
    }

    /**
     * Resets the remote's activated flag, then refreshes remotes only for the six remote kinds
     * listed. Other enums just get the flag reset.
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
     * Unlike onSnackBarDismissed, this resets the activated flag without refreshing remotes.
     */
    internal fun onSnackBarDismissedDK(carPageRemoteEnum: CarPageRemoteEnum) {
        remoteViewModel.toggleRemoteActivated(carPageRemoteEnum, false)
    }

    internal fun pairWithActivationCode() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.ACTIVATION_CODE)
        val intent: Intent? =
            PairingPresentationActivity.generateActivationCodeIntent(
                requireContext(), true, (carPageViewModel.carPageUiState.value as CarPageUiModel).pbo
            )

        // generateActivationCodeIntent may return null. In that case nothing is started, though
        // the pairing has already been tracked.
        intent?.let { startActivity(it) }
    }

    internal fun pairWithMileage() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.MILEAGE)
        // Started for result, unlike the activation-code and onboard flows.
        startForResult.launch(MileagePairingActivity.getIntent(requireContext()))
    }

    internal fun pairWithOTP() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.OTP)
        startOTPorActivationCodePairing(true)
    }

    internal fun pairWithOnboard() {
        carPageTrackingViewModel.trackPairing(PairingMethodEnum.ONBOARD)
        val onboarding = OnboardPairingProcessActivity.createIntent(
            requireContext(), pairingViewModel.getPairingStepEnum(
                (carPageViewModel.carPageUiState.value as CarPageUiModel)
            )
        )
        // Nothing starts if createIntent returns null. Tracking has already happened.
        onboarding?.let {
            startActivity(onboarding)
        }
    }

    private fun performTileActionFromDeeplink(tileElement: TileActionEnum) {
        this.getTileAction(
            tileElement, carPageViewModel.carPageUiState.value as CarPageUiModel
        )
        // Arguments are cleared only after the tile action has run. carPageUiState must hold a
        // CarPageUiModel here, or the cast throws ClassCastException.
        clearArguments()
    }

    internal fun refreshMecanism() {
        // Refreshing is flagged and deeplink refreshing turned off before the vehicle, API and
        // remote calls are started.
        carPageViewModel.setRefreshing(true)
        carPageViewModel.setEnableDeeplinksRefreshing(false)
        launchGetConnectedVehicles()
        triggerApiCall()
        triggerRemotesCall()
    }

    /**
     * sheetState.show() suspends, so it is launched in the caller's scope rather than awaited
     * here.
     */
    private fun showBottomSheet(
        coroutineScope: CoroutineScope, sheetState: SheetState
    ) {
        coroutineScope.launch {
            sheetState.show()
        }
    }

    private fun showBottomSheetPinCodeError(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        remoteEnum: CarPageRemoteEnum,
    ) {
        // The PIN error sheet is made closable before its content is set and shown.
        getBottomSheetViewModel().allowBottomSheetCloseState.value = true
        getBottomSheetViewModel().updateBottomSheetUiStatePinCode(
            remoteEnum
        )
        showBottomSheet(coroutineScope, sheetState)
    }
}
