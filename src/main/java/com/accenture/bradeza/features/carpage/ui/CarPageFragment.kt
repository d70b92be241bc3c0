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
import unnamed.CoroutineJob
import unnamed.Injectable
import unnamed.SnackBarHelper
import unnamed.getNavigationBarHeight

@ExperimentalComposeUiApi
class CarPageFragment : Fragment(), Injectable {

    private var binding: CoroutineJob? = null
    private lateinit var snackBarHelper: SnackBarHelper

    /**
     * Must be injected before any view model below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so these instances are shared with other fragments of the same
     * activity and survive this fragment. The factory lambda is only evaluated on first access.
     */
    private val carPageViewModel: CarPageViewModel by activityViewModels {
        viewModelFactory
    }
    private val bottomSheetViewModel: BottomSheetViewModel by activityViewModels {
        viewModelFactory
    }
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

    private val remoteLockViewModel: RemoteLockViewModel by activityViewModels {
        viewModelFactory
    }

    private val remoteUnlockViewModel: RemoteUnlockViewModel by activityViewModels {
        viewModelFactory
    }

    private val pairingViewModel: CarPairingUseCases by activityViewModels {
        viewModelFactory
    }
    private val virtualKeyForCarPageViewModel: VirtualKeyForCarPageViewModel by activityViewModels {
        viewModelFactory
    }
    private val virtualKeyViewModel: VirtualKeyViewModel by activityViewModels {
        viewModelFactory
    }
    private val remoteViewModel: RemoteViewModel by activityViewModels {
        viewModelFactory
    }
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

    private val companionAppViewModel: CompanionAppViewModel by activityViewModels {
        viewModelFactory
    }
    private val networkViewModel: NetworkViewModel by activityViewModels {
        viewModelFactory
    }
    private val carSelectionViewModel: CarSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    // Height of the system navigation bar, 0 when no context is attached
    private val heightSoftNavigation: Float by lazy {
        // Computed once and cached, so if first read before the fragment is attached, it stays 0
        // for the fragment's lifetime.
        context?.getNavigationBarHeight() ?: 0f
    }

    companion object {

        /**
         * JvmStatic lets Java callers use CarPageFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance () : CarPageFragment {
            return CarPageFragment()
        }

    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED. This one forwards only the result code to the
     * host activity and drops any result data.
     */
    private val setResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            activity?.setResult(result.resultCode)
        }

    /**
     * Runs on every return, whatever the result code, so the dashboard and HVAC schedule subtitle
     * are reloaded for the VIN that is current at that moment.
     */
    private val startHvacScheduleActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val vin = carPageViewModel.carPageUiState.value.vin
            carPageViewModel.getDashboard(vin)
            hvacViewModel.getHvacSettings(
                carPageViewModel.carPageUiState.value.vin,
                carPageViewModel.carPageUiState.value.isDataPrivacy,
                carPageViewModel::setHvacScheduleSubtitle
            )
        }
    /**
     * The result code is ignored. The plug status cached before returning decides the path: if
     * plugged, only the dashboard is refreshed. Otherwise the charge call is triggered.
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
     * Eligibility is fetched again on every return, even if the user cancelled, so the virtual key
     * state and role shown on the car page reflect the latest answer.
     */
    private val startVirtualKeyActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            virtualKeyForCarPageViewModel.getVirtualKeyEligibility(
                carPageViewModel.carPageUiState.value.isDataPrivacy,
                carPageViewModel::setVirtualKeyEligibility,
                carPageViewModel::setVirtualKeyStateAndRole
            )
        }
}
