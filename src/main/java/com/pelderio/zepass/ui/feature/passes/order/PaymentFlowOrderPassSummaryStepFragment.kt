/*
 * Shows the last step of a pass-ordering payment flow: a price summary, the chosen payment card,
 * billing and shipping details, and a button that places the order. onViewCreated looks up the
 * layout's views into a binding, takes the shared payment view model from the host
 * PaymentFlowActivity, fills the price, wires the button and starts observing the order result.
 * onResume then refills the card and address sections from the shared PaymentFlowData. A click
 * sends the card id and user info to OrderZePassViewModel, whose one-shot events show a loader,
 * navigate to the success screen or show an error snackbar.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePassOrderUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import unnamed.OneShotEvent
import unnamed.FragmentBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.SnackBarHelper
import unnamed.BindingViews as ViewFinder
import unnamed.NavigationHelper
import unnamed.LoaderDialogFragment
import unnamed.PaymentViewModel
import unnamed.CardIconResolver

/**
 * The layout is passed to the Fragment constructor, so the base class inflates it and
 * onViewCreated only looks up views inside it.
 */
class PaymentFlowOrderPassSummaryStepFragment : Fragment(R.layout.fragment_payment_flow_order_pass_summary_step) {

    companion object {
        @JvmStatic
        fun newInstance() = PaymentFlowOrderPassSummaryStepFragment()
    }

    /**
     * Injected in onAttach and read in onCreate to build orderViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment's own viewModelStore, so its order state lives and ends with this
     * fragment rather than with the activity.
     */
    private lateinit var orderViewModel: OrderZePassViewModel

    /**
     * Not injected: onViewCreated copies it from the host activity, so paymentFlowData can only be
     * read from then on.
     */
    private lateinit var paymentFlowSharedViewModel: PaymentViewModel
    @Inject
    lateinit var iconCardProvider: CardIconResolver

    /**
     * Holds views only between onViewCreated and onDestroyView; requireBinding throws
     * NullPointerException outside that window.
     */
    private var binding: FragmentBinding? = null
    private val requireBinding get() = binding!!

