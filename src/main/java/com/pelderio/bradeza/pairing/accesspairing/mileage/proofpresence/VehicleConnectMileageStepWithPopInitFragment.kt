/*
 * Base for mileage steps that must obtain a proof-of-presence id before moving on. onViewCreated
 * binds the content screen and the pop-init LiveData of the data-privacy ViewModel, then calls
 * initScreen. handlePopInitResponse maps each state to a loader, to navigation that carries popId
 * to the proof-presence screen, or to error routing. Errors are routed by wording key: pop back
 * with a message, finish the activity with a result code, or show a banner through an
 * activity-level fragment result. The subclass must assign the ViewModel before onViewCreated.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.mileage.models.VehicleMileageValidationError
import unnamed.Event
import unnamed.LoaderDialogFragment
import unnamed.MileageProofPresenceArgs
import unnamed.ProofPresenceFragment
import unnamed.navigateSafe

internal abstract class VehicleConnectMileageStepWithPopInitFragment : ProofPresenceFragment() {

    lateinit var vehicleConnectMileageDataPrivacyViewModel: VehicleConnectMileageDataPrivacyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vehicleConnectMileageDataPrivacyViewModel.screenLiveData.observe(viewLifecycleOwner) {
            displayContentScreen(it)
        }

        vehicleConnectMileageDataPrivacyViewModel.popInitIdLiveData.observe(viewLifecycleOwner) {
            handlePopInitResponse(it)
        }

        vehicleConnectMileageDataPrivacyViewModel.initScreen()
    }

    fun handlePopInitResponse(response: Event<out PopInitState>) {
        // Each Event is read through contentIfNotHandled; a null result makes the call a no-op,
        // and WordingErrorState falls into the empty else branch.
        response
            .contentIfNotHandled
            ?.let { state ->
                when (state) {
                    is PopInitState.SuccessState -> {
                        hideLoader()
                        val args = MileageProofPresenceArgs()
                        val popId = state.popId
                        if (popId == null) {
                            throw IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.")
                        }
                        args.arguments.put("popId", popId)
                        findNavController().navigateSafe(R.id.mileageProofPresenceFragment, args)
                    }
                    is PopInitState.ErrorState -> {
                        hideLoader()
                        redirectToScreen(state)
                    }
                    is PopInitState.LoadingState -> {
                        showLoader()
                    }
                    else -> {}
                }
            }
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    /**
     * Forwards the done click to the ViewModel, then asks the activity to remove the interactive
     * banner.
     */
    override fun onClick() {
        vehicleConnectMileageDataPrivacyViewModel.clickOnDoneButton()
        removeBanner()
    }

    /**
     * Removing the banner here keeps an error banner from outliving this step.
     */
    override fun onStop() {
        removeBanner()
        super.onStop()
    }

    private fun removeBanner() {
        val bundle = bundleOf()
        // Posted on the activity's fragment manager, so only a listener registered there for this
        // key receives it.
        requireActivity().supportFragmentManager.setFragmentResult("remove_interactive_banner_key", bundle)
    }

    private fun redirectToScreen(state: PopInitState.ErrorState) {
        when (state.wordingKeyErrorMessage) {
            "pairing_mileage_error_already_generated" -> {
                vehicleConnectMileageDataPrivacyViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_TIME)
                val bundle = bundleOf(
                    "pop_backstack_bundle_key" to state.errorMessage,
                )
                // The message goes to parentFragmentManager under pop_backstack_request_key, where
                // the screen returned to can read it under pop_backstack_bundle_key.
                findNavController().popBackStack()
                setFragmentResult(
                    "pop_backstack_request_key",
                    bundle,
                )
            }
            "pairing_mileage_error_svt_on" -> {
                vehicleConnectMileageDataPrivacyViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_CAR_STOLEN)
                // The caller of the activity receives this fixed result code, and finishing ends
                // the whole flow rather than one step.
                activity?.setResult(44741)
                activity?.finish()
            }
            else -> {
                // Only these two keys are tracked; any other key shows its message in the banner
                // with no tracking.
                if (state.wordingKeyErrorMessage == "generic_technical_error") {
                    vehicleConnectMileageDataPrivacyViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_TECH_WAIT)
                }
                if (state.wordingKeyErrorMessage == "generic_functional_error") {
                    vehicleConnectMileageDataPrivacyViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_TECH_RETRY)
                }
                displaySnackBar(state.errorMessage)
            }
        }
        hideLoader()
    }

    private fun displaySnackBar(message: String) {
        val bundle = bundleOf("show_interactive_banner_message_key" to message)
        requireActivity().supportFragmentManager.setFragmentResult("show_interactive_banner_key", bundle)
    }
}
