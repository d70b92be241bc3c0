/*
 * Shows the pairing contract status of the cached current car and sets up one action button based
 * on two things: whether the car is OTP or mileage, and its service status. Dependencies are
 * field-injected in onAttach, and the view is inflated with data binding. onViewCreated builds a
 * UI model from the wording map, logs a screen view and wires the button. The binding is cleared
 * in onDestroyView, so each UI write uses a null-safe call and does nothing once the view is gone.
 */
package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.ContractCheckLayoutBinding2 as ContractCheckLayoutBinding
import unnamed.ContractCheckUseCase
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.ContractDataSource as PairingDataFinder
import unnamed.RemoteConfig
import unnamed.FileDownloader as Utils
import unnamed.getOrKey
import unnamed.toMileageContractCheck
import unnamed.toActivationCodeContractCheck as toOtpContractCheck

class ContractCheckFragment : Fragment() {
    lateinit var wording: Map<String, String>

    lateinit var carListCache: CarListCache
    lateinit var contractCheckHelper: PairingDataFinder
    lateinit var remoteConfig: RemoteConfig
    lateinit var local: String
    lateinit var contractCheckBtnHandler: ContractCheckUseCase
    lateinit var tracker: AnalyticsTracker
    private var binding: ContractCheckLayoutBinding? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them. Reading an unset one throws UninitializedPropertyAccessException.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contract_check,
            container,
            false,
            null
        ) as ContractCheckLayoutBinding?
        return binding?.root
    }

    override fun onDestroyView() {
        // The fragment instance can outlive its view, so dropping the binding here stops it
        // holding destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no cached current car nothing is bound, and the button keeps its layout defaults.
        carListCache.currentCar?.let {
            handleCurrentCar(it)
        }
    }

    private fun handleCurrentCar(car: Car) {
        val contractCheckUiModel =
            if (car.isOTP) car.toOtpContractCheck(wording) else car.toMileageContractCheck(
                wording
            )
        binding?.checkLayout?.setContractCheckUiModel(contractCheckUiModel)
        // Trace: a mileage car in TO_BE_ACTIVATED logs PAIRING_MILEAGE_TO_BE_ACTIVATED and then
        // goes to handleClickButton. Only an expired OTP car takes the contract lookup path. Any
        // status not listed falls into the error branch.
        when (car.serviceStatus) {
            ServiceStatusEnum.EXPIRED -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_EXPIRED else ScreenView.PAIRING_MILEAGE_EXPIRED)
                if (car.isOTP) {
                    handleExpiredServiceStatus()
                } else {
                    handleClickButton(car)
                }
            }
            ServiceStatusEnum.TO_BE_ACTIVATED -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_TO_BE_ACTIVATED else ScreenView.PAIRING_MILEAGE_TO_BE_ACTIVATED)
                handleClickButton(car)
            }
            ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_ACTIVATION_IN_PROGRESS else ScreenView.PAIRING_MILEAGE_ACTIVATION_IN_PROGRESS)
                binding?.button?.visibility = View.GONE
            }
            else -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_ACTIVATION_ERROR else ScreenView.PAIRING_MILEAGE_ACTIVATION_ERROR)
                handleClickButton(car)
            }
        }
    }

    private fun handleExpiredServiceStatus() {
        // data.first becomes the button label, and data.second is the target passed to callDial or
        // callWebView. The button has no listener until this callback runs. Visibility is not
        // touched here.
        contractCheckHelper.findPairingData(local, true) { data, isProContract ->
            binding?.button?.text = data.first
            binding?.button?.setOnClickListener {
                if (isProContract) {
                    Utils.callDial(requireActivity(), data.second)
                } else {
                    Utils.callWebView(requireContext(), "", data.second)
                }
                // Tracking runs after the dial or web view call has been made.
                contractCheckBtnHandler.setCallCustomerTracking(isProContract, true)
            }
        }
    }

    private fun handleClickButton(car: Car) {
        binding?.button?.text =
            wording.getOrKey("pairing_ivi_call_client_service")

        // The visibility flag is read once, at bind time, and is not re-checked on click.
        binding?.button?.visibility =
            if (contractCheckBtnHandler.isCustomerServiceBtnVisible) View.VISIBLE else View.GONE

        binding?.button?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(this@ContractCheckFragment.requireActivity())
            // Only an OTP car awaiting activation reports through the use case. Every other car
            // logs a TrackEvent chosen by OTP versus mileage.
            if (car.isOTP && car.serviceStatus == ServiceStatusEnum.TO_BE_ACTIVATED) {
                // First argument left at its default value
                contractCheckBtnHandler.setCallCustomerTracking(isOtp = true)
            } else {
                tracker.trackEvent(if (car.isOTP) TrackEvent.CALL_CUSTOMER_SERVICE_OTP else TrackEvent.CALL_CUSTOMER_SERVICE_MILEAGE)
            }
        }
    }

    /**
     * The factory passes no arguments, because all input comes from injected fields and the car
     * cache.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ContractCheckFragment = ContractCheckFragment()
    }
}
