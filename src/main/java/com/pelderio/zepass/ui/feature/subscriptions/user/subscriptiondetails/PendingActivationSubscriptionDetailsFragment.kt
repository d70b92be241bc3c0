/*
 * Shows the details of one subscription that is pending activation, using the
 * `SubscriptionUIModel` passed in the navigation arguments. The injected factory builds
 * `SubscriptionDetailsViewModel`. `onViewCreated` builds the view binding by hand, tracks the
 * screen view and observes the view model's wording. It then asks the view model for wording,
 * based on the subscription's withdraw status. Each wording emission runs
 * `initPageWordingAndVisibilities`, which fills the texts and decides which sections show from the
 * offer type, the status and the wording flags. It also attaches tile listeners that log an event
 * through the view model and then navigate.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import javax.inject.Inject
import unnamed.CtaBinding
import unnamed.CtaOfferBinding
import unnamed.EditBillingAddressAction
import unnamed.ManagePaymentMethodAction
import unnamed.OfferWithSubscriptionAction
import unnamed.PendingActivationSubscriptionDetailsBinding
import unnamed.PendingActivationSubscriptionWording
import unnamed.SubscriptionDetailsArgs
import unnamed.SubscriptionDetailsViewModel
import unnamed.SubscriptionInvoicesAction
import unnamed.WithdrawalAction
import unnamed.WordingFormatter
import unnamed.findActionBar
import androidx.viewbinding.ViewBindings.findChildViewById
import dagger.android.support.AndroidSupportInjection.inject
import unnamed.safe

class PendingActivationSubscriptionDetailsFragment : Fragment(R.layout.fragment_pending_activation_subscription_details) {

    /**
     * Set by `inject(this)` in `onAttach`. The `viewModels` delegate reads it lazily on first
     * access, so it must be set before `viewModel` is touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read lazily from the fragment's arguments. Its subscription supplies every displayed value
     * and every navigation argument on this screen.
     */
    private val args: SubscriptionDetailsArgs by navArgs()
    private val viewModel: SubscriptionDetailsViewModel by viewModels { factory }

    /**
     * Non-null only from the end of `onViewCreated` until `onDestroyView`. The `binding` getter
     * throws `NullPointerException` outside that window.
     */
    private var _binding: PendingActivationSubscriptionDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so `factory` is already set when later lifecycle
        // code first reads `viewModel`.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here with the
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up a view of the layout and fails with its resource name when it is missing
        fun findRequiredView(id: Int): View =
            findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup goes through `findRequiredView`, so a missing include fails here with its
        // resource name instead of later with a bare null.
        val ctaCancelSubscription = CtaBinding.bind(findRequiredView(R.id.cta_cancel_subscription))
        val ctaInvoices = CtaBinding.bind(findRequiredView(R.id.cta_invoices))
        val ctaManagePaymentMethod = CtaBinding.bind(findRequiredView(R.id.cta_manage_payment_method))
        val ctaMyBillingAddress = CtaBinding.bind(findRequiredView(R.id.cta_my_billing_address))
        val ctaMyOfferDetail = CtaOfferBinding.bind(findRequiredView(R.id.cta_my_offer_detail))
        // The result is discarded, as it is for the two `ConstraintLayout` lookups below. The call
        // still checks that the view exists and has the cast type, throwing otherwise.
        findRequiredView(R.id.image_pass) as ImageView
        val infoSubscriptionStatus = findRequiredView(R.id.info_subscription_status) as InformationView
        findRequiredView(R.id.layout_subscription_details) as ConstraintLayout
        findRequiredView(R.id.layout_subscription_status_info) as ConstraintLayout
        val llTerminateSubscription = findRequiredView(R.id.ll_terminate_subscription) as LinearLayout
        val terminateBtn = findRequiredView(R.id.terminate_btn) as OneTextView
        val tvBillingAndPaymentSectionTitle =
            findRequiredView(R.id.tv_billing_and_payment_section_title) as TextView
        val tvCancelSubscriptionSectionTitle =
            findRequiredView(R.id.tv_cancel_subscription_section_title) as TextView
        val tvSubscriptionEndAtTitle = findRequiredView(R.id.tv_subscription_end_at_title) as TextView
        val tvSubscriptionEndAtValue = findRequiredView(R.id.tv_subscription_end_at_value) as TextView
        val tvSubscriptionInfo = findRequiredView(R.id.tv_subscription_info) as OneTextView
        val tvSubscriptionNameTitle = findRequiredView(R.id.tv_subscription_name_title) as TextView
        val tvSubscriptionNameValue = findRequiredView(R.id.tv_subscription_name_value) as TextView
        val tvSubscriptionPriceTitle = findRequiredView(R.id.tv_subscription_price_title) as TextView
        val tvSubscriptionPriceValue = findRequiredView(R.id.tv_subscription_price_value) as TextView
        val tvSubscriptionStartAtTitle = findRequiredView(R.id.tv_subscription_start_at_title) as TextView
        val tvSubscriptionStartAtValue = findRequiredView(R.id.tv_subscription_start_at_value) as TextView
        val tvTerminateInfo = findRequiredView(R.id.tv_terminate_info) as TextView

        // The root view must be a `ConstraintLayout` or the cast throws `ClassCastException`. The
        // arguments are positional, so their order must match the binding's constructor.
        _binding = PendingActivationSubscriptionDetailsBinding(
            view as ConstraintLayout,
            ctaCancelSubscription,
            ctaInvoices,
            ctaManagePaymentMethod,
            ctaMyBillingAddress,
            ctaMyOfferDetail,
            infoSubscriptionStatus,
            llTerminateSubscription,
            terminateBtn,
            tvBillingAndPaymentSectionTitle,
            tvCancelSubscriptionSectionTitle,
            tvSubscriptionEndAtTitle,
            tvSubscriptionEndAtValue,
            tvSubscriptionInfo,
            tvSubscriptionNameTitle,
            tvSubscriptionNameValue,
            tvSubscriptionPriceTitle,
            tvSubscriptionPriceValue,
            tvSubscriptionStartAtTitle,
            tvSubscriptionStartAtValue,
            tvTerminateInfo
        )
        viewModel.trackScreenView()
        // Observing with `viewLifecycleOwner` stops callbacks once the view is destroyed, which
        // keeps `initPageWordingAndVisibilities` from reaching the cleared binding.
        viewModel.screenWordingLiveData.observe(viewLifecycleOwner, ::initPageWordingAndVisibilities)
        // A null `withdrawStatus` is treated as `false` here, matching the `== true` checks used
        // later for the same field.
        viewModel.setScreenWordingAndVisibilities(
            args.subscription.withdrawStatus ?: false
        )
    }

    /**
     * Runs for every wording emission and sets all texts, visibilities and listeners again, so a
     * later emission replaces the earlier state entirely.
     */
    private fun initPageWordingAndVisibilities(
        wording: PendingActivationSubscriptionWording,
    ) {
        // `findActionBar` may return null, in which case the title is simply not set.
        findActionBar()?.setTitle(wording.screenTitle)

        args.subscription.apply {
            binding.apply {
                // Evergreen offers have no end date shown. Instead, an info text built from the
                // wording and `subscriptionEndDate` is displayed, and the cancel tile is always
                // hidden.
                if (offerType == SubscriptionOfferType.MCP_SUB_EVERGREEN) {
                    tvSubscriptionEndAtTitle.visibility = View.GONE
                    tvSubscriptionEndAtValue.visibility = View.GONE
                    tvSubscriptionInfo.visibility = View.VISIBLE
                    tvSubscriptionInfo.toHtml(
                        WordingFormatter.formatWording(
                            wording.evergreenInfo,
                            subscriptionEndDate
                        )
                    )
                    ctaCancelSubscription.root.visibility = View.GONE
                    // In this branch, the section title depends only on the withdraw status. For
                    // example, with `withdrawStatus` null or `false` it is `GONE`, and the
                    // terminate block set up below is `GONE` too.
                    tvCancelSubscriptionSectionTitle.visibility =
                        if (withdrawStatus == true) View.VISIBLE else View.GONE
                    tvCancelSubscriptionSectionTitle.text = wording.terminateSubSectionLabel
                    // The terminate block is configured only for evergreen offers. The other
                    // branch leaves it as the layout defines it.
                    setUpTerminateSubscription(args.subscription, wording)
                } else {
                    tvSubscriptionInfo.visibility = View.GONE
                    tvSubscriptionEndAtTitle.text = wording.endAtTitle
                    tvSubscriptionEndAtValue.text = subscriptionEndDate
                    // For non-evergreen offers, the cancel tile and its section title both follow
                    // `showCancelSubscriptionSection` from the wording.
                    ctaCancelSubscription.root.visibility =
                        if (wording.showCancelSubscriptionSection) View.VISIBLE else View.GONE
                    tvCancelSubscriptionSectionTitle.visibility =
                        if (wording.showCancelSubscriptionSection) View.VISIBLE else View.GONE
                    tvCancelSubscriptionSectionTitle.text = wording.cancelSubscriptionSectionTitle
                }

                // This check must run after the offer-type branch because it overrides that
                // branch's visibilities. For example, an evergreen subscription with
                // `withdrawStatus` `true` first gets the title and terminate block `VISIBLE`. With
                // `PENDING_EARLY_CANCELLATION` both then end `GONE`, and the status view shows
                // `pendingCancelMsg` instead of `statusDescription`.
                if (subscriptionStatus == SubscriptionStatus.PENDING_EARLY_CANCELLATION) {
                    tvCancelSubscriptionSectionTitle.visibility = View.GONE
                    llTerminateSubscription.visibility = View.GONE
                    ctaCancelSubscription.root.visibility = View.GONE
                    tvSubscriptionEndAtTitle.visibility = View.GONE
                    tvSubscriptionInfo.visibility = View.GONE
                    tvSubscriptionEndAtValue.visibility = View.GONE
                    infoSubscriptionStatus.setInformationView(wording.pendingCancelMsg)
                } else {
                    infoSubscriptionStatus.setInformationView(wording.statusDescription)
                }
            }
        }

        // These values are set whatever the offer type and status. Of the tile setters, only the
        // invoices tile changes its own visibility, so the visibilities decided above stay in
        // force.
        binding.apply {
            tvBillingAndPaymentSectionTitle.text = wording.billingAndPaymentSectionTitle
            tvSubscriptionPriceTitle.text = wording.priceTitle
            tvSubscriptionStartAtTitle.text = wording.startAtTitle
            tvSubscriptionNameValue.text = args.subscription.name
            tvSubscriptionPriceValue.text = args.subscription.price
            tvSubscriptionStartAtValue.text = args.subscription.subscriptionEffectiveDate
            tvSubscriptionNameTitle.text = wording.currentSubscriptionLabel
            setMyOfferDetailCTA(
                offerDetailCTATitle = wording.offerDetailsTileTitle,
                subscription = args.subscription
            )
            setManagePaymentMethodCTA(
                paymentMethodCTATitle = wording.paymentMethodTileTitle,
                subscription = args.subscription
            )
            setMyBillingAddressCTA(
                myBillingAddressCTATitle = wording.billingAddressTileTitle,
                subscription = args.subscription
            )
            setInvoicesCTA(
                invoicesCTATitle = wording.invoicesTileTitle,
                invoicesTileIsVisible = wording.showInvoicesTile,
                subscription = args.subscription
            )
            setCancelSubscriptionCTA(
                cancelSubscriptionCTATitle = wording.cancelSubscriptionTileTitle,
                subscription = args.subscription
            )
        }
    }

    /**
     * Sets up the withdrawal block shown for evergreen offers. It is visible only when
     * `withdrawStatus` is exactly `true`. Its button opens the same withdrawal screen as the
     * cancel tile but logs a different tracking event.
     */
    private fun setUpTerminateSubscription(
        subscription: SubscriptionUIModel,
        wording: PendingActivationSubscriptionWording
    ) {
        binding.apply {
            llTerminateSubscription.visibility =
                if (subscription.withdrawStatus == true) View.VISIBLE else View.GONE
            tvTerminateInfo.text = wording.terminateInfo
            terminateBtn.text = wording.terminateCTA
            terminateBtn.setOnClickListener {
                viewModel.trackTerminateSubscription()
                navigateToWithdrawalScreen(subscription)
            }
        }
    }

    private fun navigateToOfferWithSubscriptionFragment(subscription: SubscriptionUIModel) {
        val navAction = OfferWithSubscriptionAction(subscription.subscriptionOfferUiModel)
        // A subscription without an offer model throws `IllegalArgumentException` here, before any
        // navigation happens.
        val offer = subscription.subscriptionOfferUiModel
            ?: throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        // The offer screen is opened without the option to subscribe
        navAction.argumentMap.apply {
            put("offer", offer)
            put("allowSubscription", false)
        }
        findNavController().navigate(navAction)
    }

    private fun setMyOfferDetailCTA(
        offerDetailCTATitle: String,
        subscription: SubscriptionUIModel
    ) {
        binding.ctaMyOfferDetail.apply {
            tvMyCtaTitle.text = offerDetailCTATitle
            imgCta.setImageResource(R.drawable.ic_subscription_pass)
            // The click is attached to `layoutCtaOffer` inside the offer binding, whereas the
            // other tiles attach to their root.
            layoutCtaOffer.setOnClickListener {
                viewModel.trackManageSubscriptionEvent()
                navigateToOfferWithSubscriptionFragment(subscription)
            }
        }
    }

    private fun navigateToManagePaymentMethodFragment(subscription: SubscriptionUIModel) {
        findNavController().navigate(
            ManagePaymentMethodAction(subscription)
        )
    }

    private fun setManagePaymentMethodCTA(
        paymentMethodCTATitle: String,
        subscription: SubscriptionUIModel
    ) {
        binding.ctaManagePaymentMethod.apply {
            tvMyCtaTitle.text = paymentMethodCTATitle
            imgCta.setImageResource(R.drawable.ic_credit_card)
            root.setOnClickListener {
                viewModel.trackManagePaymentMethodEvent()
                navigateToManagePaymentMethodFragment(subscription)
            }
        }
    }

    private fun navigateToEditBillingAddressFragment(subscription: SubscriptionUIModel) {
        findNavController().navigate(
            EditBillingAddressAction(subscription)
        )
    }

    private fun setMyBillingAddressCTA(
        myBillingAddressCTATitle: String,
        subscription: SubscriptionUIModel
    ) {
        binding.ctaMyBillingAddress.apply {
            tvMyCtaTitle.text = myBillingAddressCTATitle
            imgCta.setImageResource(R.drawable.ic_sheet)
            root.setOnClickListener {
                viewModel.trackBillingAddressEvent()
                navigateToEditBillingAddressFragment(subscription)
            }
        }
    }

    private fun setInvoicesCTA(
        invoicesCTATitle: String,
        invoicesTileIsVisible: Boolean,
        subscription: SubscriptionUIModel
    ) {
        binding.ctaInvoices.apply {
            // Only this tile decides its own visibility, taken from `showInvoicesTile` in the
            // wording.
            root.visibility = if (invoicesTileIsVisible) View.VISIBLE else View.GONE
            tvMyCtaTitle.text = invoicesCTATitle
            imgCta.setImageResource(R.drawable.ic_subscription_invoices)
            root.setOnClickListener {
                viewModel.trackInvoicesEvent()
                navigateToSubscriptionInvoices(subscription)
            }
        }
    }

    private fun navigateToSubscriptionInvoices(subscription: SubscriptionUIModel) {
        // Only the currency goes to the invoices screen, passed through `safe()` because
        // `currency` is nullable in the model.
        findNavController().navigate(
            SubscriptionInvoicesAction(
                subscription.currency.safe()
            )
        )
    }

    private fun setCancelSubscriptionCTA(
        cancelSubscriptionCTATitle: String,
        subscription: SubscriptionUIModel
    ) {
        binding.ctaCancelSubscription.apply {
            tvMyCtaTitle.text = cancelSubscriptionCTATitle
            imgCta.setImageResource(R.drawable.ic_cancel_subscription)
            // The same navigation as the terminate button, logged as a cancel event instead of a
            // terminate event.
            root.setOnClickListener {
                viewModel.trackCancelSubscription()
                navigateToWithdrawalScreen(subscription)
            }
        }
    }

    private fun navigateToWithdrawalScreen(subscription: SubscriptionUIModel) {
        // A null id or type label is passed as an empty string, so navigation goes ahead rather
        // than failing on null.
        findNavController().navigate(
            WithdrawalAction(
                subscription.subscriptionId.orEmpty(),
                subscription.typeLabel.orEmpty()
            )
        )
    }

}
