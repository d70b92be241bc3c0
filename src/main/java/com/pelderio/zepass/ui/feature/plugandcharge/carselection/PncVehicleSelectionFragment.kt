/*
 * Hosts a Compose screen for picking a vehicle for plug and charge, with its view model shared
 * across the activity. It hands the composable two callbacks. One opens the payment card screen
 * with the selected VIN. The other passes pairing events to PairingNavigator2. Both result
 * launchers are registered as fields, which puts them in place before the fragment is created. A
 * successful payment closes the host activity with RESULT_OK, while a pairing result only sets the
 * host's result code.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.carselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadState
import unnamed.PairingNavigator2
import unnamed.findActionBar

class PncVehicleSelectionFragment : Fragment() {

    /**
     * activityViewModels shares one instance with the other fragments of the activity; the factory
     * lambda is read on first access, after onAttach has injected it.
     */
    private val viewModel: PncVehicleSelectionViewModel by activityViewModels { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    private val pairingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Copies the pairing result code to the host activity without finishing it.
            activity?.setResult(it.resultCode)
        }

    private val navigateToPairing: (pairingEvent: LoadState) -> Unit = { pairingEvent ->
        PairingNavigator2.handlePairingEvent(
            pairingEvent,
            requireContext(),
            viewModel,
            pairingResultLauncher
        )
    }

    private val navigateToPayment = {
        val intent = Intent(context, PaymentCardActivity::class.java)
            .putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeActivation)
            .putExtra("SELECTED_VIN", viewModel.selectedVehicle.value?.vin)
        resultLauncher.launch(intent)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The subtitle is set once, when the view is created, and is not set again on resume.
            findActionBar()?.subtitle = viewModel.getScreenWording.title
            setContent {
                PncVehicleSelectionFragmentComposable(
                    viewModel,
                    navigateToPayment,
                    navigateToPairing
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A loader still showing when the fragment resumes, for example after coming back from a
        // launched activity, is hidden.
        if (viewModel.loadingStatus.value) viewModel.showLoader(false)
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)
}
