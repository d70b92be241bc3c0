/*
 * Collects a delivery address, an optional separate billing address and fiscal data for an order,
 * then moves on to the order summary. onCreate creates the view models, and onViewCreated
 * initialises both country pickers before it subscribes to person info, country defaults and price
 * results. When person info settles, handleAddresses attaches two postcode child fragments, which
 * must exist before the switch or confirm handlers use them. On confirm, if the chosen residence
 * country matches the COUNTRY_CODE argument the price from the ZE_PASS_INFO argument is reused;
 * otherwise a price is requested and observePriceData navigates once it arrives.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel
import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel

import unnamed.AnalyticsTracker
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.PersonalInfoModel
import unnamed.PersonUiModel
import unnamed.PlaceSearchViewModel
import unnamed.PersonPostCodeArgs as PostCodeAddressFactory
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.FragmentShippingAddressBinding as ShippingAddressBinding
import unnamed.SnackBarHelper
import unnamed.UserInfoMapper as UserInfoFactory
import androidx.core.os.bundleOf
import unnamed.filterOutInternalProviderIds
import androidx.navigation.fragment.findNavController
import unnamed.navigateSafe
import unnamed.getOrKey
import unnamed.toBoundView

class ShippingAddressFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ShippingAddressBinding? = null

    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * fires after the view is destroyed.
     */
    private val requireBinding: ShippingAddressBinding
        get() = _binding!!

    /**
     * These fields are read from onCreate onward; injectMembers runs in onAttach, before that.
     */
    lateinit var wording: Map<String, String>
    lateinit var remoteConfig: RemoteConfig
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferencesManager: Preferences
    lateinit var tracker: AnalyticsTracker
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var personInfoViewModel: PersonInfoViewModel
    lateinit var orderZePassViewModel: OrderZePassViewModel
    /**
     * Assigned only in handleAddresses; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shippingAddress: PostCodeSearchFragment
    /**
     * Starts empty and is replaced once person info loads successfully, so the form rebinds to the
     * fetched data.
     */
    lateinit var boundView: PersonalInfoModel
    lateinit var billingAddress: PostCodeSearchFragment
    /**
     * Scoped to the activity, so other fragments in the same activity see the same place search
     * state; it is created lazily through viewModelFactory.
     */
    private val placesViewModel by activityViewModels<PlaceSearchViewModel> { viewModelFactory }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is ready for any view model
        // restoration that follows.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boundView = PersonalInfoModel()
        // Both view models are scoped to this fragment and are discarded with it.
        personInfoViewModel =
            ViewModelProvider(this, viewModelFactory)[PersonInfoViewModel::class.java]
        orderZePassViewModel =
            ViewModelProvider(this, viewModelFactory)[OrderZePassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShippingAddressBinding.inflate(inflater, container, false)
        // The layout reads the user model, remote config and wording through data binding
        // variables.
        requireBinding.user = boundView
        requireBinding.remoteConfig = remoteConfig
        requireBinding.wording = wording
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pickers need their country list before the observers below can set default countries
        // on them.
        initCountriesData()
        tracker.screenView("order ze pass | enter shipping address", "ze pass")
        // Billing details passed from the previous screen; they may be absent, in which case
        // billing prefill is skipped.
        val userBillingDetails =
            arguments?.getParcelable<UserInfoUiModel>("user_details_from_ze_pass_info")

        // contentIfNotHandled hands out each event once, so after the view is recreated an already
        // consumed event arrives as null and falls into the empty else branch.
        personInfoViewModel.personInfoLiveData.observe(
            viewLifecycleOwner,
            Observer { observeUserInfo(it.contentIfNotHandled, userBillingDetails) },
        )

        personInfoViewModel.selectedCountryLiveData.observe(
            viewLifecycleOwner,
            Observer { observeCountriesValues(it.contentIfNotHandled, userBillingDetails) },
        )

        orderZePassViewModel.zePriceLiveData.observe(
            viewLifecycleOwner,
            Observer { observePriceData(it) },
        )

        // A new residence country clears the fiscal inputs, rebuilds them for that country and
        // tells the shared places view model.
        requireBinding.residenceCountry.setFiscalListener(object :
            ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(countryCode: String?) {
                initFiscalLayout(countryCode, true)
                placesViewModel.onBillingCountryCodeChanged(countryCode)
            }
        })

        // Shows the billing address form while the switch is checked
        requireBinding.switchAddresses.setOnCheckedChangeListener { button, checked ->
            requireBinding.groupBillingAddress.isVisible = checked
            // getResidenceCountry already reflects the new switch state, so toggling with, say,
            // delivery FR and residence DE rebuilds the fiscal fields for DE when the switch turns
            // on and for FR when it turns off.
            if (!requireBinding.residenceCountry.getSelectedCountryNameCode()
                    .equals(requireBinding.deliveryCountry.getSelectedCountryNameCode())
            ) {
                initFiscalLayout(getResidenceCountry(), true)
            }
            // isPressed separates a user tap from a programmatic setChecked, so saved billing
            // details are only prefilled when the user acts.
            if (checked && button.isPressed) {
                billingAddress.clearInputsErrors()
                displayBillingInformation(userBillingDetails)
            }
        }
        requireBinding.confirm.setOnClickListener {
            orderZePassViewModel.trackConfirmAddress()

            // Both forms are validated so that their errors show, even though billing only counts
            // toward validity while the switch is checked.
            shippingAddress.validateFormInputs()
            billingAddress.validateFormInputs()

            if (isFormValid()) {
                // Example: with COUNTRY_CODE FR, the switch off and delivery FR, navigation uses
                // the existing price; with delivery DE, a DE price is fetched and navigation waits
                // for it.
                if (checkResidenceCountry()) {
                    val zePassInfo =
                        arguments?.getParcelable<AssociatedZePassUiModel>("ZE_PASS_INFO")
                    val zePrice = zePassInfo?.zePriceUiModel

                    navigateToOrderSummary(zePrice)
                } else {
                    val countryCode = getResidenceCountry()
                    orderZePassViewModel.getZePrice(countryCode)
                }
            }
        }

        requireBinding.deliveryCountry.setFiscalListener(object :
            ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(countryCode: String?) {
                placesViewModel.onShippingCountryCodeChanged(countryCode)
                // While the residence picker isn't visible, the delivery country decides which
                // fiscal fields apply.
                if (requireBinding.residenceCountry.visibility != View.VISIBLE) {
                    initFiscalLayout(countryCode, true)
                }
            }
        })
    }

    // Form validation

    fun checkBillingAddress(): Boolean {
        // With a single address the billing form is ignored.
        return if (requireBinding.switchAddresses.isChecked) {
            billingAddress.isFormValid()
        } else {
            true
        }
    }

    private fun checkResidenceCountry(): Boolean {
        // equals on a nullable String is true for a null argument only if the other side is also
        // null.
        val countryCode = arguments?.getString("COUNTRY_CODE")
        return (!requireBinding.switchAddresses.isChecked &&
                countryCode.equals(requireBinding.deliveryCountry.getSelectedCountryNameCode())) ||
                (countryCode.equals(requireBinding.residenceCountry.getSelectedCountryNameCode()) &&
                        requireBinding.switchAddresses.isChecked)
    }

    private fun isFormValid(): Boolean {
        // An empty phone sets its error here, and the check below then fails on that error; the
        // email and birth date errors are read as they were left.
        if (TextUtils.isEmpty(requireBinding.deliveryPersonDetails.phone.text)) {
            requireBinding.deliveryPersonDetails.phoneInput.error =
                getOrKey(wording, "profile_infos_regex_mobile_phone")
        }
        // This runs first so its errors always show; the && chain stops at the first false, so the
        // later form checks may not run.
        val fiscalFilledCorrectly = requireBinding.fiscalFieldLayout.checkInputErrors(wording)
        return fiscalFilledCorrectly &&
                (TextUtils.isEmpty(requireBinding.deliveryPersonDetails.emailInput.error)) &&
                (TextUtils.isEmpty(requireBinding.deliveryPersonDetails.birthDateInput.error)) &&
                (TextUtils.isEmpty(requireBinding.deliveryPersonDetails.phoneInput.error)) &&
                shippingAddress.isFormValid() &&
                checkBillingAddress()
    }

    private fun buildUserInfoData(): UserInfoUiModel {
        // Copies the current picker selections into the model before mapping, so the result
        // matches what is on screen.
        boundView.deliveryCountry = requireBinding.deliveryCountry.getSelectedCountryNameCode()
        boundView.residenceCountry = getResidenceCountry()
        val userInfo = UserInfoFactory.create(
            boundView,
            shippingAddress,
            billingAddress,
            requireBinding.switchAddresses.isChecked
        )
        val zePassInfo = arguments?.getParcelable<AssociatedZePassUiModel>("ZE_PASS_INFO")
        // The ZE pass provider ids are filtered before being attached to the user info.
        val providerIds = zePassInfo?.filterOutInternalProviderIds()
        userInfo.serviceProviderIds = providerIds
        // Province and fiscal id come from the fiscal layout rather than from the address forms.
        val fiscalUiModel = requireBinding.fiscalFieldLayout.getFiscalFieldsInfo()
        userInfo.stateProvinceCode = fiscalUiModel.provinceCode
        userInfo.stateProvinceLabel = fiscalUiModel.provinceLabel
        userInfo.fiscalId = fiscalUiModel.fiscalIdInfo
        return userInfo
    }

    private fun getResidenceCountry() =
        if (requireBinding.switchAddresses.isChecked) {
            requireBinding.residenceCountry.getSelectedCountryNameCode()
        } else {
            requireBinding.deliveryCountry.getSelectedCountryNameCode()
        }

    // Country picker data

    private fun initCountriesData() {
        // Both pickers use the same remote config list; fiscal fields start from the delivery
        // country without clearing anything.
        requireBinding.deliveryCountry.initCountryCodePicker(
            remoteConfig.getString("ze_pass_country_list"),
            "deliveryCountry",
        )
        initFiscalLayout(requireBinding.deliveryCountry.getSelectedCountryNameCode())
        requireBinding.residenceCountry.initCountryCodePicker(
            remoteConfig.getString("ze_pass_country_list"),
            "residenceCountry",
        )
    }

    private fun initFiscalLayout(countryCode: String?, reinitInputs: Boolean = false) {
        // Cleared when the country changes, because fields from the previous country's layout
        // would not apply.
        if (reinitInputs) {
            requireBinding.fiscalFieldLayout.clearInputsFields()
        }
        // The country code decides which fiscal fields the layout shows, using the remote config
        // and the wording.
        requireBinding.fiscalFieldLayout.handleFiscalFields(remoteConfig, countryCode, wording)
    }

    // Billing information

    private fun displayBillingInformation(userInfoFromZePassInfo: UserInfoUiModel?) {
        // Prefill only happens with a non-empty residence code; a null model also skips it because
        // the safe call yields null.
        if (!userInfoFromZePassInfo?.residenceCountryCode.isNullOrEmpty()) {
            requireBinding.residenceCountry.setDefaultCountry(
                userInfoFromZePassInfo?.residenceCountryCode,
                "residenceCountry"
            )
            requireBinding.fiscalFieldLayout.setData(
                userInfoFromZePassInfo?.fiscalId,
                userInfoFromZePassInfo?.stateProvinceCode
            )
        }
    }

    // Observers and replace fragment

    private fun replaceFragment(fragment: PostCodeSearchFragment, billing: Boolean = false) {
        // Both fragments use the tag "address" and are told apart only by their container ids.
        childFragmentManager.commit {
            replace(
                if (billing) R.id.fragment_postcode_billing_address else R.id.fragment_postcode,
                fragment,
                "address"
            )
        }
    }

    /**
     * Runs on both ERROR and SUCCESS, so a failed profile load still shows empty forms; each call
     * replaces both child fragments and their input.
     */
    private fun handleAddresses(userInfoFromZePassInfo: UserInfoUiModel?) {
        shippingAddress = PostCodeSearchFragment.newInstance(
            PostCodeAddressFactory.create(
                personalInfoModel = boundView,
                isBilling = false,
            )
        )
        replaceFragment(shippingAddress)
        // The billing form is seeded from the ZE pass details, while the shipping form above is
        // seeded from boundView.
        billingAddress = PostCodeSearchFragment.newInstance(
            PostCodeAddressFactory.create(
                isBilling = true,
                userInfoUiModel = userInfoFromZePassInfo
            )
        )
        replaceFragment(billingAddress, true)
    }

    private fun observeUserInfo(
        dataState: Resource<PersonUiModel>?,
        userInfoFromZePassInfo: UserInfoUiModel?
    ) {
        when (dataState?.status) {
            Status.LOADING -> {
                requireBinding.userInfoProgressBar.visibility = View.VISIBLE
            }

            Status.ERROR -> {
                requireBinding.userInfoProgressBar.visibility = View.GONE
                handleAddresses(userInfoFromZePassInfo)
            }

            Status.SUCCESS -> {
                requireBinding.userInfoProgressBar.visibility = View.GONE
                val person = dataState.data
                // Missing data falls back to an empty model, and the binding is updated to the new
                // instance.
                boundView = person?.toBoundView() ?: PersonalInfoModel()
                requireBinding.user = boundView

                handleAddresses(userInfoFromZePassInfo)
            }

            else -> {}
        }
    }

    private fun observeCountriesValues(
        countryPhoneNumberState: Resource<String>?,
        userInfoFromZePassInfo: UserInfoUiModel?
    ) {
        if (countryPhoneNumberState?.status == Status.SUCCESS) {
            requireBinding.residenceCountry.setDefaultCountry(
                userInfoFromZePassInfo?.residenceCountryCode ?: countryPhoneNumberState.data,
                "residenceCountry"
            )
            requireBinding.deliveryCountry.setDefaultCountry(
                countryPhoneNumberState.data,
                "deliveryCountry"
            )
        }
    }

    private fun observePriceData(zepricestate: Event<Resource<ZePriceUiModel>>) {
        // A null result means the event was already handled, and it is ignored.
        val priceData = zepricestate.contentIfNotHandled
        when (priceData?.status) {
            Status.LOADING -> showLoader()
            Status.ERROR -> {
                hideLoader()
                snackBarHelper.error(
                    requireBinding.shippingAddressLayoutRoot,
                    getOrKey(wording, "ze_pass_order_generic_error")
                )
            }

            Status.SUCCESS -> {
                hideLoader()
                val orderZePass = priceData.data
                // Navigation needs a price, a currency and a country code; any one missing shows
                // the generic error instead.
                if (orderZePass?.priceTTC != null &&
                    !orderZePass.currency.isNullOrEmpty() &&
                    !orderZePass.countryCode.isNullOrEmpty()
                ) {
                    navigateToOrderSummary(orderZePass)
                } else {
                    snackBarHelper.error(
                        requireBinding.shippingAddressLayoutRoot,
                        getOrKey(wording, "ze_pass_order_generic_error")
                    )
                }
            }

            else -> {}
        }
    }

    private fun navigateToOrderSummary(zePriceData: ZePriceUiModel?) {
        val arguments = arguments
        // buildUserInfoData runs at this point, so the bundle captures the form state at the
        // moment of navigation, along with the card info and country code passed through from the
        // arguments.
        findNavController().navigateSafe(
            destinationId = R.id.shippingAddressFragment,
            actionId = R.id.action_shippingAddressFragment_to_orderSummaryFragment,
            argument = bundleOf(
                Pair(
                    "CREDIT_CARD_INFO",
                    arguments?.getParcelable<PaymentCardOrderSummaryUiModel>("CREDIT_CARD_INFO")
                ),
                Pair(
                    "USER_INFO_DATA",
                    buildUserInfoData()
                ),
                Pair("ZE_PASS_ORDER_DATA", zePriceData),
                Pair(
                    "COUNTRY_CODE",
                    arguments?.getString("COUNTRY_CODE")
                )
            ),
        )
    }

    // Loader

    private fun showLoader() {
        // Shown through the child fragment manager, which hideLoader also uses.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    companion object
}
