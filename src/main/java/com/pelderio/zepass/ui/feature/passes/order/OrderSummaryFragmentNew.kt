/*
 * Shows the order summary step of a payment flow, with the payment card, the billing address, an
 * optional shipping address and the subscription offer, and submits the subscription when the
 * order button is tapped. Card, address and flow data come from an activity-scoped
 * PaymentViewModel that the other payment steps share. Labels come from OrderZePassViewModel
 * through observed LiveData. Dependencies are injected in onAttach, the order view model and its
 * observers are set up in onViewCreated, and onResume refreshes the data views. Subscription
 * results toggle a loader dialog and then navigate to a final screen marked as succeeded or
 * failed.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.WithdrawalPeriodDuration
import java.util.Locale
import javax.inject.Inject
import unnamed.CardIconResolver
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentOrderSummaryNewBinding
import unnamed.LoaderDialogFragment
import unnamed.OrderSummaryWording
import unnamed.PaymentFlowToFinalAction
import unnamed.PaymentViewModel
import unnamed.RemoteConfig
import unnamed.buildFromSubscriptionPaymentFlow
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController

open class OrderSummaryFragmentNew : Fragment() {
    /**
     * Assigned in onViewCreated, which runs before onResume and before any click, so every later
     * reader finds it set.
     */
    private lateinit var orderViewModel: OrderZePassViewModel
    private var _binding: FragmentOrderSummaryNewBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView, when _binding is set.
     */
    private val binding get() = _binding!!

    /**
     * Like the other injected fields, this is filled by injectMembers in onAttach and must not be
     * read earlier.
     */
    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var factory: ViewModelProvider.Factory

    @Inject
    open lateinit var iconCardProvider: CardIconResolver

    /**
     * Used as the language of the Locale in which country codes are shown as country names.
     */
    @Inject
    open lateinit var language: String

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance. Its
     * first access is in onCreateView, after injection has set factory.
     */
    private val paymentFlowSharedViewModel: PaymentViewModel by activityViewModels { factory }

    /**
     * Read again on every access rather than cached, so edits made on another screen appear at the
     * next refresh.
     */
    private val paymentFlowData: PaymentFlowData
        get() = paymentFlowSharedViewModel.paymentFlowData

    /**
     * Runs on every return to the screen, so a card or address changed elsewhere is shown again
     * without recreating the view.
     */
    override fun onResume() {
        super.onResume()
        refreshPageWordingAccordingToPaymentFlow()
        refreshPageData()
    }

    open fun refreshPageData() {
        setPaymentMethodViews(paymentFlowData.paymentCardOrderSummaryUiModel)
        setBillingAddressViews(paymentFlowData.userInfoUiModel)
    }

    /**
     * Uses the flow's current value. A null or any other flow type matches a Unit branch and
     * changes no views; only the Subscription and OrderPass cases touch the layout.
     */
    private fun refreshPageWordingAccordingToPaymentFlow() = when (val paymentFlow = paymentFlowSharedViewModel.paymentFlowLiveData.value) {
        is PaymentFlow.Subscription -> handleSubscriptionCase(paymentFlow)
        is PaymentFlow.OrderPass -> handleOrderCase()
        is PaymentFlow.ActivatePass -> Unit
        is PaymentFlow.UpdatePassPaymentMethod -> Unit
        else -> Unit
    }

    private fun handleOrderCase() = setShippingAddressViews(paymentFlowData.userInfoUiModel)

    private fun handleSubscriptionCase(subscription: PaymentFlow.Subscription) {
        // The shipping address is shown only for a subscription with no passes. Otherwise the
        // visibility of its container is left as it is.
        if (subscription.passes.isEmpty()) setShippingAddressViews(paymentFlowData.userInfoUiModel)
        setOfferViews(subscription.offer)
        setWithdrawalRadioGroup(subscription.offer.withdrawalPeriodDuration)
    }

    private fun setPaymentMethodViews(paymentCardUiModel: PaymentCardOrderSummaryUiModel?) {
        binding.apply {
            tvPaymentMethodCardLabel.text = paymentCardUiModel?.cardLabel
            ivPaymentCardBrand.setImageResource(iconCardProvider.getCardIconRes(paymentCardUiModel?.cardBrand))
        }
    }

    /**
     * Joins the subscription header from the wording LiveData's current value and the offer name
     * with a space. Price and duration are copied as given.
     */
    private fun setOfferViews(offerUiModel: SubscriptionOfferUiModel) =
        binding.tvYourSubscription.run {
            text = "${orderViewModel.orderSummaryLiveData.value?.subscriptionHeader} ${offerUiModel.name}"
            binding.tvSubscriptionFeePrice.text = offerUiModel.price
            binding.tvSubscriptionPeriod.text = offerUiModel.duration
        }

    private fun setShippingAddressViews(userInfoUiModel: UserInfoUiModel?) {
        // Made visible on every call, so whichever flow case calls this shows the container.
        binding.fragmentOrderSummaryUserShippingAddressContainer.visibility = View.VISIBLE
        binding.apply {
            tvDeliveryUserName.text = "${userInfoUiModel?.firstName} ${userInfoUiModel?.lastName}"
            tvDeliveryAddressStreet.text = userInfoUiModel?.address1
            tvDeliveryAddressCity.text = "${userInfoUiModel?.zip} ${userInfoUiModel?.city}"
            // Only set when a country is present. For example, "FR" displayed in Locale("en")
            // gives "France".
            userInfoUiModel?.country?.let { countryCode ->
                tvDeliveryAddressCountry.text = Locale("", countryCode).getDisplayCountry(Locale(language))
            }
            tvDeliveryAddressPhoneNumber.text = userInfoUiModel?.phone
        }
    }

    private fun setBillingAddressViews(userInfoUiModel: UserInfoUiModel?) {
        binding.apply {
            tvBillingAddressStreet.text = userInfoUiModel?.billingAddress1
            tvBillingAddressCity.text = "${userInfoUiModel?.billingZip} ${userInfoUiModel?.billingCity}"
            userInfoUiModel?.residenceCountryCode?.let { countryCode ->
                tvBillingAddressCountry.text = Locale("", countryCode).getDisplayCountry(Locale(language))
            }

            // set on fiscal vat number
            fiscalGroup.run {
                // The non-null check lets the next line read fiscalId without a safe call. When it
                // is null, the whole fiscal group is hidden.
                if (userInfoUiModel?.fiscalId != null) {
                    tvBillingFiscalId.text = userInfoUiModel.fiscalId
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // set on state province
            provinceGroup.run {
                // Visibility depends on the province code, while the text shown is the province
                // label.
                if (userInfoUiModel?.stateProvinceCode != null) {
                    tvBillingStateProvince.text = userInfoUiModel.stateProvinceLabel
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun setButtonOrder() {
        binding.fragmentOrderSummaryOrderButton.setOnClickListener {
            // Tracked before subscribe, so the tap is recorded even when the flow is not a
            // subscription and nothing is submitted.
            orderViewModel.trackConfirmSubscribe()
            subscribe()
        }
    }

    private fun setWithdrawalRadioGroup(durationType: WithdrawalPeriodDuration?) {
        // A null duration leaves the radio group's visibility unchanged.
        durationType?.let {
            val withdrawalWordingData = orderViewModel.getOrderSummaryWithdrawalWording(it)
            binding.apply {
                radiogroupWithdrawal.visibility = View.VISIBLE
                tvWithdrawalSelectionDescription.text = withdrawalWordingData.withdrawalTitle
                rlOrderAccept.text = withdrawalWordingData.withdrawalRenounce
                rlorderRefuse.text = withdrawalWordingData.withdrawalDoNotRenounce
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
     * Only a Subscription flow submits. Auto-payment is taken from whether the accept radio button
     * is checked when the user taps.
     */
    private fun subscribe() =
        when (val paymentFlow = paymentFlowSharedViewModel.paymentFlowLiveData.value) {
            is PaymentFlow.Subscription ->
                orderViewModel.subscribe(
                    buildFromSubscriptionPaymentFlow(
                        flow = paymentFlow,
                        data = paymentFlowData,
                        remoteConfig = remoteConfig,
                        isAutoPayment = binding.rlOrderAccept.isChecked,
                    ),
                )
            else -> Unit
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentOrderSummaryNewBinding.inflate(inflater, container, false).also {
        // The binding must be set before root is returned so that lifecycle steps after
        // onViewCreated can use it. The screen view is tracked each time a view is created.
        _binding = it
        paymentFlowSharedViewModel.trackScreenSubscriptionSummary()
    }.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are ready before any
        // later lifecycle step or view model lookup uses factory.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, unlike the shared payment view model.
        orderViewModel = ViewModelProvider(this, factory).get(OrderZePassViewModel::class.java)
        setButtonOrder()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // _binding is cleared.
        orderViewModel.subscribeLiveData.observe(viewLifecycleOwner, ::handleOnSubscription)
        orderViewModel.orderSummaryLiveData.observe(viewLifecycleOwner, ::initScreen)
    }

    // Any result other than loading or success (including none) ends the flow as failed
    private fun handleOnSubscription(value: Result2<*>?) = when (value) {
        is Result2.Success -> {
            // The loader is dismissed before leaving, because it lives in this fragment's child
            // fragment manager.
            hideLoader()
            findNavController().navigate(
                PaymentFlowToFinalAction(true).apply {
                    setState(State.SUCCEED)
                    // Both outcomes mark the flow as finished; only the State differs.
                    argumentMap.put("isFlowFinished", true)
                },
            )
        }
        is Result2.Loading -> showLoader()
        else -> {
            hideLoader()
            findNavController().navigate(
                PaymentFlowToFinalAction(true).apply {
                    setState(State.FAILED)
                    argumentMap.put("isFlowFinished", true)
                },
            )
        }
    }

    /**
     * Open so that a subclass can replace how dependencies are injected.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Runs on every emission of the wording LiveData. The action bar title is only set when an
     * action bar is found.
     */
    private fun initScreen(data: OrderSummaryWording) {
        binding.apply {
            this@OrderSummaryFragmentNew.findActionBar()?.apply {
                title = data.screenTitle
            }
            tvPaymentMethodTitle.text = data.paymentMethodLabel
            tvBillingAddressTitle.text = data.billingAddressLabel
            tvDeliveryAddressTitle.text = data.shippingAddressLabel
            tvFiscalIdTitle.text = data.fiscalIdLabel
            tvProvinceTitle.text = data.provinceLabel
            fragmentOrderSummaryOrderButton.text = data.confirmButton

            tvSubscriptionFeeTitle.text = data.feeTitle
            tvSubscriptionPeriodTitle.text = data.comitmentPeriodTitle
            tvSubscriptionPeriodDescription.text = data.comitmentNote
        }
    }

    companion object {
        /**
         * Exposes the factory to Java callers as a static method.
         */
        @JvmStatic
        fun newInstance() = OrderSummaryFragmentNew()
    }
}
