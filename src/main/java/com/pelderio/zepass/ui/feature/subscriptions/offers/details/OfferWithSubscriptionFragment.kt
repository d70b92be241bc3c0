/*
 * Shows the details of the subscription offer passed in the navigation arguments and, when the
 * arguments allow it, starts the subscription payment flow. onViewCreated binds the views by hand,
 * gets the view model and observes its two LiveData streams. Screen data fills the price-list
 * link, the tax note and the button label. The offer-detail state either opens PaymentFlowActivity
 * with the user's passes or shows an error snackbar. A RESULT_OK from that activity finishes the
 * host activity. The binding exists only between onViewCreated and onDestroyView, so every helper
 * that reads it must run inside that window.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.models.OfferType
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import javax.inject.Inject
import unnamed.ActivityResultIntentContract
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentOfferWithSubscriptionDetailBinding
import unnamed.OfferWithSubscriptionFragmentArgs
import unnamed.OfferWithSubscriptionUiModel
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.WordingFormatter
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.PassListState as OfferDetailState
import unnamed.findActionBar

class OfferWithSubscriptionFragment :
    Fragment(R.layout.fragment_offer_with_subscription_detail) {

    private var _binding: FragmentOfferWithSubscriptionDetailBinding? = null
    /**
     * Throws if it is read before onViewCreated or after onDestroyView, when the backing field is
     * null.
     */
    private val binding get() = _binding!!

    private val args: OfferWithSubscriptionFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated. The click listeners read it, so it is always assigned before any of
     * them can fire.
     */
    lateinit var viewModel: OfferWithSubscriptionViewModel

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Any result other than RESULT_OK keeps the user on this screen.
     */
    private val launcher = registerForActivityResult(
        ActivityResultIntentContract()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory and snackBarHelper are set
        // before onViewCreated reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the layout's views, failing on the first one that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomArea = ViewBindings.findChildViewById(view, R.id.bottom_area) as LinearLayout?
            ?: missingView(R.id.bottom_area)
        val btnSubscribe = ViewBindings.findChildViewById(view, R.id.btn_subscribe) as OneButton?
            ?: missingView(R.id.btn_subscribe)
        // These two guidelines and the scroll view below are only checked for presence. They are
        // not passed to the binding.
        ViewBindings.findChildViewById(view, R.id.guide_line_begin) as Guideline?
            ?: missingView(R.id.guide_line_begin)
        ViewBindings.findChildViewById(view, R.id.guide_line_end) as Guideline?
            ?: missingView(R.id.guide_line_end)
        val imageOffer = ViewBindings.findChildViewById(view, R.id.image_offer) as ImageView?
            ?: missingView(R.id.image_offer)
        ViewBindings.findChildViewById(view, com.instabug.all.R.id.scrollView) as ScrollView?
            ?: missingView(com.instabug.all.R.id.scrollView)
        val taxLegalTv = ViewBindings.findChildViewById(view, R.id.tax_legal_tv) as TextView?
            ?: missingView(R.id.tax_legal_tv)
        val tvOfferPriceListPdfLink = ViewBindings.findChildViewById(view, R.id.tv_offer_price_list_pdf_link) as TextView?
            ?: missingView(R.id.tv_offer_price_list_pdf_link)
        val tvSubscriptionDescription = ViewBindings.findChildViewById(view, R.id.tv_subscription_description) as TextView?
            ?: missingView(R.id.tv_subscription_description)
        val tvSubscriptionDuration = ViewBindings.findChildViewById(view, R.id.tv_subscription_duration) as TextView?
            ?: missingView(R.id.tv_subscription_duration)
        val tvSubscriptionPricing = ViewBindings.findChildViewById(view, R.id.tv_subscription_pricing) as TextView?
            ?: missingView(R.id.tv_subscription_pricing)

        // The root view is cast to ConstraintLayout, so a layout with a different root type fails
        // here with a ClassCastException.
        _binding = FragmentOfferWithSubscriptionDetailBinding(
            view as ConstraintLayout,
            bottomArea,
            btnSubscribe,
            imageOffer,
            taxLegalTv,
            tvOfferPriceListPdfLink,
            tvSubscriptionDescription,
            tvSubscriptionDuration,
            tvSubscriptionPricing
        )

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[OfferWithSubscriptionViewModel::class.java]

        // Both observers are tied to viewLifecycleOwner, so they stop at onDestroyView, when
        // binding becomes null.
        viewModel.screenLiveData.observe(viewLifecycleOwner) { uiModel ->
            handleScreenData(uiModel, args.offer.name.toString())
        }

        viewModel.getOfferDetailStateLiveData().observe(viewLifecycleOwner, ::handleOfferDetailState)

        initPageWording(args.offer)
        initHeader(args.offer.offerDisplayOrder)

        // When this is false, the button gets no click listener, so this screen cannot ask for a
        // subscription.
        if (args.allowSubscription) {
            initButtonSubscribe(args.offer.typeLabel)
        }
    }

    private fun handleScreenData(model: OfferWithSubscriptionUiModel, name: String) {
        binding.tvOfferPriceListPdfLink.text = model.priceListPdfLink
        binding.taxLegalTv.text = model.taxLegalSubnote
        // The offer name is inserted into the label wording through WordingFormatter.
        binding.btnSubscribe.text = WordingFormatter.formatWording(model.buttonSubscribeLabel, name)

        // The link is made visible only here. When the flag is false, the link keeps the
        // visibility set in the layout.
        if(model.showPriceListPdfLink) {
            showPriceListPdfLink(model.pricingListUrl, model.offerPricePdfScreenTitle)
        }
    }

    private fun handleOfferDetailState(state: OfferDetailState) {
        // Empty launches the flow with an empty pass list. FewPasses and ManyPasses both pass
        // their list, so the two are handled the same here.
        when (state) {
            is OfferDetailState.Empty -> {
                launchPaymentFlow()
            }
            is OfferDetailState.FewPasses -> {
                launchPaymentFlow(state.passes)
            }
            is OfferDetailState.ManyPasses -> {
                launchPaymentFlow(state.passes)
            }
            is OfferDetailState.ErrorState -> {
                showSnackBar(state.message)
            }
        }
    }

    /**
     * If the fragment is detached, activity is null and nothing is launched. The flow is sent
     * under the "payment_flow" extra, and the result comes back to launcher.
     */
    private fun launchPaymentFlow(passes: List<ZePassUIModel> = listOf()) {
        activity?.also {
            val intent = Intent(it, PaymentFlowActivity::class.java).putExtra(
                "payment_flow",
                PaymentFlow.Subscription(args.offer, passes)
            )
            launcher.launch(intent)
        }
    }

    private fun showPriceListPdfLink(pricingListUrl: String, screenTitle: String) {
        with(binding.tvOfferPriceListPdfLink) {
            visibility = View.VISIBLE
            setOnClickListener {
                // The tap is tracked before the price-list URL is opened.
                viewModel.trackPrice()
                FileDownloader.launchUrl(
                    pricingListUrl,
                    requireContext(),
                    screenTitle
                )
            }
        }
    }

    private fun initButtonSubscribe(typeLabel: String?) {
        with(binding) {
            bottomArea.visibility = View.VISIBLE
            btnSubscribe.setOnClickListener {
                // Kotlin's toString on a null typeLabel gives the text "null", so tracking always
                // receives a string.
                viewModel.trackSubscribe(typeLabel.toString())
                viewModel.askForSubscription()
            }
        }
    }

    private fun initHeader(offerDisplayOrder: Int?) {
        binding.imageOffer.setImageResource(
            when (offerDisplayOrder) {
                OfferType.ACTIVE.displayOrder -> {
                    R.drawable.header_preference_active
                }
                else -> {
                    R.drawable.header_preference_privilege
                }
            }
        )
    }

    private fun initPageWording(subscriptionOffer: SubscriptionOfferUiModel) {
        // If no action bar is found, the subtitle is skipped and the other fields are still
        // filled.
        findActionBar()?.subtitle = subscriptionOffer.name
        binding.tvSubscriptionPricing.text = subscriptionOffer.price
        binding.tvSubscriptionDuration.text = subscriptionOffer.duration

        // The description is parsed as HTML in compact mode. When it is null, the view keeps its
        // text from the layout.
        subscriptionOffer.description?.also {
            binding.tvSubscriptionDescription.text = Html.fromHtml(
                it,
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }

    private fun showSnackBar(message: String) {
        // Uses binding.root as the anchor, so it is only valid while the view exists.
        snackBarHelper.error(
            binding.root,
            message
        )
    }

    /**
     * Called from onAttach before super.onAttach.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
