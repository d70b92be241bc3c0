/*
 * Collects the contact details, shipping address, optional separate billing address and fiscal
 * fields for one step of the payment flow, then stores them in the shared payment flow data and
 * moves to the next step. onCreate creates the fragment-scoped view models, and onCreateView
 * inflates the binding. onViewCreated takes the shared view model from the host
 * PaymentFlowActivity, sets up the country pickers and subscribes to person info, country and
 * price data. Each onResume reloads the person, and when that load finishes the two embedded post
 * code fragments are rebuilt. On confirm the form is validated; the price is either reused or
 * fetched for the residence country before navigating.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel
import javax.inject.Inject
import unnamed.AnalyticsTracker6
import unnamed.Event2
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentFlowAddressStepBinding
import unnamed.LoaderDialogFragment
import unnamed.PaymentViewModel
import unnamed.PersonPostCodeArgs
import unnamed.PersonUiModel as PersonUiModel3
import unnamed.PersonalInfoModel
import unnamed.PlaceSearchViewModel
import unnamed.Preferences2
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.UserInfoMapper
import unnamed.filterOutInternalProviderIds
import unnamed.findActionBar
import unnamed.toBoundView

open class PaymentFlowAddressStepFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment in that activity that asks for it with the same
     * factory gets this instance; it is told about billing and shipping country changes.
     */
    private val placesViewModel: PlaceSearchViewModel by activityViewModels { factory }

    private lateinit var personInfoViewModel: PersonInfoViewModel
    private lateinit var orderZePassViewModel: OrderZePassViewModel
    /**
     * Assigned in onViewCreated only when the host is a PaymentFlowActivity; onStart, onResume and
     * paymentFlowData all read it.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker6

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var preferencesManager: Preferences2

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Both are recreated in handleAddresses whenever a person info load ends in SUCCESS or ERROR;
     * validation and buildUserInfoData read the current instances.
     */
    lateinit var shippingAddress: PostCodeSearchFragment
    lateinit var billingAddress: PostCodeSearchFragment

    /**
     * Starts empty in onCreate and is replaced on a successful person load; buildUserInfoData
     * writes the chosen countries into it before mapping.
     */
    lateinit var boundView: PersonalInfoModel
    private var binding: FragmentPaymentFlowAddressStepBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val requireBinding: FragmentPaymentFlowAddressStepBinding
        get() = binding!!

    private val paymentFlowData: PaymentFlowData
        get() = paymentFlowSharedViewModel.paymentFlowData

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach so that factory is set before onCreate and the
     * activityViewModels delegate need it.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.also {
            paymentFlowSharedViewModel = it
        }

        initCountriesData()
        tracker.screenView("order ze pass | enter shipping address", "ze pass")

        // Captured once per view creation, so the user info and country observers below use this
        // snapshot, while the billing checkbox listener reads the current flow data.
        val userInfoData = paymentFlowData.userInfoUiModel

        // Update data
        personInfoViewModel.personInfoLiveData.observe(viewLifecycleOwner) {
            observeUserInfo(it.peekContent(), userInfoData)
        }

        personInfoViewModel.selectedCountryLiveData.observe(viewLifecycleOwner) {
            observeCountriesValues(it.peekContent(), userInfoData)
        }

        orderZePassViewModel.zePriceLiveData.observe(viewLifecycleOwner) {
            observePriceData(it)
        }

        // When the residence country changes, the fiscal fields are cleared and rebuilt for it,
        // and it becomes the billing country.
        requireBinding.residenceCountry.setFiscalListener(object : ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(selectedCountryCode: String) {
                initFiscalLayout(selectedCountryCode, true)
                placesViewModel.onBillingCountryCodeChanged(selectedCountryCode)
            }
        })

        // Show or hide the billing address
        requireBinding.billingCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            requireBinding.groupBillingAddress.visibility = if (isChecked) View.VISIBLE else View.GONE
            // residenceCountry follows the new checkbox state: checked gives the residence picker
            // code, unchecked gives the delivery picker code. Fiscal fields are rebuilt only when
            // the two pickers differ, because otherwise the fields already match the country.
            if (requireBinding.residenceCountry.selectedCountryNameCode !=
                requireBinding.deliveryCountryPicker.selectedCountryNameCode
            ) {
                initFiscalLayout(residenceCountry, true)
            }

            // Prefill billing information only when the user checked the box himself (isPressed)
            if (isChecked && buttonView.isPressed) {
                billingAddress.clearInputsErrors()
                displayBillingInformation(paymentFlowData.userInfoUiModel)
            } else {
                // Also reached on unchecking and on programmatic changes, so fiscal inputs are
                // wiped in those cases.
                requireBinding.fiscalFieldsLayout.clearInputsFields()
            }
        }
        requireBinding.confirmButton.setOnClickListener { handleConfirmClick() }
        requireBinding.deliveryCountryPicker.setFiscalListener(object : ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(selectedCountryCode: String) {
                placesViewModel.onShippingCountryCodeChanged(selectedCountryCode)
                // While the residence picker is hidden, the delivery country is the one that
                // drives the fiscal fields.
                if (requireBinding.residenceCountry.visibility != View.VISIBLE) {
                    initFiscalLayout(selectedCountryCode, true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step refetches the person and rebuilds both
        // post code fragments.
        reloadPersonData()
        refreshPageWordingAccordingToPaymentFlow()
    }

    override fun onStart() {
        super.onStart()
        paymentFlowSharedViewModel.trackScreenChargePassShippingAddress()
    }

    /**
     * Picks the wording and checkbox visibility for the current flow. A null value falls into the
     * else branch. Update and add payment method flows keep the layout defaults.
     */
    private fun refreshPageWordingAccordingToPaymentFlow() {
        return when (paymentFlowSharedViewModel.paymentFlowLiveData.value) {
            is PaymentFlow.Subscription -> {
                handleSubscriptionCase(paymentFlowSharedViewModel.paymentFlowLiveData.value as PaymentFlow.Subscription)
            }

            is PaymentFlow.ActivatePass -> {
                handleActivatePassCase()
            }

            is PaymentFlow.UpdatePassPaymentMethod, is PaymentFlow.AddPaymentMethod -> {
            }

            is PaymentFlow.OrderPass -> {
                handleOrderCase()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Both pickers use the same remote country list. Fiscal fields are set up from the delivery
     * picker without clearing, before the residence picker is initialised.
     */
    private fun initCountriesData() {
        requireBinding.deliveryCountryPicker.initCountryCodePicker(
            remoteConfig.getString("ze_pass_country_list"),
            "deliveryCountry"
        )
        // Initialize fiscal fields by default with country picker selection
        initFiscalLayout(requireBinding.deliveryCountryPicker.selectedCountryNameCode)
        requireBinding.residenceCountry.initCountryCodePicker(
            remoteConfig.getString("ze_pass_country_list"),
            "residenceCountry"
        )
    }

    /**
     * The billing form counts only when the separate billing checkbox is ticked.
     */
    fun checkBillingAddress() =
        if (requireBinding.billingCheckbox.isChecked) {
            billingAddress.isFormValid()
        } else {
            true
        }

    /**
     * Reads only the error texts already on the layouts. The empty phone error set in isFormValid
     * makes this false.
     */
    private fun checkFieldsEdition() =
        with(requireBinding.contactFields) {
            TextUtils.isEmpty(firstNameLayout.error) && TextUtils.isEmpty(lastNameLayout.error) && TextUtils.isEmpty(
                mobilePhoneLayout.error
            )
        }

    /*
     * Whether the country used for billing (delivery country or residence country) matches the country code of the flow
     */
    private fun checkResidenceCountry() =
        (!requireBinding.billingCheckbox.isChecked && paymentFlowData.countryCode.equals(
            requireBinding.deliveryCountryPicker.selectedCountryNameCode
        )) || (paymentFlowData.countryCode.equals(
            requireBinding.residenceCountry.selectedCountryNameCode
        ) && requireBinding.billingCheckbox.isChecked)

    private fun displayBillingInformation(userInfoUiModel: UserInfoUiModel?) {
        // A null model or an empty residence code leaves the residence picker and fiscal fields as
        // they are.
        if (userInfoUiModel?.residenceCountryCode?.isNotEmpty() == true) {
            requireBinding.residenceCountry.setDefaultCountry(
                userInfoUiModel.residenceCountryCode,
                "residenceCountry"
            )
            requireBinding.fiscalFieldsLayout.setData(userInfoUiModel.fiscalId, userInfoUiModel.stateProvinceCode)
        }
    }

    private fun reloadPersonData() {
        val personId = preferencesManager.personId
        // The result comes back through personInfoLiveData and is handled by observeUserInfo.
        personInfoViewModel.getUserInfo(personId)
    }

    /**
     * A null resource or unknown status does nothing. ERROR and SUCCESS both rebuild the address
     * fragments. On ERROR, boundView keeps its previous value, either the empty model from
     * onCreate or the last successful load.
     */
    private fun observeUserInfo(resource: Resource<PersonUiModel3>?, userInfoData: UserInfoUiModel?) {
        when (resource?.status) {
            Status.LOADING -> {
                requireBinding.loader.visibility = View.VISIBLE
            }

            Status.ERROR -> {
                requireBinding.loader.visibility = View.GONE
                handleAddresses(userInfoData)
            }

            Status.SUCCESS -> {
                requireBinding.loader.visibility = View.GONE
                // Replaced before handleAddresses so that the shipping fragment is created from
                // the freshly loaded person.
                boundView = resource?.data?.toBoundView() ?: PersonalInfoModel()
                requireBinding.setBoundView(boundView)
                handleAddresses(userInfoData)
            }

            else -> {
            }
        }
    }

    /**
     * The residence picker prefers the residence code already in the flow data and falls back to
     * the loaded value. The delivery picker always takes the loaded value.
     */
    private fun observeCountriesValues(resource: Resource<String>?, userInfoData: UserInfoUiModel?) {
        if (resource != null && resource.status == Status.SUCCESS) {
            requireBinding.residenceCountry.setDefaultCountry(
                userInfoData?.residenceCountryCode ?: resource.data, "residenceCountry"
            )
            requireBinding.deliveryCountryPicker.setDefaultCountry(resource.data, "deliveryCountry")
        }
    }

    private fun observePriceData(event: Event2<Resource<ZePriceUiModel>>) {
        // When this returns null, the status is null, the else branch runs, and nothing is shown
        // or navigated.
        val content = event.contentIfNotHandled
        when (content?.status) {
            Status.LOADING -> {
                showLoader()
            }

            Status.ERROR -> {
                hideLoader()
                snackBarHelper.error(
                    requireBinding.shippingAddressLayoutRoot,
                    wording.getOrKey("ze_pass_order_generic_error")
                )
            }

            Status.SUCCESS -> {
                hideLoader()
                val data = content?.data
                // All three values must be present. For example, a price with an empty currency
                // shows the generic error instead of navigating.
                if (data?.priceTTC != null && !data.currency.isNullOrEmpty() &&
                    !data.countryCode.isNullOrEmpty()
                ) {
                    navigateToOrderSummary(data)
                } else {
                    snackBarHelper.error(
                        requireBinding.shippingAddressLayoutRoot,
                        wording.getOrKey("ze_pass_order_generic_error")
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Both fragments use the tag "address"; the flag selects the billing or shipping container
     * inside the child fragment manager.
     */
    private fun replaceFragment(fragment: PostCodeSearchFragment, billingAddress: Boolean = false) {
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            replace(if (billingAddress) R.id.fragment_postcode_billing_address else R.id.fragment_postcode, fragment, "address")
            commit()
        }
    }

    /**
     * Builds two new fragments on every call. The shipping one starts from boundView, and the
     * billing one starts from the flow's user info.
     */
    private fun handleAddresses(userInfoData: UserInfoUiModel?) {
        shippingAddress = PostCodeSearchFragment.newInstance(
            PersonPostCodeArgs.create(
                personalInfoModel = boundView,
                isBilling = false
            )
        )
        replaceFragment(shippingAddress)
        billingAddress = PostCodeSearchFragment.newInstance(
            PersonPostCodeArgs.create(
                isBilling = true,
                userInfoUiModel = userInfoData
            )
        )
        replaceFragment(billingAddress, true)
    }

    private fun handleActivatePassCase() {
        requireBinding.billingIntroText.text = wording.getOrKey("mobilize_pass_activation_billing_address_intro")
    }

    private fun handleOrderCase() {
        requireBinding.groupCheckbox.visibility = View.VISIBLE
        requireBinding.billingIntroText.text = wording.getOrKey("mobilize_pass_order_billing_address_intro")
    }

    private fun handleSubscriptionCase(paymentFlowData: PaymentFlow.Subscription) {
        findActionBar()?.setSubtitle(wording.getOrKey("mobilize_subscribe_delivery_billing_screen_title"))
        // With no passes, the checkbox is shown with the delivery-and-billing intro. With passes,
        // it is hidden and the billing-only intro is used.
        requireBinding.groupCheckbox.visibility =
            if (paymentFlowData.passes.isEmpty()) View.VISIBLE else View.GONE
        requireBinding.billingIntroText.text = if (paymentFlowData.passes.isEmpty()) {
            wording.getOrKey("mobilize_subscribe_delivery_billing_intro_1")
        } else {
            wording.getOrKey("mobilize_subscribe_billing_intro_1")
        }
    }

    /**
     * With initWording true, existing fiscal inputs are cleared before the fields are reconfigured
     * for the country; the default keeps them.
     */
    private fun initFiscalLayout(selectedCountryCode: String?, initWording: Boolean = false) {
        if (initWording) {
            requireBinding.fiscalFieldsLayout.clearInputsFields()
        }
        requireBinding.fiscalFieldsLayout.handleFiscalFields(remoteConfig, selectedCountryCode, wording)
    }

    private fun isFormValid() =
        with(requireBinding) {
            // The phone error is set before the checks below, so checkFieldsEdition sees it and
            // the form is invalid.
            if (TextUtils.isEmpty(contactFields.mobilePhoneInput.text)) {
                contactFields.mobilePhoneLayout.error = wording.getOrKey("profile_infos_regex_mobile_phone")
            }

            // The && chain stops at the first false, so later checks are skipped once one fails.
            fiscalFieldsLayout.checkInputErrors(wording) &&
                checkFieldsEdition() &&
                shippingAddress.isFormValid() &&
                checkBillingAddress()
        }

    /**
     * For example, with the checkbox unticked, residence "ES" and delivery "FR", this returns
     * "FR".
     */
    private val residenceCountry: String
        get() = if (requireBinding.billingCheckbox.isChecked) {
            requireBinding.residenceCountry.selectedCountryNameCode
        } else {
            requireBinding.deliveryCountryPicker.selectedCountryNameCode
        }

    /**
     * Writes both chosen countries into boundView, maps the whole form, then overrides the fiscal
     * and province values with the fiscal layout's current input.
     */
    private fun buildUserInfoData(): UserInfoUiModel {
        boundView.deliveryCountry = requireBinding.deliveryCountryPicker.selectedCountryNameCode
        boundView.residenceCountry = residenceCountry
        return UserInfoMapper.create(
            boundView,
            shippingAddress,
            billingAddress,
            requireBinding.billingCheckbox.isChecked
        ).apply {
            this.serviceProviderIds = paymentFlowData.associatedZePassUiModel?.filterOutInternalProviderIds()
            this.stateProvinceCode = requireBinding.fiscalFieldsLayout.fiscalFieldsInfo.provinceCode
            this.stateProvinceLabel = requireBinding.fiscalFieldsLayout.fiscalFieldsInfo.provinceLabel
            this.fiscalId = requireBinding.fiscalFieldsLayout.fiscalFieldsInfo.fiscalIdInfo
        }
    }

    private fun handleConfirmClick() {
        orderZePassViewModel.trackConfirmAddress()
        // Both post code forms are validated even when billing is hidden; isFormValid ignores the
        // billing result in that case.
        shippingAddress.validateFormInputs()
        billingAddress.validateFormInputs()
        if (isFormValid()) {
            // For example, with flow country "FR" and the checkbox unticked, delivery "FR" reuses
            // the pass's existing price. Delivery "BE" requests a price for "BE", and navigation
            // then happens in observePriceData on success.
            if (checkResidenceCountry()) {
                navigateToOrderSummary(paymentFlowData.associatedZePassUiModel?.zePriceUiModel)
            } else {
                orderZePassViewModel.getZePrice(residenceCountry)
            }
        }
    }

    private fun navigateToOrderSummary(zePriceUiModel: ZePriceUiModel?) {
        // The shared data is updated before navigating, so the next step reads the new user info
        // and price.
        paymentFlowSharedViewModel.updatePaymentFlowData(
            paymentFlowData.copy(
                userInfoUiModel = buildUserInfoData(),
                zePriceUiModel = zePriceUiModel
            )
        )
        paymentFlowSharedViewModel.navigate(NavigationDirection.NEXT)
    }

    private fun showLoader() {
        // A dialog loader in the child fragment manager, separate from the inline loader view used
        // for person loading.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateView, which hands it to the binding. Both view models are scoped to
        // this fragment, not the activity.
        boundView = PersonalInfoModel()
        orderZePassViewModel = ViewModelProvider(this, factory).get(OrderZePassViewModel::class.java)
        personInfoViewModel = ViewModelProvider(this, factory).get(PersonInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent. The binding variables must be filled before the
        // layout is first shown so its expressions can use them.
        binding = FragmentPaymentFlowAddressStepBinding.inflate(layoutInflater)
        return requireBinding.apply {
            boundView = this@PaymentFlowAddressStepFragment.boundView
            remoteConfig = this@PaymentFlowAddressStepFragment.remoteConfig
            wording = this@PaymentFlowAddressStepFragment.wording
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; requireBinding throws until the next onCreateView.
        binding = null
    }

    companion object
}