    /**
     * A getter rather than a stored copy, so every read sees the data the shared view model holds
     * at that moment, including changes made in other steps.
     */
    private val paymentFlowData: PaymentFlowData get() = paymentFlowSharedViewModel.paymentFlowData
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Language used to build the Locale in which country names are displayed.
     */
    @Inject
    @Named("language")
    lateinit var language: String

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields are set before onCreate
        // reads factory.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before the view exists, so the observer added in onViewCreated
        // always finds it.
        orderViewModel = ViewModelProvider(viewModelStore, factory ?: defaultViewModelProviderFactory)
            .get(OrderZePassViewModel::class.java)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so the views are
        // dropped here to avoid keeping a destroyed hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the binding and the shared view model are both set
        // when these sections are filled.
        findActionBar()?.setTitle(wording.getOrKey("ze_pass_order_title"))
        // Refilled on each resume so a card or address changed elsewhere appears when the user
        // comes back; the price is set only once, in onViewCreated.
        refreshPageData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up a view of the layout and fails on the first one that is missing
        fun findRequiredView(id: Int): View = ViewFinder.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if the id is missing and each cast throws ClassCastException if the
        // view type changes; the views that are looked up but not stored are only checked for
        // presence.
        val btOrder = findRequiredView(R.id.bt_order) as OneButton
        findRequiredView(R.id.constraintLayout2) as ConstraintLayout
        findRequiredView(R.id.constraintLayout3) as ConstraintLayout
        findRequiredView(R.id.constraintLayout4) as ConstraintLayout
        findRequiredView(com.instabug.all.R.id.container) as ScrollView
        findRequiredView(R.id.container_button) as ConstraintLayout
        val fiscalGroup = findRequiredView(R.id.fiscal_group) as Group
        val icCardBrand = findRequiredView(R.id.ic_card_brand) as ImageView
        findRequiredView(R.id.img_price_updated) as ImageView
        findRequiredView(R.id.img_ze_pass) as ImageView
        findRequiredView(R.id.price_updated_group) as Group
        val provinceGroup = findRequiredView(R.id.province_group) as Group
        val txtBillingAddress = findRequiredView(R.id.txt_billing_address) as TextView
        val txtBillingAddressLabel = findRequiredView(R.id.txt_billing_address_label) as TextView
        val txtBillingCountry = findRequiredView(R.id.txt_billing_country) as TextView
        val txtBillingZipCodeAndCity = findRequiredView(R.id.txt_billing_zip_code_and_city) as TextView
        val txtCardName = findRequiredView(R.id.txt_card_name) as TextView
        val txtFiscalId = findRequiredView(R.id.txt_fiscal_id) as TextView
        val txtFiscalIdLabel = findRequiredView(R.id.txt_fiscal_id_label) as TextView
        val txtName = findRequiredView(R.id.txt_name) as TextView
        val txtPaymentMethodLabel = findRequiredView(R.id.txt_payment_method_label) as TextView
        val txtPhone = findRequiredView(R.id.txt_phone) as TextView
        val txtPriceUpdatedLabel = findRequiredView(R.id.txt_price_updated_label) as TextView
        val txtProvince = findRequiredView(R.id.txt_province) as TextView
        val txtProvinceLabel = findRequiredView(R.id.txt_province_label) as TextView
        val txtShippingAddress = findRequiredView(R.id.txt_shipping_address) as TextView
        val txtShippingAddressLabel = findRequiredView(R.id.txt_shipping_address_label) as TextView
        val txtShippingCountry = findRequiredView(R.id.txt_shipping_country) as TextView
        val txtShippingZipCodeAndCity = findRequiredView(R.id.txt_shipping_zip_code_and_city) as TextView
        val txtTaxeLabel = findRequiredView(R.id.txt_taxe_label) as TextView
        val txtTotalLabel = findRequiredView(R.id.txt_total_label) as TextView
        val txtZePassLabel = findRequiredView(R.id.txt_ze_pass_label) as TextView
        val txtZePassPrice = findRequiredView(R.id.txt_ze_pass_price) as TextView
        val txtZePassPriceFinal = findRequiredView(R.id.txt_ze_pass_price_final) as TextView
        // Assumes the inflated root is a ConstraintLayout; it becomes binding.root, where error
        // snackbars are shown.
        binding = FragmentBinding(
            view as ConstraintLayout, btOrder, fiscalGroup, icCardBrand, provinceGroup,
            txtBillingAddress, txtBillingAddressLabel, txtBillingCountry, txtBillingZipCodeAndCity,
            txtCardName, txtFiscalId, txtFiscalIdLabel, txtName, txtPaymentMethodLabel, txtPhone,
            txtPriceUpdatedLabel, txtProvince, txtProvinceLabel, txtShippingAddress,
            txtShippingAddressLabel, txtShippingCountry, txtShippingZipCodeAndCity, txtTaxeLabel,
            txtTotalLabel, txtZePassLabel, txtZePassPrice, txtZePassPriceFinal
        )

        // Requires the host to be PaymentFlowActivity, otherwise the cast throws, and shares its
        // view model so every step reads the same PaymentFlowData.
        paymentFlowSharedViewModel = (activity as PaymentFlowActivity).paymentFlowSharedViewModel
        // Reported each time the view is created, so returning from the back stack reports the
        // screen again.
        paymentFlowSharedViewModel.trackOrderPaymentFlowConfirmationScreenView()
        setSummary(paymentFlowData.zePriceUiModel)
        setButtonOrder()
        // Bound to viewLifecycleOwner, so no results arrive after onDestroyView has cleared the
        // binding.
        orderViewModel.zePasseOrderLiveData
            .observe(viewLifecycleOwner, this::handleOrderPass)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Reacts to each order result once: the loader follows LOADING, and SUCCESS or ERROR hide it
     * before navigating or reporting.
     */
    fun handleOrderPass(event: OneShotEvent<out Resource<ZePassOrderUiModel>>) {
        // A null content ends the method with no effect.
        val resource = event.getContentIfNotHandled() ?: return
        when (resource.status) {
            Status.LOADING -> {
                showLoader()
            }

            Status.SUCCESS -> {
                hideLoader()
                // Moves to the success screen through the navigation action from the payment flow.
                NavigationHelper.navigate(
                    R.id.action_paymentFlowFragment_to_orderPassSucceedFragment,
                    findNavController()
                )
            }

            Status.ERROR -> {
                hideLoader()
                // The resource message is treated as a wording key; with no message, the generic
                // key "banner_title_oups" is looked up instead.
                snackBarHelper.error(
                    requireBinding.root,
                    wording.getOrKey(resource.message ?: "banner_title_oups")
                )
            }

            else -> {}
        }
    }

