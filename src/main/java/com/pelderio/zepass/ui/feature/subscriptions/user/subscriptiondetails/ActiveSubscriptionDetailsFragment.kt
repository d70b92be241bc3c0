/*
 * Shows the details of one active subscription: it binds the layout's required child views by hand
 * into ActiveSubscriptionDetailsBinding, then fills them each time the view model publishes screen
 * wording. Labels come from ActiveSubscriptionWording and subscription values from the navigation
 * argument, which is also copied into the view model when that holds a different subscription.
 * Injection in onAttach must come before the view model is first read in onViewCreated, and the
 * binding exists only between onViewCreated and onDestroyView. Each tile and the cancel button
 * record a tracking event through the view model, then navigate with the subscription or a value
 * taken from it.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import unnamed.ActiveSubscriptionDetailsBinding
import unnamed.ActiveSubscriptionDetailsFragmentArgs
import unnamed.ActiveSubscriptionToEditBillingAddressAction
import unnamed.ActiveSubscriptionToInvoicesAction
import unnamed.ActiveSubscriptionDetailsDirections as ActiveSubscriptionToManagePaymentMethodAction
import unnamed.ActiveSubscriptionToOfferWithSubscriptionAction
import unnamed.ActiveSubscriptionToWithdrawalAction
import unnamed.ActiveSubscriptionWording
import unnamed.CtaBinding
import unnamed.CtaOfferBinding as CtaMyOfferDetailBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.ViewBindingLookup
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.formatWording
import unnamed.safe

class ActiveSubscriptionDetailsFragment :
    Fragment(R.layout.fragment_active_subscription_details) {

    /**
     * Set by AndroidSupportInjection in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * subscriptionUIModel; it is created through factory on first access, which is why injection
     * has to happen first.
     */
    private val viewModel: ActiveSubscriptionDetailsViewModel by activityViewModels { factory }

    private var _binding: ActiveSubscriptionDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns _binding or after
     * onDestroyView clears it; the methods below read it only from the view-lifecycle observer.
     */
    private val binding get() = _binding!!

    /**
     * Supplies the subscription whose values are displayed; the view model's copy is used only for
     * the billing address tile.
     */
    private val args: ActiveSubscriptionDetailsFragmentArgs by navArgs()

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so factory is set before anything can touch viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old views be released while the fragment outlives its
        // view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every child view is required; a missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // The nullable cast sends a missing view to missingView, but a view of another type still
        // throws ClassCastException.
        val cancelBtn = ViewBindingLookup.findChildViewById(R.id.cancel_btn, view) as OneTextView?
            ?: missingView(R.id.cancel_btn)
        // Only the included container is null-checked here; CtaBinding.bind then binds that
        // container's own children.
        val ctaInvoices = CtaBinding.bind(
            ViewBindingLookup.findChildViewById(R.id.cta_invoices, view)
                ?: missingView(R.id.cta_invoices)
        )
        val ctaManagePaymentMethod = CtaBinding.bind(
            ViewBindingLookup.findChildViewById(R.id.cta_manage_payment_method, view)
                ?: missingView(R.id.cta_manage_payment_method)
        )
        val ctaMyBillingAddress = CtaBinding.bind(
            ViewBindingLookup.findChildViewById(R.id.cta_my_billing_address, view)
                ?: missingView(R.id.cta_my_billing_address)
        )
        val ctaMyOfferDetail = CtaMyOfferDetailBinding.bind(
            ViewBindingLookup.findChildViewById(R.id.cta_my_offer_detail, view)
                ?: missingView(R.id.cta_my_offer_detail)
        )
        // Looked up only so that an absent view fails at once; the result is not kept and is not
        // passed to the binding.
        ViewBindingLookup.findChildViewById(R.id.image_pass, view) as ImageView?
            ?: missingView(R.id.image_pass)
        ViewBindingLookup.findChildViewById(R.id.layout_subscription_details, view) as ConstraintLayout?
            ?: missingView(R.id.layout_subscription_details)
        val llCancelSubscription =
            ViewBindingLookup.findChildViewById(R.id.ll_cancel_subscription, view) as LinearLayout?
                ?: missingView(R.id.ll_cancel_subscription)
        val tvActiveStatusDescription =
            ViewBindingLookup.findChildViewById(R.id.tv_active_status_description, view) as TextView?
                ?: missingView(R.id.tv_active_status_description)
        val tvBillingAndPaymentSectionTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_billing_and_payment_section_title, view) as TextView?
                ?: missingView(R.id.tv_billing_and_payment_section_title)
        val tvCancelInfo =
            ViewBindingLookup.findChildViewById(R.id.tv_cancel_info, view) as TextView?
                ?: missingView(R.id.tv_cancel_info)
        val tvCancelSubscriptionSectionTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_cancel_subscription_section_title, view) as TextView?
                ?: missingView(R.id.tv_cancel_subscription_section_title)
        val tvSubscriptionEndAtTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_end_at_title, view) as TextView?
                ?: missingView(R.id.tv_subscription_end_at_title)
        val tvSubscriptionEndAtValue =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_end_at_value, view) as TextView?
                ?: missingView(R.id.tv_subscription_end_at_value)
        val tvSubscriptionInfo =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_info, view) as OneTextView?
                ?: missingView(R.id.tv_subscription_info)
        val tvSubscriptionNameTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_name_title, view) as TextView?
                ?: missingView(R.id.tv_subscription_name_title)
        val tvSubscriptionNameValue =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_name_value, view) as TextView?
                ?: missingView(R.id.tv_subscription_name_value)
        val tvSubscriptionPriceTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_price_title, view) as TextView?
                ?: missingView(R.id.tv_subscription_price_title)
        val tvSubscriptionPriceValue =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_price_value, view) as TextView?
                ?: missingView(R.id.tv_subscription_price_value)
        val tvSubscriptionStartAtTitle =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_start_at_title, view) as TextView?
                ?: missingView(R.id.tv_subscription_start_at_title)
        val tvSubscriptionStartAtValue =
            ViewBindingLookup.findChildViewById(R.id.tv_subscription_start_at_value, view) as TextView?
                ?: missingView(R.id.tv_subscription_start_at_value)

        // The fragment's root view must be a ScrollView, or this cast throws ClassCastException;
        // the argument order must match the binding's constructor.
        _binding = ActiveSubscriptionDetailsBinding(
            view as ScrollView,
            cancelBtn,
            ctaInvoices,
            ctaManagePaymentMethod,
            ctaMyBillingAddress,
            ctaMyOfferDetail,
            llCancelSubscription,
            tvActiveStatusDescription,
            tvBillingAndPaymentSectionTitle,
            tvCancelInfo,
            tvCancelSubscriptionSectionTitle,
            tvSubscriptionEndAtTitle,
            tvSubscriptionEndAtValue,
            tvSubscriptionInfo,
            tvSubscriptionNameTitle,
            tvSubscriptionNameValue,
            tvSubscriptionPriceTitle,
            tvSubscriptionPriceValue,
            tvSubscriptionStartAtTitle,
            tvSubscriptionStartAtValue
        )
        // Recorded each time a view is created, including when the fragment gets a new view after
        // returning from the back stack.
        viewModel.trackScreenView()
        // The observer follows the view lifecycle, so a new view receives the current value again
        // and every emission reapplies all texts, visibilities and click listeners.
        viewModel.screenWordingLiveData.observe(viewLifecycleOwner) {
            initPageWordingAndVisibilities(it)
        }
    }

    private fun initPageWordingAndVisibilities(activeSubscriptionWording: ActiveSubscriptionWording) {
        // When findActionBar returns null, the subtitle is skipped and the rest still runs.
        findActionBar()?.subtitle = activeSubscriptionWording.screenTitle

        // All displayed values come from this argument; when the view model already held a model
        // with the same subscriptionId, that model is not replaced.
        val subscriptionUIModel = args.subscription
        // The view model is activity-scoped, so it may already hold a model from an earlier
        // screen. It is filled from the arguments when empty or holding another subscription, and
        // a value for the same subscription is kept.
        if (viewModel.subscriptionUIModel?.subscriptionId != subscriptionUIModel.subscriptionId) {
            viewModel.subscriptionUIModel = args.subscription
        }

        with(binding) {
            tvBillingAndPaymentSectionTitle.text =
                activeSubscriptionWording.billingAndPaymentSectionTitle
            tvSubscriptionPriceTitle.text = activeSubscriptionWording.priceTitle
            tvSubscriptionStartAtTitle.text = activeSubscriptionWording.startAtTitle

            tvSubscriptionNameValue.text = subscriptionUIModel.name
            tvSubscriptionPriceValue.text = subscriptionUIModel.price
            tvSubscriptionStartAtValue.text = subscriptionUIModel.subscriptionEffectiveDate
            tvSubscriptionNameTitle.text = activeSubscriptionWording.currentSubscriptionLabel

            // Evergreen.
            if (SubscriptionOfferType.MCP_SUB_EVERGREEN == subscriptionUIModel.offerType) {
                // Evergreen offers hide the end date and status description; the end date appears
                // only inside the info text, and only this branch sets up the cancel section.
                tvActiveStatusDescription.isVisible = false
                tvSubscriptionEndAtValue.isVisible = false
                tvSubscriptionEndAtTitle.isVisible = false
                // Template wording
                tvSubscriptionInfo.isVisible = true
                tvSubscriptionInfo.toHtml(
                    activeSubscriptionWording.evergreenInfo.formatWording(
                        subscriptionUIModel.subscriptionEndDate
                    )
                )
                setCancelSubscription(subscriptionUIModel, activeSubscriptionWording)
            } else {
                // Non-evergreen offers show the end date twice, in the status description and in
                // the end-at value; the info text and the cancel section are left untouched, so
                // they keep their layout state.
                tvSubscriptionEndAtTitle.text = activeSubscriptionWording.endAtTitle
                tvActiveStatusDescription.text =
                    activeSubscriptionWording.statusDescription.formatWording(
                        subscriptionUIModel.subscriptionEndDate
                    )
                tvSubscriptionEndAtValue.text = subscriptionUIModel.subscriptionEndDate
            }

            setMyOfferDetailCTA(
                activeSubscriptionWording.offerDetailsTileTitle,
                subscriptionUIModel
            )
            setManagePaymentMethodCTA(
                activeSubscriptionWording.paymentMethodTileTitle,
                subscriptionUIModel
            )
            // Unlike the other tiles, this tile gets the view model's model, which shares the
            // argument's subscriptionId but may be a different instance if the view model was
            // given one elsewhere.
            setMyBillingAddressCTA(
                billingAddressTileTitle = activeSubscriptionWording.billingAddressTileTitle,
                subscriptionUIModel = viewModel.subscriptionUIModel ?: subscriptionUIModel,
            )

            // This is the only tile whose visibility is set here; the wording decides it, and the
            // other tiles keep their layout visibility.
            setInvoicesCTA(
                invoicesTileTitle = activeSubscriptionWording.invoicesTileTitle,
                showInvoicesTile = activeSubscriptionWording.showInvoicesTile,
                subscriptionUIModel = subscriptionUIModel
            )
        }
    }

    private fun navigateToEditBillingAddressFragment(subscriptionUIModel: SubscriptionUIModel) {
        findNavController().navigate(
            ActiveSubscriptionToEditBillingAddressAction(
                subscriptionUIModel
            )
        )
    }

    private fun navigateToManagePaymentMethodFragment(subscriptionUIModel: SubscriptionUIModel) {
        findNavController().navigate(
            ActiveSubscriptionToManagePaymentMethodAction(
                subscriptionUIModel
            )
        )
    }

    private fun navigateToOfferWithSubscriptionFragment(subscriptionUIModel: SubscriptionUIModel) {
        // The action is built before the offer is checked, so a null offer throws
        // IllegalArgumentException only when the tile is clicked; otherwise both entries are
        // written into the action's argument map before navigating.
        val action = ActiveSubscriptionToOfferWithSubscriptionAction(
            subscriptionUIModel.subscriptionOfferUiModel
        )
        val offer = subscriptionUIModel.subscriptionOfferUiModel
            ?: throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        action.argumentMap["offer"] = offer
        action.argumentMap["allowSubscription"] = false
        findNavController().navigate(action)
    }

    private fun navigateToSubscriptionInvoices(subscriptionUIModel: SubscriptionUIModel) {
        // Only the currency, passed through safe(), goes to the invoices screen, not the whole
        // subscription.
        findNavController().navigate(
            ActiveSubscriptionToInvoicesAction(
                subscriptionUIModel.currency.safe()
            )
        )
    }

    /**
     * Reached only from the cancel button, so only evergreen subscriptions lead here.
     */
    private fun navigateToWithdrawalScreen(subscriptionUIModel: SubscriptionUIModel) {
        findNavController().navigate(
            ActiveSubscriptionToWithdrawalAction(
                subscriptionUIModel.subscriptionId.safe(),
                subscriptionUIModel.typeLabel.safe()
            )
        )
    }

    private fun setCancelSubscription(
        subscriptionUIModel: SubscriptionUIModel,
        activeSubscriptionWording: ActiveSubscriptionWording
    ) {
        with(binding) {
            // cancellationStatus is a nullable Boolean, so the comparison shows the section only
            // for true and hides it for both false and null.
            llCancelSubscription.isVisible = subscriptionUIModel.cancellationStatus == true

            // The section title uses the same test as the container, so the two are always shown
            // or hidden together.
            tvCancelSubscriptionSectionTitle.isVisible =
                subscriptionUIModel.cancellationStatus == true
            tvCancelSubscriptionSectionTitle.text =
                activeSubscriptionWording.cancelSubsectionTitle

            // Fills the end date into the template with formatWording, as the status description
            // and evergreen info do.
            tvCancelInfo.text =
                activeSubscriptionWording.cancelSubscriptionInfo.formatWording(subscriptionUIModel.subscriptionEndDate)

            cancelBtn.text = activeSubscriptionWording.cancelSubscriptionCTA
            // The listener is set even when the section is hidden; clicking records the
            // termination event before navigating.
            cancelBtn.setOnClickListener {
                viewModel.trackTerminateSubscription()
                navigateToWithdrawalScreen(subscriptionUIModel)
            }
        }
    }

    /**
     * The four tile setters share one pattern: set the title, set a fixed icon, and set a root
     * click listener that tracks first and then navigates with the model captured at setup time.
     */
    private fun setInvoicesCTA(
        invoicesTileTitle: String,
        showInvoicesTile: Boolean,
        subscriptionUIModel: SubscriptionUIModel
    ) {
        with(binding.ctaInvoices) {
            // A hidden root cannot be clicked, so the listener below only matters when
            // showInvoicesTile is true.
            root.isVisible = showInvoicesTile
            tvMyCtaTitle.text = invoicesTileTitle
            imgCta.setImageResource(R.drawable.ic_subscription_invoices)

            root.setOnClickListener {
                viewModel.trackInvoicesEvent()
                navigateToSubscriptionInvoices(subscriptionUIModel)
            }
        }
    }

    private fun setManagePaymentMethodCTA(
        paymentMethodTileTitle: String,
        subscriptionUIModel: SubscriptionUIModel
    ) {
        with(binding.ctaManagePaymentMethod) {
            // No visibility is set, so this tile stays as the layout defines it.
            tvMyCtaTitle.text = paymentMethodTileTitle
            imgCta.setImageResource(R.drawable.ic_credit_card)

            root.setOnClickListener {
                viewModel.trackManagePaymentMethodEvent()
                navigateToManagePaymentMethodFragment(subscriptionUIModel)
            }
        }
    }

    private fun setMyBillingAddressCTA(
        billingAddressTileTitle: String,
        subscriptionUIModel: SubscriptionUIModel
    ) {
        with(binding.ctaMyBillingAddress) {
            tvMyCtaTitle.text = billingAddressTileTitle
            imgCta.setImageResource(R.drawable.ic_sheet)

            // Clicking uses the model passed in, which here is the view model's instance rather
            // than the argument.
            root.setOnClickListener {
                viewModel.trackBillingAddressEvent()
                navigateToEditBillingAddressFragment(subscriptionUIModel)
            }
        }
    }

    private fun setMyOfferDetailCTA(
        offerDetailsTileTitle: String,
        subscriptionUIModel: SubscriptionUIModel
    ) {
        with(binding.ctaMyOfferDetail) {
            tvMyCtaTitle.text = offerDetailsTileTitle
            imgCta.setImageResource(R.drawable.ic_subscription_pass)

            // Clicking fails if the model has no subscriptionOfferUiModel, because
            // navigateToOfferWithSubscriptionFragment requires a non-null offer.
            root.setOnClickListener {
                viewModel.trackManageSubscriptionEvent()
                navigateToOfferWithSubscriptionFragment(subscriptionUIModel)
            }
        }
    }
}
