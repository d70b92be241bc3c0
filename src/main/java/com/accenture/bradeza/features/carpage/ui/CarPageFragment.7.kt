package com.accenture.bradeza.features.carpage.ui

import android.content.Intent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity
import unnamed.CarPageUiModel
import unnamed.CustomDialogFragment
import unnamed.GooglePlayLauncher
import unnamed.PairingPopupDialog
import unnamed.VKTutorialDialogFragment
import unnamed.safe
import kotlinx.coroutines.CoroutineScope as zk1

@ExperimentalComposeUiApi
@OptIn(ExperimentalMaterial3Api::class)
open class CarPageFragment : Fragment(), zk1 {

    /**
     * Must be assigned before any of the three lazies below is first read. `viewModels` only calls
     * this factory lambda on first access, and reading it unset throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * All three view models are scoped to this fragment and are created on first access.
     */
    val carPageViewModelLazy: Lazy<CarPageViewModel> = viewModels { viewModelFactory }
    val remoteViewModelLazy: Lazy<RemoteViewModel> = viewModels { viewModelFactory }
    val bottomSheetViewModelLazy: Lazy<BottomSheetViewModel> = viewModels { viewModelFactory }

    companion object {
        fun newInstance(): CarPageFragment = CarPageFragment()
    }

