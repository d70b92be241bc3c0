/*
 * Shows the details of one subscription, taken from the navigation arguments, for the
 * pending-unsubscription, early-cancellation and evergreen cases. onAttach injects the view model
 * factory. onViewCreated builds the view binding from required child views, tracks the screen view
 * and observes the wording LiveData. Each wording emission runs initPageWording, which fills the
 * labels from the wording and the values from the arguments, picks the status text and wires the
 * two tiles. The tiles log a tracking event through the view model before navigating, and the
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.InformationView
import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import unnamed.CtaBinding as CtaInvoicesBinding
import unnamed.CtaOfferBinding as CtaMyOfferDetailBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPendingUnsubscriptionDetailsBinding
import unnamed.OfferWithSubscriptionDirections
import unnamed.PendingUnSubscriptionDetailsFragmentArgs
import unnamed.PendingUnSubscriptionWording
import unnamed.SubscriptionInvoicesAction
import androidx.viewbinding.ViewBindings
import unnamed.WordingFormatter
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.safe

class PendingUnSubscriptionDetailsFragment : Fragment(R.layout.fragment_pending_unsubscription_details) {
    /**
     * Set by AndroidSupportInjection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: PendingUnSubscriptionDetailsViewModel by viewModels { factory }

    private val args by navArgs<PendingUnSubscriptionDetailsFragmentArgs>()

    private var binding: FragmentPendingUnsubscriptionDetailsBinding? = null
    /**
     * Non-null view of binding: checkNotNull throws IllegalStateException before onViewCreated
     * assigns it or after onDestroyView clears it.
     */
    private val _binding get() = checkNotNull(binding)

    @Suppress("LongMethod")
    private fun initPageWording(wording: PendingUnSubscriptionWording) {
        findActionBar()?.subtitle = wording.screenTitle

        val subscriptionUiModel = args.subscription
        with(_binding) {

            var isEvergreenSubscription =
                subscriptionUiModel.offerType == SubscriptionOfferType.MCP_SUB_EVERGREEN
            var isEarlyCancellation =
                subscriptionUiModel.subscriptionStatus == SubscriptionStatus.ACTIVE_EARLY_CANCELLATION
            var isPendingUnSubscription =
                subscriptionUiModel.subscriptionStatus == SubscriptionStatus.PENDING_UNSUBSCRIPTION

            // The invoices tile is configured only in these two cases; otherwise setInvoicesCTA is
            // never called, so the tile gets no title, icon or click listener here.
            if (isEvergreenSubscription || isEarlyCancellation) {
                setInvoicesCTA(
                    title = wording.invoicesTileTitle,
                    visible = wording.showInvoicesTile,
                    subscriptionUIModel = subscriptionUiModel
                )
                // The end date rows are hidden, though the end date text is still written to the
                // hidden value view further down.
                tvSubscriptionEndAtTitle.isVisible = false
                tvSubscriptionEndAtValue.isVisible = false
            }

            // Early cancellation is checked first because its text needs the end date filled in.
            // Example: an evergreen subscription with status PENDING_UNSUBSCRIPTION gets the
            // invoices tile and hidden end date, then statusCancellationDescription here.
            val informationViewStatusDescription = when {
                isEarlyCancellation -> {
                    WordingFormatter.formatWording(
                        wording.statusDescriptionEarlyCancel,
                        subscriptionUiModel.subscriptionEndDate
                    )
                }

                isPendingUnSubscription -> wording.statusCancellationDescription

                else -> wording.statusDescription
            }
            infoSubscriptionStatus.setInformationView(informationViewStatusDescription)

            tvSubscriptionNameTitle.text = wording.currentSubscriptionLabel
            tvSubscriptionPriceTitle.text = wording.priceTitle
            tvSubscriptionStartAtTitle.text = wording.startAtTitle
            tvSubscriptionEndAtTitle.text = wording.endAtTitle

            tvSubscriptionNameValue.text = subscriptionUiModel.name
            tvSubscriptionPriceValue.text = subscriptionUiModel.price
            tvSubscriptionStartAtValue.text = subscriptionUiModel.subscriptionEffectiveDate
            tvSubscriptionEndAtValue.text = subscriptionUiModel.subscriptionEndDate

            // The offer details tile is wired in every case, unlike the invoices tile.
            setMyOfferDetailCTA(wording.offerDetailsTileTitle, subscriptionUiModel)

        }
    }

    private fun navigateToOfferWithSubscriptionFragment(subscriptionUIModel: SubscriptionUIModel) {
        val directions = OfferWithSubscriptionDirections(subscriptionUIModel.subscriptionOfferUiModel)
        // The offer is read again so that a null offer throws IllegalArgumentException on the tile
        // click instead of navigating.
        val offer = subscriptionUIModel.subscriptionOfferUiModel
            ?: throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        // Stores the offer and allowSubscription = false in the directions' argument map before
        // navigating.
        directions.argumentMap.put("offer", offer)
        directions.argumentMap.put("allowSubscription", false)
        findNavController().navigate(directions)
    }

    private fun setInvoicesCTA(
        title: String,
        visible: Boolean,
        subscriptionUIModel: SubscriptionUIModel
    ) {
        with(_binding.ctaInvoices) {
            // Visibility comes from the wording flag, so the tile can stay hidden even for
            // evergreen or early-cancellation subscriptions.
            root.isVisible = visible
            tvMyCtaTitle.text = title
            imgCta.setImageResource(R.drawable.ic_subscription_invoices)
            // Tracking runs before navigation on every click.
            root.setOnClickListener {
                viewModel.trackInvoicesEvent()
                navigateToSubscriptionInvoices(subscriptionUIModel)
            }
        }
    }

    private fun navigateToSubscriptionInvoices(subscriptionUIModel: SubscriptionUIModel) {
        // The invoices screen receives only the subscription's currency, passed through safe().
        val action = SubscriptionInvoicesAction(subscriptionUIModel.currency.safe())
        findNavController().navigate(action)
    }

    private fun setMyOfferDetailCTA(title: String, subscriptionUIModel: SubscriptionUIModel) {
        with(_binding.ctaMyOfferDetail) {
            tvMyCtaTitle.text = title
            imgCta.setImageResource(R.drawable.ic_subscription_pass)
            root.setOnClickListener {
                viewModel.trackManageSubscriptionEvent()
                navigateToOfferWithSubscriptionFragment(subscriptionUIModel)
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        // Injection happens before super.onAttach so factory is set before the lazy viewModel
        // delegate first reads it in onViewCreated.
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no views alive after the view is destroyed; later _binding
        // reads throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails with the resource name of the first required child view that is missing
        fun requireChild(id: Int): View {
            val child: View? = ViewBindings.findChildViewById(view, id)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val ctaInvoices = CtaInvoicesBinding.bind(requireChild(R.id.cta_invoices))
        val ctaMyOfferDetail = CtaMyOfferDetailBinding.bind(requireChild(R.id.cta_my_offer_detail))
        // These three views are required to exist but are not kept in the binding.
        requireChild(R.id.image_pass)
        val infoSubscriptionStatus = requireChild(R.id.info_subscription_status) as InformationView
        requireChild(R.id.layout_subscription_details)
        requireChild(R.id.layout_subscription_status_info)
        val tvSubscriptionEndAtTitle = requireChild(R.id.tv_subscription_end_at_title) as TextView
        val tvSubscriptionEndAtValue = requireChild(R.id.tv_subscription_end_at_value) as TextView
        val tvSubscriptionNameTitle = requireChild(R.id.tv_subscription_name_title) as TextView
        val tvSubscriptionNameValue = requireChild(R.id.tv_subscription_name_value) as TextView
        val tvSubscriptionPriceTitle = requireChild(R.id.tv_subscription_price_title) as TextView
        val tvSubscriptionPriceValue = requireChild(R.id.tv_subscription_price_value) as TextView
        val tvSubscriptionStartAtTitle = requireChild(R.id.tv_subscription_start_at_title) as TextView
        val tvSubscriptionStartAtValue = requireChild(R.id.tv_subscription_start_at_value) as TextView

        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = FragmentPendingUnsubscriptionDetailsBinding(
            view as ConstraintLayout,
            ctaInvoices,
            ctaMyOfferDetail,
            infoSubscriptionStatus,
            tvSubscriptionEndAtTitle,
            tvSubscriptionEndAtValue,
            tvSubscriptionNameTitle,
            tvSubscriptionNameValue,
            tvSubscriptionPriceTitle,
            tvSubscriptionPriceValue,
            tvSubscriptionStartAtTitle,
            tvSubscriptionStartAtValue
        )
        // The screen view is tracked once per view creation, before any wording arrives.
        viewModel.trackScreenView()
        // Observing with viewLifecycleOwner stops emissions after onDestroyView, so
        // initPageWording never runs against a cleared binding. Every emission reruns the whole
        // page setup and replaces the click listeners.
        viewModel.screenWordingLiveData.observe(viewLifecycleOwner, ::initPageWording)
    }
}
