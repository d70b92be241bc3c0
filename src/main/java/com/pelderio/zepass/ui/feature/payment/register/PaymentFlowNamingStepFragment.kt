/*
 * Lets the user name a payment card during a payment flow and submits it with the order code from
 * the navigation arguments. Pressing validate hides the keyboard, shows a loader and asks the view
 * model to add the card. The add response, observed from onViewCreated, shows or hides the loader,
 * reports errors, or on a Dismissed popup starts a refresh of all payment cards. When the refresh
 * event reports true, the fragment publishes an empty result under REQUEST_KEY and pops itself off
 * the back stack. The binding is only valid between onViewCreated and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.payment.register

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardViewModel
import javax.inject.Inject
import unnamed.CardNameTextWatcher
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentFlowNamingStepBinding
import unnamed.KeyboardHelper
import unnamed.LoaderDialogFragment
import unnamed.PaymentFlowNamingStepFragmentArgs
import unnamed.PopupState
import unnamed.SnackBarHelper
import unnamed.findActionBar
import unnamed.getColorFromAttribute

open class PaymentFlowNamingStepFragment: Fragment(R.layout.fragment_payment_flow_naming_step) {
    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    open lateinit var errorFeedbackInterpreter: ErrorFeedbackInterpreter

    @Inject
    open lateinit var snackBarHelper: SnackBarHelper

    private var binding: FragmentPaymentFlowNamingStepBinding? = null
    /**
     * Assigned in initView and read again in onDestroyView, so the same instance that was added is
     * the one removed.
     */
    private lateinit var buttonEnablerWatcher: CardNameTextWatcher
    private val navArgs: PaymentFlowNamingStepFragmentArgs by navArgs()
    /**
     * Scoped to this fragment; the factory is read lazily, so it must be injected first, which
     * onAttach guarantees.
     */
    private val viewModel: NamePaymentCardViewModel by viewModels({ this }) { viewModelFactory }

    private fun initView() {
        findActionBar()?.subtitle = wording.getOrKey("mobilize_credit_card_add_new_name_screen_title")
        with(requireBinding()) {

            textInputEditText.hint =
                wording.getOrKey("mobilize_credit_card_add_new_name_field_label")

            val hintTextColor = requireContext().getColorFromAttribute(R.attr.labelFormColor)

            textInputEditText.setHintTextColor(hintTextColor)

            titleView.text =
                wording.getOrKey("mobilize_credit_card_add_new_name_mandatoryfields")

            // The watcher holds the validate button and is expected to toggle it as the name text
            // changes.
            buttonEnablerWatcher = CardNameTextWatcher(requireBinding().buttonValidate)
            textInputEditText.addTextChangedListener(buttonEnablerWatcher)
            buttonValidate.text = wording.getOrKey("mobilize_continue_cta_btn")
            buttonValidate.setOnClickListener {
                KeyboardHelper.hideKeyboard(requireContext(), this@PaymentFlowNamingStepFragment.requireView())
                // The loader stays up until a response path calls hideLoader.
                showLoader()
                viewModel.addUserPaymentCard(
                    navArgs.orderCode,
                    requireBinding().textInputEditText.text.toString()
                )
            }
        }
    }

    open fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    open fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // code touches them.
        injectMembers()
        super.onAttach(context)
    }

    open fun onRequestCompleted() {
        viewModel.isUpdatePaymentResponseLiveData.observe(viewLifecycleOwner) { event ->
            // The event is consumed once; an already handled event counts as a failure
            if (event.getContentIfNotHandled() == true) {
                hideLoader()
                // The bundle is empty; listeners registered for REQUEST_KEY only learn that the
                // rename finished.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf()
                )
                findNavController().popBackStack()
            } else {
                handleOnError()
            }
        }
        // The observer is registered first so the result of this refresh is delivered to it.
        viewModel.updateAllPaymentCards()
    }

    open fun handleOnError() {
        hideLoader()
        snackBarHelper.error(
            requireBinding().renamePaymentLayout,
            wording.getOrKey("error_banner_add_credit_card")
        )
    }

    private fun handleOnAddPaymentCardResponse(response: Resource<PopupState>) {
        // LOADING re-shows the loader; statuses other than the three handled are ignored.
        when (response.status) {
            Status.SUCCESS -> {
                handleOnSuccess(response)
            }
            Status.ERROR -> {
                handleOnError()
            }
            Status.LOADING -> showLoader()
            else -> {}
        }
    }

    open fun handleOnSuccess(response: Resource<PopupState>) {
        // A null data value falls into the empty branch, leaving the loader visible.
        when (val popupState = response.data) {
            is PopupState.Error -> {
                hideLoader()
                errorFeedbackInterpreter.handleError(
                    requireBinding().renamePaymentLayout,
                    requireContext(),
                    popupState.errorFeedback
                )
            }
            PopupState.Dismissed -> {
                // The loader is not hidden here; the refresh observer hides it on either outcome.
                onRequestCompleted()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initView, which reads the binding through requireBinding.
        binding = FragmentPaymentFlowNamingStepBinding.bind(view)
        initView()

        viewModel.addUserPaymentResponse.observe(
            viewLifecycleOwner,
            ::handleOnAddPaymentCardResponse
        )
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, so the watcher is detached from the view being
        // destroyed.
        with(requireBinding()) {
            textInputEditText.removeTextChangedListener(buttonEnablerWatcher)
        }
        super.onDestroyView()
        // Cleared after super so no view references outlive the view; later requireBinding calls
        // fail.
        binding = null
    }

    /**
     * Throws if called before onViewCreated or after onDestroyView.
     */
    private fun requireBinding(): FragmentPaymentFlowNamingStepBinding =
        binding!!

    companion object {
        const val REQUEST_KEY = "on_rename_credit_card_result"
    }
}
