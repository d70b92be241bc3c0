/*
 * Shows a pass's subscription offers as pages in a ViewPager2, with tabs, and opens the next
 * screen for the offer the user picks. Views are bound by hand in onViewCreated, which then
 * registers view-model observers and shows a loading dialog until an offers result arrives. A
 * success result fills the pager, picks the default page and links tabs when there are several
 * offers; an error result shows a snack bar. The binding exists only between onViewCreated and
 * onDestroyView, and every helper that touches views goes through requireBinding.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelderio.zepass.domain.usecase.SubscriptionOffersState as PassOffersResult
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadingDialog
import unnamed.NullSafeStrings
import unnamed.OffersPagerAdapter
import unnamed.PassOffersBinding
import unnamed.PassOffersFragmentArgs
import unnamed.PassOffersToOfferWithoutSubscriptionDirections
import unnamed.PassOffersToSubscriptionAction as PassOffersToSubscriptionDirections
import unnamed.CatalogUiModel as PassOffersWording
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController

open class PassOffersFragment : Fragment(R.layout.fragment_pass_offers) {

    /**
     * Both lateinit fields are filled by injectMembers; viewModelFactory must be set before
     * passOffersViewModel is first read, which happens in onViewCreated.
     */
    open lateinit var snackBarHelper: SnackBarHelper
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null outside the view lifecycle; reads go through requireBinding.
     */
    private var binding: PassOffersBinding? = null
    private val args: PassOffersFragmentArgs by navArgs()
    private val passOffersViewModel: PassOffersViewModel by viewModels { viewModelFactory }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later callback
        // reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // id of the view reported when a required child is missing
        var missingId = R.id.tab_layout
        val tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout) as TabLayout?
        if (tabLayout != null) {
            // The tab layout was found, so a failure from here on names the view pager instead.
            missingId = R.id.view_pager
            val viewPager = ViewBindings.findChildViewById(view, R.id.view_pager) as ViewPager2?
            if (viewPager != null) {
                // The root view must be a LinearLayout, or this cast throws ClassCastException.
                binding = PassOffersBinding(view as LinearLayout, tabLayout, viewPager)
                passOffersViewModel.trackScreenView(args.isFromDiscover)
                passOffersViewModel.titleLiveData.observe(viewLifecycleOwner, ::handleTitle)
                passOffersViewModel.passOffersLiveData.observe(viewLifecycleOwner, ::handleOffersCatalogResult)

                // Every result handled by handleOffersCatalogResult dismisses this dialog first,
                // success or error.
                showLoader()
                return
            }
        }
        // Reached only when one of the two children is absent; missingId names the first one that
        // was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleTitle(title: String) {
        findActionBar()?.subtitle = title
    }

    private fun handleOffersCatalogResult(result: PassOffersResult) {
        hideLoader()
        when (result) {
            is PassOffersResult.Success -> {
                NullSafeStrings.safe(result.offersList.firstOrNull { !it.currency.isNullOrEmpty() }?.currency)
                setViewPager(result.offersList, result.wording)
            }
            is PassOffersResult.Error -> {
                showError(result.message)
            }
        }
    }

    private fun setViewPager(
        offers: List<SubscriptionOfferUiModel>,
        wording: PassOffersWording,
    ) {
        // Each page click records the offer's type label for tracking, then navigates to that
        // offer.
        requireBinding().viewPager.adapter =
            OffersPagerAdapter(offers, wording) { offer ->
                passOffersViewModel.trackPageSelected(args.isFromDiscover, offer.typeLabel.toString())
                navigateToOfferDetail(offer)
            }
        setDefaultPage(offers)

        if (offers.size > 1) {
            // mediator will link the Tabs with the ViewPager
            TabLayoutMediator(
                requireBinding().tabLayout,
                requireBinding().viewPager,
            ) { tab, position ->
                setTabTitle(tab, position, offers)
            }.attach()
            // If we have 2 or more items, we show tabLayout
            requireBinding().tabLayout.visibility = View.VISIBLE
        }
    }

    // update the tab title with the offer's type label
    private fun setTabTitle(tab: TabLayout.Tab, position: Int, offers: List<SubscriptionOfferUiModel>) {
        // The mediator's positions index the same list the adapter was given, so each position
        // maps to one offer.
        tab.text = offers[position].typeLabel
    }

    // Default page is the offer whose offerDisplayOrder is 2
    private fun setDefaultPage(offers: List<SubscriptionOfferUiModel>) {
        // For offers whose display orders are 1, 2, 3 this gives position 1; it gives -1 when no
        // offer has order 2, and that value is passed on unchanged.
        val defaultPosition = offers.indexOfFirst { it.offerDisplayOrder == 2 }
        requireBinding().viewPager.setCurrentItem(defaultPosition, false)
    }

    private fun navigateToOfferDetail(
        offerOnPass: SubscriptionOfferUiModel,
    ) {
        val toOrderPass = PassOffersToOfferWithoutSubscriptionDirections(offerOnPass)
        // The route gets the offer both through its constructor and under the "offer" key, plus
        // "orderPass" set to true.
        toOrderPass.argumentMap["offer"] = offerOnPass
        toOrderPass.argumentMap["orderPass"] = true

        // Only an explicit true takes the subscription screen; false or null go to the route
        // without subscription, where the pass is ordered.
        val action = if (offerOnPass.subscriptionAllowed == true)
            PassOffersToSubscriptionDirections(offerOnPass)
        else
            toOrderPass

        // Uses the nav controller found from this fragment, so this must run while the fragment is
        // attached.
        findNavController().navigate(action)
    }

    private fun showLoader() {
        LoadingDialog.show(childFragmentManager)
    }

    private fun hideLoader() {
        // Dismissed through the same child fragment manager that showLoader used.
        LoadingDialog.dismiss(childFragmentManager)
    }

    /**
     * The snack bar is anchored on the bound root, so this needs the view to still exist.
     */
    private fun showError(message: String) = snackBarHelper.error(requireBinding().root, message)

    /**
     * Throws NullPointerException before binding succeeds in onViewCreated or after onDestroyView
     * clears it.
     */
    private fun requireBinding() = binding!!

    companion object
}
