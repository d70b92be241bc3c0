/*
 * Shows a contract-check screen in a pairing flow for the car held in the injected car cache. Once
 * the view exists, the car becomes an OTP or mileage UI model for the contract layout, and a
 * screen view is tracked for its service status. The action button is then hidden, bound to a
 * phone call built from pairing data fetched by the helper, or bound to the handler's
 * customer-service call. All view access goes through a nullable binding that exists only between
 * onCreateView and onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.ContractCheckUseCase as ContractCheckBtnHandler
import unnamed.ContractDataSource as ContractCheckHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIviContractCheckBinding
import unnamed.PhoneCallHelper
import unnamed.RemoteConfig
import unnamed.getOrKey
import unnamed.setVisible
import unnamed.toMileageContractCheck
import unnamed.toOtpContractCheck

class IviContractCheckFragment : Fragment() {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var contractCheckHelper: ContractCheckHelper

    /**
     * Passed as the first argument to findPairingData when the pairing data is looked up.
     */
    @Inject
    lateinit var local: String

    /**
     * Supplies the text for both UI model builders and the action button label.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var contractCheckBtnHandler: ContractCheckBtnHandler

    private var binding: FragmentIviContractCheckBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIviContractCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding here makes every later binding?. access a no-op instead of touching
        // views that no longer exist.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current car nothing is bound, and the button keeps whatever the layout inflated.
        carListCache.currentCar?.let {
            handleCurrentCar(it)
        }
    }

    private fun handleCurrentCar(car: Car){
        binding?.actionButton?.isElectric = car.isElectric
        val uiModel = if (car.isOTP)
            car.toOtpContractCheck(wording) else car.toMileageContractCheck(wording)
        binding?.contractCheckLayout?.setContractCheckUiModel(uiModel)
        // Branches follow the declaration order of ServiceStatusEnum
        when(car.serviceStatus?.ordinal) {
            1 -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_ACTIVATION_IN_PROGRESS else ScreenView.PAIRING_IVC_ACTIVATION_IN_PROGRESS)
                binding?.actionButton?.setVisible(false)
            }
            2 -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_EXPIRED else ScreenView.PAIRING_IVC_EXPIRED)
                if (car.isOTP) {
                    // The callback may run after the view is gone, so it goes through the nullable
                    // binding; data.first becomes the button text and data.second the number
                    // handed to the call helpers.
                    contractCheckHelper.findPairingData(local, true) { data, useActivity ->

                        data.first.let { show ->
                            binding?.actionButton?.text = show
                        }
                        binding?.actionButton?.setOnClickListener { _ ->
                            if(useActivity) {
                                PhoneCallHelper.callFromActivity(requireActivity(), data.second)
                            } else {
                                PhoneCallHelper.callFromContext(requireContext(), "", data.second)
                            }
                            contractCheckBtnHandler.setCallCustomerTracking(useActivity, isOtp = true)
                        }
                    }
                } else {
                    handleClickButton(car)
                }
            }
            3 -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_TO_BE_ACTIVATED else ScreenView.PAIRING_IVC_TO_BE_ACTIVATED)
                handleClickButton(car)
            }
            else -> {
                tracker.screenView(if (car.isOTP) ScreenView.PAIRING_OTP_ACTIVATION_ERROR else ScreenView.PAIRING_IVC_ACTIVATION_ERROR)
                handleClickButton(car)
            }
        }
    }

    private fun handleClickButton(car: Car) {
        // getOrKey is applied to this key for the label.
        binding?.actionButton?.text = wording.getOrKey("pairing_ivi_call_client_service")
        // Whether the button shows at all depends only on the handler's flag, not on the car.
        binding?.actionButton?.setVisible(contractCheckBtnHandler.isCustomerServiceBtnVisible)

        binding?.actionButton?.setOnClickListener {
            contractCheckBtnHandler.callRenaultAssistance(requireActivity())
            // The handler tracks the call only for an OTP car that is TO_BE_ACTIVATED; every other
            // case sends an OTP or IVC event straight to the tracker.
            if (car.isOTP && car.serviceStatus == ServiceStatusEnum.TO_BE_ACTIVATED) {
                contractCheckBtnHandler.setCallCustomerTracking(isOtp = true)
            } else {
                tracker.trackEvent(if (car.isOTP) TrackEvent.CALL_CUSTOMER_SERVICE_OTP else TrackEvent.CALL_CUSTOMER_SERVICE_IVC)
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(): IviContractCheckFragment {
            return IviContractCheckFragment()
        }
    }
}
