/*
 * Shows the details of one offer passed in through navigation arguments and lets the user start
 * the order payment flow. onViewCreated binds the views, takes the view model and fills the name,
 * duration and HTML description straight from the arguments. It also observes the view model's
 * screen data for pricing, the PDF link, the tax note and the button label. A click on order sends
 * tracking and starts PaymentFlowActivity; a RESULT_OK result finishes the hosting activity. The
 * binding lives only between onViewCreated and onDestroyView, and every binding access depends on
 * that window.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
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
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel

import javax.inject.Inject

import unnamed.ActivityResultIntentContract
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentOfferWithoutSubscriptionDetailBinding
import unnamed.OfferWithoutSubscriptionFragmentArgs
import unnamed.OfferWithoutSubscriptionUiModel
import unnamed.SnackBarHelper
import unnamed.BindingViews as ViewFinder
import unnamed.WordingFormatter
import unnamed.findActionBar

class OfferWithoutSubscriptionFragment : Fragment(R.layout.fragment_offer_without_subscription_detail) {

    /**
     * Set by injection in onAttach; onViewCreated needs it to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var snackBarHelper: SnackBarHelper

    private val args: OfferWithoutSubscriptionFragmentArgs by navArgs()
    private var _binding: FragmentOfferWithoutSubscriptionDetailBinding? = null
    /**
     * Throws if read outside the onViewCreated to onDestroyView window, so view work must stay
     * inside that span.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: OfferWithoutSubscriptionViewModel

    // Closes the screen once the payment flow ends successfully.
    private val paymentFlowLauncher = registerForActivityResult(ActivityResultIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the fields are already set when the rest of the
        // lifecycle runs.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that no longer exist
        // once the view is torn down.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout views, failing on the first required view that is missing.
        var missingViewId = R.id.bottom_area
        // missingViewId always holds the ID of the view being looked up, so when a lookup yields
        // null and run returns null, the exception names that view; if tv_subscription_duration is
        // absent, the message names tv_subscription_duration.
        _binding = run {
            val bottomArea = ViewFinder.findChildViewById(R.id.bottom_area, view) as LinearLayout? ?: return@run null
            missingViewId = R.id.bt_order
            val btOrder = ViewFinder.findChildViewById(R.id.bt_order, view) as OneButton? ?: return@run null
            missingViewId = R.id.guide_line_begin
            // The guidelines, image and scroll view are only checked for presence and are not
            // passed to the binding.
            ViewFinder.findChildViewById(R.id.guide_line_begin, view) as Guideline? ?: return@run null
            missingViewId = R.id.guide_line_end
            ViewFinder.findChildViewById(R.id.guide_line_end, view) as Guideline? ?: return@run null
            missingViewId = R.id.image_offer
            ViewFinder.findChildViewById(R.id.image_offer, view) as ImageView? ?: return@run null
            missingViewId = com.instabug.all.R.id.scrollView
            ViewFinder.findChildViewById(com.instabug.all.R.id.scrollView, view) as ScrollView? ?: return@run null
            missingViewId = R.id.tax_legal_tv
            val taxLegalTv = ViewFinder.findChildViewById(R.id.tax_legal_tv, view) as TextView? ?: return@run null
            missingViewId = R.id.tv_offer_price_list_pdf_link
            val tvOfferPriceListPdfLink =
                ViewFinder.findChildViewById(R.id.tv_offer_price_list_pdf_link, view) as TextView? ?: return@run null
            missingViewId = R.id.tv_subscription_description
            val tvSubscriptionDescription =
                ViewFinder.findChildViewById(R.id.tv_subscription_description, view) as TextView? ?: return@run null
            missingViewId = R.id.tv_subscription_duration
            val tvSubscriptionDuration =
                ViewFinder.findChildViewById(R.id.tv_subscription_duration, view) as TextView? ?: return@run null
            missingViewId = R.id.tv_subscription_pricing
            val tvSubscriptionPricing =
                ViewFinder.findChildViewById(R.id.tv_subscription_pricing, view) as TextView? ?: return@run null
            // The root view must be a ConstraintLayout, or the cast throws.
            FragmentOfferWithoutSubscriptionDetailBinding(
                view as ConstraintLayout,
                bottomArea,
                btOrder,
                taxLegalTv,
                tvOfferPriceListPdfLink,
                tvSubscriptionDescription,
                tvSubscriptionDuration,
                tvSubscriptionPricing
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
        // The view model is scoped to this fragment, so its screen data is built once and kept
        // across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OfferWithoutSubscriptionViewModel::class.java)
        // Observing with viewLifecycleOwner stops callbacks before onDestroyView clears the
        // binding.
        viewModel.screenLiveData.observe(viewLifecycleOwner) { uiModel ->
            handleScreenData(uiModel, args.offer.name.toString())
        }
        initPageWording(args.offer)
        // The offer's typeLabel is passed as the name sent with subscribe tracking.
        initButtonOrder(args.offer.typeLabel, args.orderPass)
    }

    private fun handleScreenData(uiModel: OfferWithoutSubscriptionUiModel, name: String) {
        uiModel.offerPricing.let {
            binding.tvSubscriptionPricing.text = it
        }

        uiModel.priceListPdfLink.let {
            binding.tvOfferPriceListPdfLink.text = it
        }

        uiModel.taxLegalSubnote.let {
            binding.taxLegalTv.text = it
        }

        // The label from the view model is formatted with the offer name from the arguments.
        uiModel.buttonOrderLabel.let {
            val buttonTitle = WordingFormatter.formatWording(
                it,
                name
            )
            binding.btOrder.text = buttonTitle
        }

        // The link is only ever made visible here; otherwise it keeps the visibility set in the
        // layout.
        if (uiModel.showPriceListPdfLink) {
            showPriceListPdfLink(uiModel.pricingListUrl, uiModel.offerPricePdfScreenTitle)
        }
    }

    private fun initButtonOrder(passName: String?, isOrderPass: Boolean) {
        // With GONE, the order button disappears along with its area, so the payment flow cannot
        // be started from this screen.
        binding.bottomArea.visibility = if (isOrderPass) View.VISIBLE else View.GONE
        binding.btOrder.setOnClickListener {
            viewModel.trackSubscribe(passName.toString())
            launchPaymentFlow()
        }
    }

    private fun initPageWording(offerContent: SubscriptionOfferUiModel) {
        // If no action bar is found, the subtitle is skipped.
        findActionBar()?.subtitle = offerContent.name
        binding.tvSubscriptionDuration.text = offerContent.duration
        offerContent.description?.let {
            // Compact mode separates block-level HTML elements with single line breaks; a null
            // description leaves the view's text as set in the layout.
            val text: Spanned = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            binding.tvSubscriptionDescription.text = text
        }
    }

    private fun launchPaymentFlow() {

        // With no attached activity, the click does nothing.
        activity?.let {
            val intent = Intent(it, PaymentFlowActivity::class.java)
                .putExtra(
                    "payment_flow",
                    PaymentFlow.OrderPass
                )
            // The payment result comes back through paymentFlowLauncher, which may finish the
            // activity.
            paymentFlowLauncher.launch(intent)
        }
    }

    private fun showPriceListPdfLink(pricingListUrl: String, screenTitle: String) {
        binding.tvOfferPriceListPdfLink.apply {
            visibility = View.VISIBLE
            // Each click sends price tracking, then opens the URL with the screen title; the
            // context is fetched at click time.
            setOnClickListener {
                viewModel.trackPrice()
                FileDownloader.launchUrl(
                    pricingListUrl,
                    requireContext(),
                    title = screenTitle
                )
            }
        }
    }
}
