/*
 * Shows the details of one offer. onCreate observes the view model's offer LiveData, then asks the
 * view model to track the screen and to load the offer by the "id" extra. Each emitted resource
 * either fills the scroll view or shows the error area. The choice depends on the offers feature
 * check, the status, whether data is present and whether the offer is still valid. The conditions
 * and legal sections are two expandable headers filled through setComponents.
 */
package com.bradeza.offers.ui.features.myoffers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.bradeza.offers.data.models.Offer
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.ActivityOfferDetailsBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.LinkTextHelper
import unnamed.AbstractHeaderBinding as ToggleButtonLayoutBinding
import unnamed.WordingUtils
import unnamed.setToolbar

open class OfferDetailsActivity : BaseActivity() {

    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var offerDetailsViewModel: OfferDetailsViewModel

    private lateinit var binding: ActivityOfferDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Open so that a subclass can replace the injection; it runs before super.onCreate, so
        // viewModelFactory is ready when it is used below.
        injectMembers()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details)
        setToolbar()
        offerDetailsViewModel = ViewModelProvider(this, viewModelFactory)[OfferDetailsViewModel::class.java]
        // The details are shown only when all four checks pass. Any other status, null data, an
        // offer that is no longer valid or a disabled feature shows the error area instead.
        val offerDetailsObserver: (Resource<Offer>) -> Unit = {
            val data = it.data
            if (offerDetailsViewModel.isOfferEnabled() && it.status == Status.SUCCESS && data != null && !data.isNotValidAnymore()) {
                // Flushes pending data-binding updates before the views are set directly below.
                binding.executePendingBindings()

                binding.errorArea.visibility = View.GONE
                binding.offerDetailsScrollview.visibility = View.VISIBLE

                setComponents(binding.conditionsHeader, CONDITIONS_TITLE_KEY, data.eligibilityDescription)
                setComponents(binding.legalHeader, LEGAL_TITLE_KEY, data.legalDescription)
                Glide.with(binding.root).load(data.getImgUrl()).into(binding.offerImage)
                binding.carOffersCta.text = data.getCarOffersCtaLabel(wording)
                // The CTA is hidden when the redirect URL is null or empty; the click listener is
                // still attached but cannot be reached while hidden.
                binding.carOffersCta.visibility = if (data.offerRedirectUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.carOffersCta.setOnClickListener {
                    openOfferWebView(binding.carOffersCta, data)
                }
                binding.titleNoOffers.text = offerDetailsViewModel.offersWording.titleNoOffers
                binding.carOfferLimitDate.text = offerDetailsViewModel.offersWording.carOfferLimitDate
                binding.marketingDescription.text = data.marketingDescription
                binding.label.text = data.label
                binding.legalHeader.root.visibility = if (data.isLegal()) View.VISIBLE else View.GONE
                binding.conditionsHeader.root.visibility = if (data.isEligible()) View.VISIBLE else View.GONE
                // The area is hidden only when both headers are hidden. For example, an offer that
                // is eligible but not legal keeps the area visible, with just the conditions
                // header.
                binding.offerConditionsArea.visibility = (
                        if (!data.isEligible() && !data.isLegal()) View.GONE else View.VISIBLE
                        )
            } else {
                binding.errorArea.visibility = View.VISIBLE
                binding.offerDetailsScrollview.visibility = View.GONE
            }
        }
        // Registered with this activity as lifecycle owner, so values are delivered only while it
        // is at least started, and the observer is removed on destroy.
        offerDetailsViewModel.offerLiveData.observe(this, offerDetailsObserver)
        val offerId = intent?.getStringExtra("id")
        val isDeepLink = intent.getBooleanExtra(IS_DEEP_LINK_OFFER_KEY, false)
        // The deep-link flag picks notification-click tracking; a null id skips tracking entirely.
        offerDetailsViewModel.trackScreen(isDeepLink, offerId)
        // A null or empty id makes the view model post an error resource, which the observer turns
        // into the error area.
        offerDetailsViewModel.retrieveOfferDetails(offerId)
    }

    /**
     * Up simply finishes this activity. For a deep link, that reveals the car home page placed
     * below it by OfferDeepLink.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    open fun injectMembers() {
        AndroidInjection.inject(this)
    }

    /**
     * If item is null, every step is skipped through the safe calls. The description starts
     * collapsed, and each toggle click flips it between GONE and VISIBLE.
     */
    private fun setComponents(item: ToggleButtonLayoutBinding?, title: String, content: String?) {
        item?.subtitleText?.text = WordingUtils.getOrKey(wording, title)
        LinkTextHelper().clickableTV(item?.toggleButtonExpandedDescription, content)
        item?.toggleButtonExpandedDescription?.visibility = View.GONE
        item?.toggleButton?.setOnClickListener {
            // Inside the listener, item is smart-cast to non-null.
            val isVisible = item.toggleButtonExpandedDescription.visibility == View.VISIBLE
            item.toggleButtonExpandedDescription.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    private fun setToolbar() {
        setToolbar(binding.toolbar, WordingUtils.getOrKey(wording, CAR_OFFERS_TITLE_KEY))
    }

    companion object {

        const val CAR_OFFERS_TITLE_KEY = "car_offers_header_title"

        private const val CONDITIONS_TITLE_KEY = "car_offers_conditions"

        private const val LEGAL_TITLE_KEY = "car_offers_cgu"

        /**
         * Extra set by OfferDeepLink and read in onCreate; it defaults to false when absent.
         */
        const val IS_DEEP_LINK_OFFER_KEY = "isDeepLinkOffer"
    }

}
