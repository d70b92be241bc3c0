/*
 * Hosts a Compose screen for a vehicle's plug-and-charge services, backed by an activity-scoped
 * view model that is built with an injected factory. Creating the view wires three observers: the
 * services model sets the action bar subtitle and renders the composable, the ui model opens the
 * payment card activity for editing, and error messages appear as snackbars. Each resume reloads
 * the vehicle using the status argument, and each pause cancels the view model's jobs. The message
 * returned by the payment activity appears as a success or error snackbar.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import unnamed.ActivityResultIntentContract
import dagger.android.support.AndroidSupportInjection
import unnamed.PncCancellationDirections
import unnamed.PncServicesArgs
import unnamed.PncUiModel
import unnamed.SnackBarHelper
import unnamed.findActionBar
import unnamed.safe

class PncServicesFragment : Fragment() {
    /**
     * The view model is scoped to the activity's store, so fragments of the same activity share
     * one instance. The factory lambda reads the injected field only on first access, so injection
     * must happen before that.
     */
    private val viewModel: PncServicesViewModel by createViewModelLazy(
        PncServicesViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { factory },
    )

    private val args: PncServicesArgs by navArgs()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Must be assigned before any snackbar is shown; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackBarHelper: SnackBarHelper

    // Any result code other than RESULT_OK is reported as an error
    private val editPaymentLauncher = registerForActivityResult(ActivityResultIntentContract()) { result ->
        handleEditPaymentResult(
            result.data?.getStringExtra("EXTRA_EDIT_PAYMENT_RESULT").safe(),
            result.resultCode != Activity.RESULT_OK,
        )
    }

    private fun initObserver() {
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            view?.let { targetView ->
                snackBarHelper.error(targetView, message)
            }
        })
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is already set when fragment
        // creation could first reach the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initObserver()
        val view = ComposeView(requireContext())
        // The vin is stored before the observers are attached, so navigateToPayment can read it
        // from the view model.
        viewModel.vin = args.vin

        viewModel.pncUiModel.observe(
            viewLifecycleOwner,
            Observer { pncUiModel ->
                navigateToPayment(pncUiModel)
            },
        )

        viewModel.pcServicesUiModel.observe(
            viewLifecycleOwner,
            Observer { uiModel ->
                findActionBar()?.subtitle = uiModel.title
                // Each emission of the services model calls setContent again, replacing the
                // composition. The composable reads further state from the view model itself.
                view.setContent {
                    PCServicesFragmentComposable(
                        viewModel = viewModel,
                        navigateToCancellation = ::navigateToCancellation,
                        navigateToFaq = ::navigateToFaq,
                    )
                }
            }
        )

        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the payment activity, so the screen
        // reloads after an edit.
        viewModel.getVehicleByVin(args.status)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the reload in onResume, so no jobs keep running while the fragment is paused.
        viewModel.cancelAllJobs()
    }

    private fun navigateToCancellation() = findNavController().navigate(PncCancellationDirections(args.vin))
    private fun navigateToFaq() = findNavController()
        .navigate(R.id.nav_to_dynamic_faq_nav_graph)

    /**
     * Launching through editPaymentLauncher sends the activity result back to
     * handleEditPaymentResult.
     */
    private fun navigateToPayment(pncUiModel: PncUiModel) {
        val intent = Intent(context, PaymentCardActivity::class.java).apply {
            putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeEdit)
            putExtra("SELECTED_VIN", viewModel.vin)
            putExtra("EXTRA_SELECTED_VIN_CARD_ID", pncUiModel.cardId)
            putExtra("EXTRA_GIFT_ID", pncUiModel.giftId)
            putExtra("EXTRA_SELECTED_VIN_EMAID", pncUiModel.emaId)
        }
        editPaymentLauncher.launch(intent)
    }

    private fun handleEditPaymentResult(result: String, isError: Boolean = false) {
        // An empty message shows no snackbar, whatever the result code.
        if (result.isNotEmpty()) {
            view?.let { targetView ->
                when (targetView is ComposeView) {
                    true ->
                        if (isError) {
                            snackBarHelper.error(targetView, result)
                        } else {
                            snackBarHelper.success(targetView, result)
                        }

                    false -> return
                }
            }
        }
    }
}