    private fun hideLoader() {
        // Both loader calls go through childFragmentManager, so the loader is shown and hidden in
        // this fragment's own manager.
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun refreshPageData() {
        setPaymentMethodViews(paymentFlowData.paymentCardOrderSummaryUiModel)
        setBillingAddressViews(paymentFlowData.userInfoUiModel)
        setShippingAddressViews(paymentFlowData.userInfoUiModel)
    }

    /**
     * The run block ends with Unit so each setter returns Unit rather than the last assignment's
     * value.
     */
    private fun setBillingAddressViews(userInfoUiModel: UserInfoUiModel?) = requireBinding.run {
        txtBillingAddressLabel.text = wording.getOrKey("profile_infos_fields_billing_address")
        txtBillingAddress.text = userInfoUiModel?.billingAddress1
        // For example, zip 75001 and city Paris give "75001 Paris".
        txtBillingZipCodeAndCity.text = "${userInfoUiModel?.billingZip} ${userInfoUiModel?.billingCity}"
        // Turns a region code into a localized name, e.g. "FR" with language "en" gives "France";
        // with no code, the old text stays.
        userInfoUiModel?.residenceCountryCode?.let {
            txtBillingCountry.text = Locale("", it)
                .getDisplayCountry(Locale(language))
        }
        // This method only makes the fiscal and province groups visible and never hides them, so
        // their hidden state depends on the layout.
        if (userInfoUiModel?.fiscalId != null) {
            txtFiscalIdLabel.text =
                wording.getOrKey("profile_infos_fields_fiscal_id")
            txtFiscalId.text = userInfoUiModel.fiscalId
            fiscalGroup.visibility = View.VISIBLE
        }

        // The province code decides whether the row appears, but the label text is what is
        // displayed.
        if (userInfoUiModel?.stateProvinceCode != null) {
            txtProvinceLabel.text =
                wording.getOrKey("profile_infos_fields_province_code")
            txtProvince.text = userInfoUiModel.stateProvinceLabel
            provinceGroup.visibility = View.VISIBLE
        }
        Unit
    }

    private fun setButtonOrder() {
        requireBinding.run {
            btOrder.text = wording.getOrKey("ze_pass_order_validate_and_order_cta")
            btOrder.setOnClickListener {
                // Each click starts a new order; the card id is passed even when null, and the
                // user info is read fresh at click time.
                orderViewModel.orderZePass(
                    paymentFlowData.paymentCardOrderSummaryUiModel?.cardId,
                    paymentFlowData.userInfoUiModel
                )
            }
        }
    }

    private fun setPaymentMethodViews(cardOrderSummaryUiModel: PaymentCardOrderSummaryUiModel?) = requireBinding.run {
        txtPaymentMethodLabel.text = wording.getOrKey("ze_pass_order_payment_method_label")
        txtCardName.text = cardOrderSummaryUiModel?.cardLabel
        icCardBrand.setImageResource(
            iconCardProvider.getCardIconRes(cardOrderSummaryUiModel?.cardBrand)
        )
        Unit
    }

    private fun setShippingAddressViews(userInfoUiModel: UserInfoUiModel?) = requireBinding.run {
        txtShippingAddressLabel.text = wording.getOrKey("ze_pass_order_shipping_address")
        txtName.text = "${userInfoUiModel?.firstName} ${userInfoUiModel?.lastName}"
        txtShippingAddress.text = userInfoUiModel?.address1
        txtShippingZipCodeAndCity.text =
            "${userInfoUiModel?.zip} ${userInfoUiModel?.city}"
        // Shipping uses the user's country field, while billing uses residenceCountryCode.
        userInfoUiModel?.country?.let {
            txtShippingCountry.text =
                Locale("", it).getDisplayCountry(Locale(language))
        }
        txtPhone.text = userInfoUiModel?.phone
        Unit
    }

    /**
     * The same priceInfo fills both the item price and the final total, so the two always match.
     */
    private fun setSummary(zePriceUiModel: ZePriceUiModel?) = requireBinding.run {
        txtZePassLabel.text = wording.getOrKey("ze_pass_order_zepass_label")
        txtZePassPrice.text = zePriceUiModel?.priceInfo
        txtTotalLabel.text = wording.getOrKey("ze_pass_order_total_price")
        txtTaxeLabel.text = wording.getOrKey("ze_pass_order_included_tax")
        txtPriceUpdatedLabel.text = wording.getOrKey("ze_pass_order_price_updated")
        txtZePassPriceFinal.text = zePriceUiModel?.priceInfo
        Unit
    }
}