    private fun showCalibrationPopup(model: CustomDialogUiModel) {
        getVirtualKeyViewModel().onCalibratePopupAppearTrackEvent()
        CustomDialogFragment.show(
            parentFragmentManager,
            model,
            object : CustomDialogFragment.DialogListener {
                override fun onCancel() {
                    getVirtualKeyViewModel().onCalibrateLaterClickedTrackEvent()
                }
                override fun onConfirm() {
                    getVirtualKeyViewModel().onCalibrateNowClickedTrackEvent()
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
        // All five checks must pass. The static `wasDisplayed` flag covers every instance of the
        // dialog, and `isPrivacyDialogDisplayed` covers this view model. Either one being set
        // blocks another showing.
        if (shouldShow
            && tm.connected
            && tm.isDataPrivacy
            && !com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment.wasDisplayed
            && !getCarPageViewModel().isPrivacyDialogDisplayed
        ) {
            // The flag takes whatever `showWithDisplayedFlag` returns, so a call that did not show
            // the dialog leaves the gate open for the next call.
            getCarPageViewModel().isPrivacyDialogDisplayed = com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment.showWithDisplayedFlag(
                childFragmentManager
            )
        }
    }

    private fun showHornBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        // When the PIN is confirmed, the shared error flag is reset and closing is disallowed
        // before the horn command is launched. Only then is the sheet dismissed and the horn
        // loading state toggled.
        getBottomSheetViewModel().updateBottomSheetStateWithBottomSheetPinCodeWordings(
            onClickReset = ::navigateToResetPinCode,
            onCtaClick = { pinCode ->
                AbstractLaunchRemoteViewModel.setHasSeenBottomSheetError(false)
                getBottomSheetViewModel().allowBottomSheetCloseState.value = false
                getRemoteHornViewModel()
                    .launchSRPRemoteHornCommand(vin, pinCode)
                dismissBottomSheet(scope, bottomSheetState)
                getRemoteViewModel().toggleRemoteLoading(CarPageRemoteEnum.HORN)
            },
            carPageRemote = CarPageRemoteEnum.HORN
        )
        // The sheet is filled with PIN wordings and callbacks before it is shown, so it never
        // opens with stale content.
        showBottomSheet(scope, bottomSheetState)
    }

    private fun showLightBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        getBottomSheetViewModel().updateBottomSheetStateWithBottomSheetPinCodeWordings(
            onClickReset = ::navigateToResetPinCode,
            onCtaClick = { pinCode ->
                AbstractLaunchRemoteViewModel.setHasSeenBottomSheetError(false)
                getBottomSheetViewModel().allowBottomSheetCloseState.value = false

                getRemoteLightViewModel()
                    .launchSRPRemoteLightCommand(vin, pinCode)

                dismissBottomSheet(scope, bottomSheetState)
                getRemoteViewModel().toggleRemoteLoading(CarPageRemoteEnum.LIGHT)
            },
            carPageRemote = CarPageRemoteEnum.LIGHT
        )
        showBottomSheet(scope, bottomSheetState)
    }

    private fun showLockBottomSheetPinCode(
        vin: String,
        scope: zk1,
        bottomSheetState: SheetState,
    ) {
        // This keeps the order used for horn and light, except for the loading step. Here
        // `toggleRemoteLoading` runs first, before the error reset and the command. It also passes
        // `UNLOCK`, while the sheet itself is built with `LOCK`.
        getBottomSheetViewModel().updateBottomSheetStateWithBottomSheetPinCodeWordings(
            onClickReset = ::navigateToResetPinCode,
            onCtaClick = { pinCode ->
                getRemoteViewModel().toggleRemoteLoading(CarPageRemoteEnum.UNLOCK)
                AbstractLaunchRemoteViewModel.setHasSeenBottomSheetError(false)
                getBottomSheetViewModel().allowBottomSheetCloseState.value = false
                getRemoteLockViewModel()
                    .launchSRPRemoteLockCommand(vin, pinCode)
                dismissBottomSheet(scope, bottomSheetState)
            },
            carPageRemote = CarPageRemoteEnum.LOCK
        )
        showBottomSheet(scope, bottomSheetState)
    }

    private fun showPairingPopup() {
        val wording = getVirtualKeyForCarPageViewModel().getPairingPopupWording()
        val uiModel = com.pelderio.myrui.dialogs.CustomDialogUiModel(
            illustration = R.attr.icIllustration204,
            title = wording.pairingTile,
            message = wording.pairingMessage,
            ctaPositive = wording.connectNowCta,
            ctaNegative = wording.laterCta
        )
        PairingPopupDialog.show(
            parentFragmentManager,
            uiModel,
            object : PairingPopupDialog.DialogListener {
                override fun onCancel() {}
                // The current UI state is read when the user confirms, not when the popup opens. A
                // null click handler makes the confirm do nothing.
                override fun onConfirm() {
                    getConnectionTileOnClick(getCarPageViewModel().carPageUiState.value)?.invoke()
                }
            }
        )
    }

    private fun showTutorial() {
        val fragment = VKTutorialDialogFragment()
        // The tag "CarPageFragment" identifies this tutorial dialog in the parent fragment
        // manager.
        fragment.show(parentFragmentManager.beginTransaction(), "CarPageFragment")
    }

    // Opens the given app, or its store page when it can't be launched
    internal fun smartChargeRedirect(packageName: String?) {
        try {
            // `getLaunchIntentForPackage` returns null when the package is not installed or has no
            // launchable activity. In that case the store page is opened instead.
            val intent = requireContext().packageManager.getLaunchIntentForPackage(packageName.safe())
            if (intent != null) {
                startActivity(intent)
            } else {
                GooglePlayLauncher.launchGoogleMarket(requireContext(), packageName.safe())
            }
        } catch (e: Exception) {
            // Any failure while resolving or starting the app falls back to the store page, so the
            // tap always leads somewhere.
            GooglePlayLauncher.launchGoogleMarket(requireContext(), packageName.safe())
        }
    }

    private fun startCompanionApp() {
        TrustedDeviceActivity.startCompanion(requireContext())
    }

    private fun startCompanionAppSettings() {
        TrustedDeviceActivity.startCarSettings(requireContext())
    }

    internal fun startEditProgramHvac(hour: Int, minute: Int) {
        // The VIN and the data-privacy flag are read from the UI state at the moment of the call.
        getHvacViewModel().postHvacStart(
            getCarPageViewModel().carPageUiState.value.vin,
            hour, minute,
            getCarPageViewModel().is24HourFormat(),
            getCarPageViewModel().carPageUiState.value.isDataPrivacy,
            HvacStartCallback(getCarPageViewModel())
        )
    }

    private fun startOTPorActivationCodePairing(isOTP: Boolean) {
        val intent = PairingPresentationActivity.generateOTPorActivationCodeIntent(
            requireContext(),
            isOTP,
            getPairingViewModel().isCarPairable(getCarPageViewModel().carPageUiState.value),
            getCarPageViewModel().carPageUiState.value.pbo,
        )
        // Nothing is started when no intent is generated for the current pairing state.
        if (intent != null) {
            startActivity(intent)
        }
    }
    private fun triggerApiCall() {
        // The view model receives the current sections and decides which of these callbacks to
        // invoke. Each callback reads the VIN and privacy flag at the moment it runs.
        getCarPageViewModel().triggerApiCalls(
            getCarPageViewModel().sectionsState.value,
            onTriggerHvac = {
                getHvacViewModel().getHvacStatus(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().is24HourFormat(),
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    HvacStatusCallback(getCarPageViewModel())
                )
            },
            onTriggerHvacSettings = {
                getHvacViewModel().getHvacSettings(
                    getCarPageViewModel().carPageUiState.value.vin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    HvacSettingsCallback(getCarPageViewModel())
                )
            },
            onTriggerTyrePressure = {
                getTyrePressureViewModel().getTyrePressureState(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    TyrePressureCallback(getCarPageViewModel()),
                )
            },
            onTriggerVKEligibility = {
                getVirtualKeyForCarPageViewModel().getVirtualKeyEligibility(
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    VirtualKeyEligibilityCallback(getCarPageViewModel()),
                    VirtualKeyEligibilityErrorCallback(getCarPageViewModel())
                )
                if (getVirtualKeyForCarPageViewModel().navDKDeeplink) {
                    // This runs right after the eligibility request is started, without waiting
                    // for its callback. The deeplinked tile action therefore sees whatever
                    // eligibility state exists at that point.
                    performTileActionFromDeeplink(TileActionEnum.VIRTUAL_KEY)
                }
            },
            onTriggerVehicleHealt = {
                getVehicleHealthViewModel().getVehicleHealth(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    VehicleHealthCallback(getCarPageViewModel())
                )
            }
        )
    }

    private fun triggerChargeApiCall() {
        // Every charge-related request receives the current dashboard state along with the VIN and
        // the privacy flag.
        getCarPageViewModel().triggerChargeApiCalls(
            getCarPageViewModel().sectionsState.value,
            onTriggerChargeMode = {
                getChargeModeViewModel().getChargeMode(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().is24HourFormat(),
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    getCarPageViewModel().dashboardUiState.value,
                    ChargeModeCallback(getCarPageViewModel())
                )
            },
            onTriggerChargeModeLongPull = {
                getChargeModeViewModel().getChargeModeLongPoll(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    getCarPageViewModel().dashboardUiState.value,
                    ChargeModeLongPollCallback(getCarPageViewModel())
                )
            },
            onTriggerEvBatterySettings = {
                getBatterySettingsViewModel().getEVBatterySettingsState(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    getCarPageViewModel().dashboardUiState.value,
                    getCarPageViewModel().carPageUiState.value.services,
                    EvBatterySettingsCallback(getCarPageViewModel())
                )
            },
            onTriggerProgramSettings = {
                getProgramSettingsViewModel().getProgramSettingsState(
                    getCarPageViewModel().currentVin,
                    getCarPageViewModel().carPageUiState.value.isDataPrivacy,
                    getCarPageViewModel().dashboardUiState.value,
                    getCarPageViewModel().carPageUiState.value.services,
                    ProgramSettingsCallback(getCarPageViewModel())
                )
            }
        )
    }

    private fun triggerRemotesCall() {
        // Remotes are not requested while pairing mileage is under activation.
        if (!getCarPageViewModel().isPairingMileageUnderActivation()) {
            getRemoteViewModel().getCarPageRemotes(
                getCarPageViewModel().carPageUiState.value
            )
        }
    }
}
