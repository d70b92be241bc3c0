/*
 * Hosts the plug-and-charge free services Compose screen and connects its callbacks to navigation
 * and pairing. The two view models are activity-scoped, so this fragment shares their state with
 * the other fragments of the same activity. Both are built by an injected factory, which must be
 * set before they are first used. The screen can open the payment card activity, navigate to
 * vehicle selection, or pass pairing load events to PairingNavigator. A successful payment result
 * is copied to the host activity, which then finishes.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.freeservices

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
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadState
import unnamed.PairingNavigator2 as PairingNavigator
import unnamed.findActionBar

class PncFreeServicesFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; both view model delegates read it on first
     * access.
     */
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val viewModel by activityViewModels<PncFreeServicesViewModel> { factory }
    private val pncVehicleSelectionViewModel by activityViewModels<PncVehicleSelectionViewModel> { factory }

    /**
     * Registered when the fragment is constructed; it passes any result code to the host activity
     * without finishing it.
     */
    private val pairingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activity?.setResult(result.resultCode)
        }
    /**
     * Called with each LoadState from the composable; it resolves requireContext at call time, so
     * it only works while the fragment is attached.
     */
    private val pairingEventHandler: (LoadState) -> Unit = {
        PairingNavigator.handlePairingEvent(
            it,
            requireContext(),
            pncVehicleSelectionViewModel,
            pairingResultLauncher
        )
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before anything later in the
        // lifecycle uses the view models.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The action bar subtitle is set each time the view is created, and is skipped when no
        // action bar is found.
        findActionBar()?.subtitle = viewModel.screenWording.title

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK closes the flow; any other result leaves the user on this screen.
            if (it.resultCode == Activity.RESULT_OK) {
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
        composeView.setContent {
            PncFreeServicesFragmentComposable(
                viewModel,
                pncVehicleSelectionViewModel,
                { navigateToPayment() },
                { navigateToVehicleSelection() },
                pairingEventHandler
            )
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // A loader still flagged as showing when the screen comes back, for example after
        // returning from payment, is hidden.
        if (viewModel.loadingStatus.value) {
            viewModel.showLoader(false)
        }
    }

    private fun navigateToPayment() {
        val intent = Intent(requireActivity(), PaymentCardActivity::class.java)
        // The payment activity receives the flow type and the eligible car VIN under these string
        // keys.
        intent.putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeActivation)
        intent.putExtra("SELECTED_VIN", viewModel.eligibleCarVin)
        resultLauncher.launch(intent)
    }

    private fun navigateToVehicleSelection() {
        findNavController().navigate(R.id.nav_to_plug_charge_vehicle_selection_fragment)
    }
}
