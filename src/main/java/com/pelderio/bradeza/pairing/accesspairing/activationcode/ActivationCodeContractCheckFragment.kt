/*
 * Shows the contract-check step of activation-code pairing for the car currently held in the car
 * list cache, and configures one action button from that car's service status. Once the view
 * exists, onViewCreated logs a screen view, builds the contract UI model from the car and the
 * injected wording map, then hands off to exactly one status handler. Each handler logs its own
 * screen view, sets the button label and binds a click action: move to the next step, close the
 * activity, or contact customer service. The binding is cleared in onDestroyView, so every view
 * access goes through safe calls.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum

import java.util.Locale

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.ContractCheckUseCase
import unnamed.FileDownloader
import unnamed.FragmentActivationCodeContractCheckBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.ContractDataSource as PairingDataFinder
import unnamed.RemoteConfig
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey
import unnamed.toActivationCodeContractCheck

class ActivationCodeContractCheckFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; outside that window it is null and view
     * updates silently do nothing.
     */
    private var binding: FragmentActivationCodeContractCheckBinding? = null

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var contractCheckBtnHandler: ContractCheckUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var contractCheckHelper: PairingDataFinder

    /**
     * Text table read through getOrKey for button labels and passed to
     * toActivationCodeContractCheck to build the UI model.
     */
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    /**
     * Passed unchanged to findPairingData in the expired case.
     */
    @Inject
    lateinit var local: String

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView(
            "pairing activation code | step 1 contract verification".lowercase(Locale.getDefault()),
            "Pairing activation code".lowercase(Locale.getDefault())
        )
        // The car is read once per view creation; a null car gives a null UI model and no button
        // setup at all.
        handleCurrentCar(carListCache.getCurrentCar())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivationCodeContractCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun handleCurrentCar(car: Car?) {
        // The UI model is applied before the status dispatch, so the contract details appear
        // whatever handler runs next; with a null car, null is passed.
        binding?.contractCheckLayout?.setContractCheckUiModel(car?.toActivationCodeContractCheck(wording))
        when (car?.serviceStatus) {
            ServiceStatusEnum.ACTIVATED -> {
                handleActivationStatus()
            }
            ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> {
                handleActivationProgressStatus()
            }
            ServiceStatusEnum.EXPIRED -> {
                handleExpiredStatus()
            }
            ServiceStatusEnum.TO_BE_ACTIVATED -> {
                handleToBeActivationStatus()
            }
            ServiceStatusEnum.ACTIVATION_ERROR -> {
                handleActivationErrorStatus()
            }
            null -> Unit
        }
    }

    private fun handleActivationStatus() {
        tracker.screenView(
            "pairing activation code | step 1 contract validated".lowercase(Locale.getDefault()),
            "Pairing activation code".lowercase(Locale.getDefault())
        )
        binding?.button?.text = wording.getOrKey("pairing_ze_continue_cta")
        binding?.button?.setOnClickListener {
            tracker.trackEvent("Pairing otp", "Step 1 | Contract", "Continue")
            findNavController().navigate(R.id.action_activationCodeContractCheckFragment_to_addNumberFragment)
        }
    }

    private fun handleToBeActivationStatus() {
        tracker.screenView(
            "pairing activation code | step 1 contract to be activated".lowercase(Locale.getDefault()),
            "Pairing activation code".lowercase(Locale.getDefault())
        )
        binding?.button?.text = wording.getOrKey("pairing_ze_call_client_service")
        // Only visibility depends on the use case flag; the click listener below is attached
        // either way.
        binding?.button?.visibility = if (contractCheckBtnHandler.isCustomerServiceBtnVisible) View.VISIBLE else View.GONE
        binding?.button?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(requireActivity())
            contractCheckBtnHandler.setCallCustomerTracking(false)
        }
    }

    private fun handleActivationProgressStatus() {
        tracker.screenView(
            "pairing activation code | step 1 contract in progress".lowercase(Locale.getDefault()),
            "Pairing activation code".lowercase(Locale.getDefault())
        )
        binding?.button?.text = wording.getOrKey("pairing_ze_contract_back")
        binding?.button?.setOnClickListener {
            // Finishes the whole host activity instead of navigating back within the graph.
            requireActivity().finish()
        }
    }

    private fun handleExpiredStatus() {
        tracker.screenView(
            "pairing activation code | step 1 contract expired".lowercase(Locale.getDefault()),
            "Pairing activation code".lowercase(Locale.getDefault())
        )
        // Label and listener are set only when the callback runs, so until then the button keeps
        // its layout text. data.first is the label; data.second is dialled when isCall is true and
        // otherwise opened in a web view. If the callback arrives after onDestroyView, the safe
        // calls skip the update.
        contractCheckHelper.findPairingData(local, false) { data, isCall ->
            binding?.button?.text = data.first

            binding?.button?.setOnClickListener {
                if (isCall) {
                    FileDownloader.callDial(requireActivity(), data.second)
                } else {
                    FileDownloader.callWebView(requireActivity(), "", data.second)
                }
                // isCall is forwarded so the dial and web-view paths are tracked separately.
                contractCheckBtnHandler.setCallCustomerTracking(isCall, false)
            }
        }
    }

    private fun handleActivationErrorStatus() {
        // Unlike the other handlers, these names are not lowercased and are sent as written.
        tracker.screenView(
            "pairing activation code | step 1 contract error",
            "Pairing activation code"
        )
        binding?.button?.text = wording.getOrKey("pairing_ze_call_client_service")
        binding?.button?.visibility = if (contractCheckBtnHandler.isCustomerServiceBtnVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.button?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(requireActivity())
            // Uses a predefined event constant, whereas the continue path sends a category, action
            // and label triple.
            tracker.trackEvent(TrackEvent.CALL_CUSTOMER_SERVICE_ACTIVATION_CODE)
        }
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers; it takes no arguments
         * because all inputs come from injection and the cache.
         */
        @JvmStatic
        fun newInstance() = ActivationCodeContractCheckFragment()
    }
}
