/*
 * Shows the first pairing step: a contract check screen for the car currently in the cache. It
 * sets up the screen's single action button according to that car's service status. Dependencies
 * are injected in onAttach, the binding exists only between onCreateView and onDestroyView, and
 * onViewCreated hands the cached car to handleCurrentCar. That method fills the contract layout
 * through ContractCheckMapper and dispatches to one handler per status. Each handler logs its own
 * screen view, sets the button text and attaches a click listener.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.bradeza.pairing.R
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.ContractCheckUseCase as ContractCheckBtnHandler
import unnamed.ContractDataSource as ContractCheckHelper
import unnamed.ContractCheckMapper
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentZeContractCheckBinding
import androidx.navigation.fragment.NavHostFragment as Navigation
import unnamed.PhoneCallHelper
import unnamed.RemoteConfig
import unnamed.ViewUtils
import unnamed.WordingUtils

class ZeContractCheckFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ZeContractCheckFragment = ZeContractCheckFragment()
    }

    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var local: String
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Non-null only while the view exists; every access uses a safe call, so UI updates made after
     * onDestroyView are silently skipped.
     */
    private var binding: FragmentZeContractCheckBinding? = null

    @Inject
    lateinit var contractCheckHelper: ContractCheckHelper
    @Inject
    lateinit var contractCheckBtnHandler: ContractCheckBtnHandler

    /**
     * Injection runs before super.onAttach so the lateinit fields are set before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentZeContractCheckBinding>(inflater, R.layout.fragment_ze_contract_check, container, false, null)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This generic step-1 screen view is followed by a status-specific one from the handler
        // chosen in handleCurrentCar, so a car with a status produces two screen views.
        tracker.screenView("pairing activation code | step 1 contract verification".lowercase(Locale.getDefault()), "Pairing activation code".lowercase(Locale.getDefault()))
        handleCurrentCar(carListCache.getCurrentCar())
    }

    private fun handleCurrentCar(car: Car?) {
        // A missing car counts as non-electric.
        binding?.button?.isElectric = car?.isElectric ?: false
        // With no car the layout receives a null model.
        binding?.contractCheckLayout?.setContractCheckUiModel(car?.let { ContractCheckMapper.toZeContractCheck(it, wording) })
        when(car?.serviceStatus) {

            ServiceStatusEnum.ACTIVATED -> handleActivationStatus()
            ServiceStatusEnum.EXPIRED -> handleExpiredStatus()
            ServiceStatusEnum.ACTIVATION_ERROR -> handleActivationErrorStatus()
            ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> handleActivationProgressStatus()
            ServiceStatusEnum.TO_BE_ACTIVATED -> handleToBeActivationStatus()
            // A null car or null status falls through here, so the button keeps whatever text and
            // listener the layout defines.
            null -> Unit
        }
    }

    private fun handleActivationErrorStatus() {
        tracker.screenView("pairing activation code | step 1 contract error", "Pairing activation code")
        binding?.button?.setText(WordingUtils.getOrKey(wording, "pairing_ze_call_client_service"))
        // Only the error and to-be-activated branches change button visibility, using the flag
        // exposed by contractCheckBtnHandler.
        binding?.button?.let { ViewUtils.setVisible(it, contractCheckBtnHandler.isCustomerServiceBtnVisible) }
        binding?.button?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(requireActivity())
            tracker.trackEvent(TrackEvent.CALL_CUSTOMER_SERVICE_ACTIVATION_CODE)
        }
    }

    private fun handleActivationProgressStatus() {
        tracker.screenView("pairing activation code | step 1 contract in progress".lowercase(Locale.getDefault()), "Pairing activation code".lowercase(Locale.getDefault()))
        binding?.button?.setText(WordingUtils.getOrKey(wording, "pairing_ze_contract_back"))
        binding?.button?.setOnClickListener {
            // Finishes the hosting activity, leaving the pairing flow rather than popping just
            // this fragment.
            requireActivity().finish()
        }
    }

    private fun handleActivationStatus() {
        tracker.screenView("pairing activation code | step 1 contract validated".lowercase(Locale.getDefault()), "Pairing activation code".lowercase(Locale.getDefault()))
        binding?.button?.setText(WordingUtils.getOrKey(wording, "pairing_ze_continue_cta"))
        binding?.button?.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Step 1 | Contract","Continue")
            // Moves to the next pairing step with no arguments and no navigation options.
            Navigation.findNavController(this).navigate(R.id.action_zeContractCheckFragment_to_addNumberFragment, null, null)
        }
    }

    private fun handleExpiredStatus() {
        tracker.screenView("pairing activation code | step 1 contract expired".lowercase(Locale.getDefault()), "Pairing activation code".lowercase(Locale.getDefault()))
        // The result is delivered through a callback: the first item of pair becomes the button
        // label and the second is passed to PhoneCallHelper. If the callback arrives after the
        // view is destroyed, the safe calls on binding make it a no-op.
        contractCheckHelper.findPairingData(local, false) { pair, isActive->
            binding?.button?.setText(pair.first)
            binding?.button?.setOnClickListener {
                // isActive chooses between the plain contact call and the titled variant, which
                // receives an empty title.
                if (isActive) PhoneCallHelper.contact(requireActivity(), pair.second)
                else PhoneCallHelper.contactWithTitle(requireActivity(), "", pair.second)

                // Tracking receives the same isActive flag that chose the call variant, so the
                // logged event matches the call that was made.
                contractCheckBtnHandler.setCallCustomerTracking(isActive, false)
            }
        }
    }

    private fun handleToBeActivationStatus() {
        tracker.screenView("pairing activation code | step 1 contract to be activated".lowercase(Locale.getDefault()), "Pairing activation code".lowercase(Locale.getDefault()))
        binding?.button?.setText(WordingUtils.getOrKey(wording, "pairing_ze_call_client_service"))
        binding?.button?.let { ViewUtils.setVisible(it, contractCheckBtnHandler.isCustomerServiceBtnVisible) }
        binding?.button?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(requireActivity())
            contractCheckBtnHandler.setCallCustomerTracking(false)
        }
    }
}
