/*
 * Collects the billing address, residence country and fiscal details in one step of a payment
 * flow, then asks for pass activation. onViewCreated binds the view, takes the shared payment view
 * model from a hosting PaymentFlowActivity and observes the selected country. When that country
 * resource succeeds and the shared flow data holds a user, it embeds a postcode search child
 * fragment, sets up the country picker and pre-fills the fiscal fields. The validate button copies
 * the form values into the shared activation model and starts activation. The activation result
 * then shows a loader, navigates to the subscription offer or shows an error snackbar.
 */
package com.pelderio.zepass.ui.feature.passes.add

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Result2
import com.pelderio.core.facade.Status
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.models.UserInfoUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentFlowBillingAddressStepBinding
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.PaymentViewModel
import unnamed.PlaceSearchViewModel
import unnamed.PostCodeSearchConfig
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.SubscriptionOfferDirections
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController

class PaymentFlowBillingAddressStepFragment : Fragment(R.layout.fragment_payment_flow_billing_address_step) {

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var snackBarHelper: SnackBarHelper

    private lateinit var associateCreditCardViewModel: AssociateCreditCardViewModel
    /**
     * Assigned in onViewCreated only when the host is a PaymentFlowActivity; onStart,
     * paymentFlowData and activateZePass all read it, so reading it before that assignment throws.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel
    private var _binding: FragmentPaymentFlowBillingAddressStepBinding? = null
    lateinit var addressFragment: PostCodeSearchFragment
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Re-read from the shared view model on each access rather than cached in this fragment.
     */
    private val paymentFlowData get() = paymentFlowSharedViewModel.paymentFlowData
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; it is
     * created lazily with the injected factory, which onAttach sets first.
     */
    private val placesViewModel: PlaceSearchViewModel by activityViewModels { factory }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any later
        // lifecycle step uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen tracks it again.
        paymentFlowSharedViewModel.trackScreenChargePasseBillingAddress()
    }

    /**
     * *************************
     * VIEW CREATION
     * *************************
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPaymentFlowBillingAddressStepBinding.bind(view)

        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.let { paymentFlowSharedViewModel = it }

        // Init view model
        associateCreditCardViewModel = ViewModelProvider(this, factory).get(AssociateCreditCardViewModel::class.java)
        // Scoped to this fragment rather than the activity, unlike placesViewModel.
        val personInfoViewModel = ViewModelProvider(this, factory).get(PersonInfoViewModel::class.java)

        // Set Observers
        personInfoViewModel.selectedCountryLiveData.observe(viewLifecycleOwner) { observeCountryValue(it) }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for a new view.
        associateCreditCardViewModel.activationZePassLiveData.observe(viewLifecycleOwner, this::handleActivationZePass)

        // Listeners
        binding.countryCodePicker.setFiscalListener(object : ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(countryCode: String?) {
                // Clears the inputs before rebuilding the fields for the new country, so values
                // typed for the previous country do not carry over.
                binding.fiscalFieldsView.clearInputsFields()
                binding.fiscalFieldsView.handleFiscalFields(remoteConfig, countryCode, wording)
                placesViewModel.onBillingCountryCodeChanged(countryCode)
            }
        })
        binding.validateButton.setOnClickListener {
            activateZePass()
        }

        initPageWording()
    }

    /**
     * *************************
     * VIEW INITIALIZATION
     * *************************
     */
    private fun initAddressFragment(userInfoUiModel: UserInfoUiModel) {
        // Each call builds a new child fragment, and replace swaps out whatever occupies the
        // address container, so repeated country emissions leave only one instance.
        addressFragment = PostCodeSearchFragment.newInstance(
            PostCodeSearchConfig.create(isBillingAddress = true)
        )
        val fragmentManager = childFragmentManager
        fragmentManager.commit {
            replace(R.id.address, addressFragment, "billingAddress")
        }
    }

    private fun initPageWording() {
        findActionBar()?.subtitle = wording.getOrKey("ze_pass_activate_title")
        with(binding) {
            billingIntroText.text = wording.getOrKey("mobilize_pass_activation_billing_address_intro")
            billingMentionText.text = wording.getOrKey("mobilize_subscribe_billing_mention_fields")
            validateButton.text = wording.getOrKey("generic_validate")
            residenceCountryLabel.text = wording.getOrKey(KEY_RESIDENCE_COUNTRY_LABEL)
        }
    }

    private fun initResidenceCountry(resource: Resource<String>, userInfo: UserInfoUiModel?) {
        with(binding.countryCodePicker) {
            // The remote config country list wins; the resource data is used only when getString
            // returns null.
            initCountryCodePicker(remoteConfig.getString(KEY_COUNTRY_LIST) ?: resource.data, TYPE_BILLING_COUNTRY)
            // The user's stored residence country is the default; without it, the resource data is
            // used instead.
            setDefaultCountry(userInfo?.residenceCountryCode ?: resource.data, TYPE_BILLING_COUNTRY)
        }
    }

    /**
     * *************************
     * VIEW OBSERVERS
     * *************************
     */

    private fun observeCountryValue(eventCountryCode: OneShotEvent<Resource<String>>) {
        // peekContent reads without consuming, so the address form and picker are set up again
        // each time this observer fires, for example after the view is recreated.
        val resourceCountryCode = eventCountryCode.peekContent()
        if (resourceCountryCode.status == Status.SUCCESS) {
            // Without user info nothing is set up, so addressFragment stays uninitialized and
            // activateZePass returns immediately.
            val userUiModel = paymentFlowData.zePassInfoUiModel?.user ?: return
            initAddressFragment(userUiModel)
            initResidenceCountry(resourceCountryCode, userUiModel)
            binding.fiscalFieldsView.setData(userUiModel.fiscalId, userUiModel.stateProvinceCode)
        }
    }

    private fun handleActivationZePass(eventActivationZePass: OneShotEvent<Result2<String?>>) {
        // contentIfNotHandled consumes the event, so each activation result is acted on once; an
        // already handled event yields null.
        when (val resultActivationZePass = eventActivationZePass.contentIfNotHandled) {
            is Result2.Loading -> showLoading()
            is Result2.Success -> {
                hideLoading()
                findNavController().navigate(
                    SubscriptionOfferDirections()
                        .setIsOrder(false)
                        .setOfferName(resultActivationZePass.data as String)
                )
            }
            null -> Unit
            else -> {
                hideLoading()
                showError()
            }
        }
    }

    /**
     * *************************
     * VIEW HELPERS
     * *************************
     */
    private fun showLoading() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }
    private fun hideLoading() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }
    private fun showError() {
        snackBarHelper.error(binding.root, wording.getOrKey(KEY_ERROR))
    }

    fun activateZePass() {
        // Validation is impossible until observeCountryValue has created the address form.
        if (!::addressFragment.isInitialized) return
        // Runs before the condition so address errors are shown even when the fiscal check fails
        // and short-circuits isFormValid.
        addressFragment.validateFormInputs()
        if (
            binding.fiscalFieldsView.checkInputErrors(wording) &&
            addressFragment.isFormValid()
        ) {
            // apply mutates this same instance, which goes both into the copied flow data and to
            // activateZePass below.
            val activateZePassUiModel = paymentFlowData.activateZePassUiModel ?: return
            paymentFlowSharedViewModel.updatePaymentFlowData(
                paymentFlowData.copy(
                    activateZePassUiModel = activateZePassUiModel.apply {
                        residenceCountryCode = binding.countryCodePicker.selectedCountryNameCode
                        fiscalId = binding.fiscalFieldsView.fiscalFieldsInfo.fiscalIdInfo
                        stateProvince = binding.fiscalFieldsView.fiscalFieldsInfo.provinceCode
                        billingAddress1 = addressFragment.address
                        billingCity = addressFragment.city
                        billingZip = addressFragment.postcode
                    }
                )
            )
            associateCreditCardViewModel.activateZePass(
                activateZePass = activateZePassUiModel,
                voucherCode = paymentFlowSharedViewModel.sharedVoucherCode.value
            )
        }
    }

    companion object {
        /**
         * Type tag passed to the picker on both its init and default-country calls.
         */
        private const val TYPE_BILLING_COUNTRY = "billingCountry"

        private const val KEY_RESIDENCE_COUNTRY_LABEL = "profile_infos_fields_residence_country"
        private const val KEY_COUNTRY_LIST = "ze_pass_country_list"
        private const val KEY_ERROR = "ze_pass_activate_generic_error"

        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): PaymentFlowBillingAddressStepFragment = PaymentFlowBillingAddressStepFragment()
    }
}
