/*
 * Shows a three-page swipeable introduction to adding a payment card, with a button that opens a
 * card dialog and a second button that cancels through the host. onAttach injects members and then
 * requires the host context to be an OnNavigationListener. onCreateView checks for each required
 * child view before building the binding. onViewCreated then sets texts and click handlers, builds
 * and fills the carousel adapter, and sizes the page indicator. A page whose type is
 * DATA_PRIVACY_TYPE can open a web view, and reaching the last page enables the add button.
 */
package com.pelderio.paymentcard.ui.features.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.carousel.CarouselResource
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import com.pelderio.myrui.widget.OneTextView
import unnamed.CarouselPagerAdapter
import unnamed.CguUrlProvider
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentCardTutorialBinding
import unnamed.Navigator3 as OnNavigationListener
import unnamed.BindingViews as ViewFinder
import unnamed.WebViewLauncher
import unnamed.getOrKey

class PaymentCardTutorialFragment : Fragment() {

    /**
     * Pages appear in list order, so the privacy page is index 2. Only that entry carries
     * DATA_PRIVACY_TYPE, which is the type checkBeforeLaunchWebView acts on.
     */
    val listOfCreditCardResource = listOf(
        CarouselResource(
            R.drawable.ic_drawing_028_host,
            "pairing_ze_add_creditCard_benefits"
        ),
        CarouselResource(
            R.drawable.ic_drawing_116_host,
            "pairing_ze_add_creditCard_benefits_zepass"
        ),
        CarouselResource(
            R.drawable.ic_drawing_135_host,
            "pairing_ze_add_creditCard_data_privacy_body",
            DATA_PRIVACY_TYPE
        )
    )

    /**
     * Assigned only in onCreateView; the binding getter throws a NullPointerException if it is
     * read before then.
     */
    private var _binding: FragmentPaymentCardTutorialBinding? = null
    private val binding: FragmentPaymentCardTutorialBinding
        get() = _binding!!

    /**
     * Assigned in initPaymentCardAdapter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CarouselPagerAdapter

    /**
     * This class never assigns wording, cguUrlProvider or webViewOpener; any read before they are
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var wording: Map<String, String>

    lateinit var cguUrlProvider: CguUrlProvider

    lateinit var webViewOpener: WebViewLauncher

    /**
     * Set by checkImplementation from the context this fragment is attached to.
     */
    internal lateinit var onNavigationListener: OnNavigationListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and the host check, so members are populated before
        // any view callback uses them.
        injectMember()
        super.onAttach(context)
        checkImplementation(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the root's layout params are not resolved against a container.
        val view = inflater.inflate(R.layout.fragment_payment_card_tutorial, null, false)
        // Tracks the id reported if a required child view is missing
        var missingId = R.id.bt_add_credit_card
        // missingId is moved forward before each lookup, so a failure reports the first absent
        // view. For example, if bt_later is absent, missingId still holds bt_later when control
        // falls through to the throw.
        val addCreditCardButton = ViewFinder.findChildViewById(R.id.bt_add_credit_card, view) as OneButton?
        if (addCreditCardButton != null) {
            missingId = R.id.bt_later
            val furtherConfigButton = ViewFinder.findChildViewById(R.id.bt_later, view) as OneTextView?
            if (furtherConfigButton != null) {
                // Throws ClassCastException if the inflated root is not a ConstraintLayout.
                val root = view as ConstraintLayout
                missingId = R.id.pager
                val pager = ViewFinder.findChildViewById(R.id.pager, view) as ViewPager?
                if (pager != null) {
                    missingId = R.id.pagerIndicator
                    val pagerIndicator =
                        ViewFinder.findChildViewById(R.id.pagerIndicator, view) as ViewPagerPageIndicator?
                    if (pagerIndicator != null) {
                        missingId = R.id.separator
                        // The separator's presence is required, but it is not stored in the
                        // binding.
                        if (ViewFinder.findChildViewById(R.id.separator, view) != null) {
                            _binding = FragmentPaymentCardTutorialBinding(
                                root,
                                addCreditCardButton,
                                furtherConfigButton,
                                pager,
                                pagerIndicator
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // getResourceName returns the fully qualified form, package:type/entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both labels are looked up by key in the wording map through getOrKey.
        binding.addPaymentCardButton.text = wording.getOrKey("pairing_ze_add_creditCard_cta")
        binding.notNowButton.text = wording.getOrKey("generic_maybe_later")
        binding.addPaymentCardButton.setOnClickListener {
            // showNow commits the dialog transaction synchronously on the activity's fragment
            // manager.
            DebitPaymentCardDialogFragment.newInstance()
                .showNow(requireActivity().supportFragmentManager, "DebitCreditCardFragmentDialog")
        }
        binding.notNowButton.setOnClickListener {
            onNavigationListener.navigate(NavigationActionType.CANCEL)
        }

        // Order matters here. The adapter must be created and filled before updatePagerIndicator
        // reads adapter.count, which is 3 after addAll of the three resources.
        initPaymentCardAdapter()
        updateData(listOfCreditCardResource)
        updatePagerIndicator()
    }

    private fun initPaymentCardAdapter() {
        adapter = CarouselPagerAdapter(
            requireContext(),
            wording
        ) { type -> checkBeforeLaunchWebView(type) }

        binding.pager.adapter = adapter
        // Registering the indicator as a page listener keeps it in step with swipes.
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            // The add button becomes enabled once the last page is reached
            override fun onPageSelected(position: Int) {
                // With 3 resources, only position 2 matches. Nothing here disables the button
                // again after returning to an earlier page.
                if (listOfCreditCardResource.size - 1 == position) {
                    binding.addPaymentCardButton.isEnabled = true
                }
            }
        })
    }

    private fun updateData(list: List<CarouselResource>) {
        adapter.addAll(list)
    }

    private fun updatePagerIndicator() {
        binding.pagerIndicator.pagerSize = adapter.count
    }

    private fun checkBeforeLaunchWebView(type: String) {
        val url = cguUrlProvider.dataPrivacyUrl
        // A web view opens only when the URL is non-null and non-empty and the tapped page is the
        // privacy type; any other type is ignored.
        if (!url.isNullOrEmpty() && type == DATA_PRIVACY_TYPE) {
            webViewOpener.callWebView(requireContext(), "", url)
        }
    }

    fun checkImplementation(context: Context) {
        try {
            // A host context that is not an OnNavigationListener fails here during onAttach, with
            // the exception message replaced.
            onNavigationListener = context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement OnNavigationListener")
        }
    }

    fun injectMember() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        private const val DATA_PRIVACY_TYPE = "DATA_PRIVACY_TYPE"
    }
}
