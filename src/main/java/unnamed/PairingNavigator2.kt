package unnamed

import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import android.content.Context
import android.content.Intent
import com.pelderio.core.utils.PairingMethodEnum
import unnamed.LoadState as PairingEvent
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel

/**
 * A navigator to redirect the user to the correct pairing activity
 */
object PairingNavigator2 {

    /**
     * Redirect to the [PairingDataCheckActivity] with the correct [StatusServiceKo]
     * @param ko the service ko status
     * @param context the Android context that launches the activity
     */
    private fun goToPairingDataCheckActivity(ko: StatusServiceKo, context: Context) {
        // The data check screen reads the status from the "status" extra, so this key and the one
        // read there must stay identical.
        val intent = Intent(context, PairingDataCheckActivity::class.java)
        intent.putExtra("status", ko)
        context.startActivity(intent)
    }

    /**
     * Redirect the user to the contract check error screen
     * @param context the Android context that launches the activity
     */
    private fun onContractCheckFailed(context: Context) {
        goToPairingDataCheckActivity(StatusServiceKo.ContractCheckFailed, context)
    }

    /**
     * Redirect the user to the data privacy error screen
     * @param context the Android context that launches the activity
     */
    private fun onDataPrivacyCheckFailed(context: Context) {
        goToPairingDataCheckActivity(StatusServiceKo.DataPrivacyCheckFailed, context)
    }

    /**
     * Redirect the user to the pbo error screen
     * @param context the Android context that launches the activity
     */
    private fun onPboCheckFailed(context: Context) {
        goToPairingDataCheckActivity(StatusServiceKo.PboCheckFailed, context)
    }

    /**
     * Redirect the user to the [PairingPresentationActivity] with the activation code method
     *
     * @param pnCVehicleSelectionViewModel The PnCVehicleSelectionViewModel instance
     * @param context The Android context from which the [PairingPresentationActivity] will be launched
     */
    private fun pairWithActivationCode(pnCVehicleSelectionViewModel: PncVehicleSelectionViewModel, context: Context) {
        // Tracking happens before the intent is built, so the method is recorded even when no
        // intent comes back and nothing is launched.
        pnCVehicleSelectionViewModel.trackPairing(PairingMethodEnum.ACTIVATION_CODE)
        val intent = PairingPresentationActivity.generateActivationCodeIntent(
            context, true, pnCVehicleSelectionViewModel.currentPnCCar.isPboEnabled
        )
        // The intent can be null; then no screen opens.
        intent?.let {
            context.startActivity(intent)
        }
    }

    /**
     * Redirect the user to the [MileagePairingActivity]
     *
     * @param context The Android context used to build the [MileagePairingActivity] intent
     * @param startForResult the launcher that starts the [MileagePairingActivity]
     */
    private fun pairWithMileage(
        pnCVehicleSelectionViewModel: PncVehicleSelectionViewModel,
        context: Context,
        startForResult: ActivityLauncher<Intent>
    ) {
        pnCVehicleSelectionViewModel.trackPairing(PairingMethodEnum.MILEAGE)
        val intent = MileagePairingActivity.getIntent(context)
        // Launched through the result launcher rather than startActivity, so the mileage screen's
        // result returns to whoever owns that launcher.
        startForResult.launch(intent)
    }

    /**
     * Redirect the user to the [PairingPresentationActivity] with the OTP
     * @param pnCVehicleSelectionViewModel the view model
     * @param context the Android context that launches the activity
     */
    private fun pairWithOTP(pnCVehicleSelectionViewModel: PncVehicleSelectionViewModel, context: Context) {
        pnCVehicleSelectionViewModel.trackPairing(PairingMethodEnum.OTP)
        // OTP pairing always passes isSecured as true; the pairable and PBO flags come from the
        // currently selected car.
        startOTPorActivationCodePairing(true, pnCVehicleSelectionViewModel, context)
    }

    /**
     * Redirect the user to the Onboard pairing activity
     * @param pnCVehicleSelectionViewModel the view model
     */
    private fun pairWithOnboard(pnCVehicleSelectionViewModel: PncVehicleSelectionViewModel, context: Context) {
        pnCVehicleSelectionViewModel.trackPairing(PairingMethodEnum.ONBOARD)
        val intent =
            OnboardPairingProcessActivity.createIntent(context, pnCVehicleSelectionViewModel.getPairingStepEnum())
        // A null intent from createIntent means no screen is started, though the onboard method
        // has already been tracked.
        intent?.let { context.startActivity(it) }
    }

    private fun startOTPorActivationCodePairing(
        isSecured: Boolean, pnCVehicleSelectionViewModel: PncVehicleSelectionViewModel, context: Context
    ) {
        // The presentation screen gets the security flag plus both flags of the current car, read
        // at call time.
        val intent = PairingPresentationActivity.generateOTPorActivationCodeIntent(
            context, isSecured, pnCVehicleSelectionViewModel.currentPnCCar.isPairable,
            pnCVehicleSelectionViewModel.currentPnCCar.isPboEnabled
        )
        intent?.let {
            context.startActivity(intent)
        }
    }

    fun handlePairingEvent(
        event: PairingEvent,
        context: Context,
        pncVehicleSelectionViewModel: PncVehicleSelectionViewModel,
        startForResult: ActivityLauncher<Intent>
    ) {
        // Each event leads to exactly one navigation. The first three open the data check screen
        // with a fixed status. The rest track a pairing method and then start it.
        when (event) {
            PairingEvent.Success -> onDataPrivacyCheckFailed(context)
            PairingEvent.Error -> onContractCheckFailed(context)
            PairingEvent.Loading -> onPboCheckFailed(context)

            PairingEvent.Refreshing -> pairWithActivationCode(pncVehicleSelectionViewModel, context)
            PairingEvent.Empty -> pairWithMileage(pncVehicleSelectionViewModel, context, startForResult)
            PairingEvent.Cancelled -> pairWithOTP(pncVehicleSelectionViewModel, context)
            PairingEvent.Idle -> pairWithOnboard(pncVehicleSelectionViewModel, context)
        }
    }
}
