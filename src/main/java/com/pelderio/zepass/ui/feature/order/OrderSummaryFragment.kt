/*
 * Shows a read-only order summary built from four fragment arguments (card details, user info,
 * price model and a saved country code), then places the order when the validate button is
 * pressed. Dependencies are injected in onAttach, the view model is fetched in onCreate, and
 * onCreateView fills every view and subscribes to the view model's order result. A loading status
 * shows a loader dialog. Success hides it and navigates to the congratulation screen, while an
 * error hides it and shows a snackbar. The binding exists only from onCreateView until
 * onDestroyView.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import unnamed.FragmentOrderSummaryBinding
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CardIconResolver
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import androidx.navigation.fragment.findNavController
import unnamed.navigateSafe

class OrderSummaryFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = OrderSummaryFragment()
    }

    /**
     * Read in onCreate, so it must already be injected by then, which onAttach ensures.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Used as a language code to render country codes as country names in that language.
     */
    @Inject
    lateinit var language: String

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var iconCardProvider: CardIconResolver

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModel: OrderZePassViewModel
    private var binding: FragmentOrderSummaryBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when binding
     * is null.
     */
    private val getBinding: FragmentOrderSummaryBinding
        get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays in its owner.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(OrderZePassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderSummaryBinding.inflate(inflater, container, false)
        tracker.screenView(ScreenView.ZE_PASS_SUMMARY)
        // Any argument may be missing; each one is then null and is passed on through the safe
        // calls below.
        val cardDetails =
            arguments?.getParcelable<PaymentCardOrderSummaryUiModel>("CREDIT_CARD_INFO")
        val info = arguments?.getParcelable<UserInfoUiModel>("USER_INFO_DATA")
        val zePriceUiModel = arguments?.getParcelable<ZePriceUiModel>("ZE_PASS_ORDER_DATA")
        val savedCountryCode = arguments?.getString("COUNTRY_CODE")

        getBinding.orderSummaryZePassTxt.text = wording.getOrKey("ze_pass_order_zepass_label")
        getBinding.orderSummaryPriceTxt.text = zePriceUiModel?.priceInfo
        getBinding.paymentMethodOrderSummaryTxt.text =
            wording.getOrKey("ze_pass_order_payment_method_label")
        getBinding.paymentDetailsOrderSummaryTxt.text = cardDetails?.cardLabel
        getBinding.iconCardImg.setImageResource(iconCardProvider.getCardIconRes(cardDetails?.cardBrand))

        shippingAddressViews(info)
        billingAddressViews(info)
        getBinding.totalTtcTitleTxt.text = wording.getOrKey("ze_pass_order_total_price")
        getBinding.totalPriceCreditTxt.text = wording.getOrKey("ze_pass_order_included_tax")
        getBinding.countriesTaxesTxt.text = wording.getOrKey("ze_pass_order_price_updated")
        getBinding.totalTtcOrderSummaryTxt.text = zePriceUiModel?.priceInfo
        // The price may differ when the residence country is not the order's country
        if (info?.residenceCountryCode != savedCountryCode) {
            // The group is only ever made visible here. For example, residence "FR" with saved
            // "BE" shows it, while both null counts as equal and leaves the layout default.
            getBinding.priceUpdatedGroup.visibility = View.VISIBLE
        }
        getBinding.validateAndOrderBtn.text =
            wording.getOrKey("ze_pass_order_validate_and_order_cta")
        // Tracks the tap first, then submits the card id and user info, either of which may be
        // null.
        getBinding.validateAndOrderBtn.setOnClickListener {
            viewModel.trackConfirmSubscribe()
            viewModel.orderZePass(cardDetails?.cardId, info)
        }

        // Tied to viewLifecycleOwner so the observer is removed with the view and never reads
        // getBinding after onDestroyView. Only non-null content from getContentIfNotHandled is
        // handled.
        viewModel.zePasseOrderLiveData.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> showLoader()
                    Status.SUCCESS -> {
                        hideLoader()
                        // PROCESS_PATH is passed as true to the congratulation destination.
                        findNavController().navigateSafe(
                            R.id.orderSummaryFragment,
                            R.id.action_orderSummaryFragment_to_congratulationFragment,
                            bundleOf(
                                "PROCESS_PATH" to true
                            )
                        )
                    }
                    Status.ERROR -> {
                        hideLoader()
                        snackBarHelper.error(
                            getBinding.root,
                            wording.getOrKey(resource.message ?: "banner_title_oups")
                        )
                    }
                    else -> {}
                }
            }
        })
        return getBinding.root
    }

    /**
     * The billing country comes from residenceCountryCode. The fiscal and province groups are
     * shown only when their values are present. The province row is gated on stateProvinceCode but
     * displays stateProvinceLabel.
     */
    fun billingAddressViews(info: UserInfoUiModel?) {
        getBinding.billingAddressTitleTxt.text =
            wording.getOrKey("profile_infos_fields_billing_address")
        getBinding.billingAddress1Txt.text = info?.billingAddress1
        getBinding.billingZipCityTxt.text = "${info?.billingZip} ${info?.billingCity}"
        // For example, a code "DE" with language "fr" renders as "Allemagne". The country text is
        // left untouched when the code is null.
        info?.residenceCountryCode?.let { countryCode ->
            getBinding.billingCountryTxt.text =
                Locale("", countryCode).getDisplayCountry(Locale(language))
        }
        if (info?.fiscalId != null) {
            getBinding.fiscalIdTitleTxt.text =
                wording.getOrKey("profile_infos_fields_fiscal_id")
            getBinding.numberFiscalIdTxt.text = info.fiscalId
            getBinding.fiscalGroup.visibility = View.VISIBLE
        }
        if (info?.stateProvinceCode != null) {
            getBinding.provinceCodeTitleTxt.text =
                wording.getOrKey("profile_infos_fields_province_code")
            getBinding.provinceCodeTxt.text = info.stateProvinceLabel
            getBinding.provinceGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the shipping block. Here the country comes from info.country rather than
     * residenceCountryCode.
     */
    fun shippingAddressViews(info: UserInfoUiModel?) {
        getBinding.shippingAddressTitleTxt.text =
            wording.getOrKey("ze_pass_order_shipping_address")

        getBinding.identityTxt.text = ("${info?.firstName} ${info?.lastName}")
        getBinding.addressTxt.text = info?.address1
        getBinding.cityZipTxt.text = ("${info?.zip} ${info?.city}")
        info?.country?.let { countryCode ->
            getBinding.countryTxt.text =
                Locale("", countryCode).getDisplayCountry(Locale(language))
        }
        getBinding.phoneTxt.text = info?.phone
    }

    override fun onDestroyView() {
        // Drops the binding so views are not held after the view hierarchy is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun showLoader() {
        // Uses the child fragment manager, so the loader belongs to this fragment.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }
}
