/*
 * Shows the charge history as two tabs over a ViewPager2 whose pages come from
 * ChargeHistoryPagerAdapter. The tab titles come from the wording held by a
 * ChargeHistoryDetailViewModel that is shared across the host activity. Dagger injection in
 * onAttach supplies the factory, onCreateView builds the binding by hand, and onViewCreated wires
 * the pager and tabs. onDestroyView then releases the mediator before the binding.
 */
package com.pelderio.kamereonui.features.battery.history.charge.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel
import javax.inject.Inject
import unnamed.BindingViews
import unnamed.ChargeHistoryPagerAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentV2gChargeHistoryBinding

class V2GChargeHistoryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading requireBinding outside that
     * window throws a NullPointerException.
     */
    private var binding: FragmentV2gChargeHistoryBinding? = null
    private val requireBinding get() = binding!!
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity's ViewModelStore, so fragments of the same activity share one
     * instance; the factory lambda is read only when viewModel is first accessed, which must come
     * after injection.
     */
    private val viewModelDelegate = createViewModelLazy(
        ChargeHistoryDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory })
    private val viewModel: ChargeHistoryDetailViewModel by viewModelDelegate

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can
        // touch viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so nothing is attached here; the returned root is added by the
        // fragment machinery.
        val view = inflater.inflate(R.layout.fragment_v2_g_charge_history, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.tabs
        val tabs = BindingViews.findChildViewById(R.id.tabs, view) as TabLayout?
        if (tabs != null) {
            missingId = R.id.view_pager
            val viewPager = BindingViews.findChildViewById(R.id.view_pager, view) as ViewPager2?
            if (viewPager != null) {
                binding = FragmentV2gChargeHistoryBinding(view as ConstraintLayout, tabs, viewPager)
                return requireBinding.root
            }
        }
        // Reached when either lookup fails, and missingId names the view that failed. For example,
        // if tabs is found but the pager is absent, the message reports view_pager.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before the binding is dropped unhooks the mediator from tabs and a pager that
        // are being discarded; a new mediator is built on the next onViewCreated.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.viewPager.run {
            // Swiping is turned off, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }
        setupTabFragments()
    }

    private fun setupTabFragments() {
        requireBinding.viewPager.adapter = ChargeHistoryPagerAdapter(this)
        // The mediator calls configureTab for each adapter position when it is attached.
        tabLayoutMediator = TabLayoutMediator(requireBinding.tabs, requireBinding.viewPager) { tab, position -> configureTab(tab, position) }
        tabLayoutMediator?.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        with(tab) {
            // Position 0 gets the V2G subtitle and position 1 the regular subtitle; any further
            // position from the adapter gets no text.
            when (position) {
                0 -> {
                    text = viewModel.chargeHistoryWording.chargeHistoryV2GSubtitle
                }
                1 -> {
                    text = viewModel.chargeHistoryWording.chargeHistorySubtitle
                }
            }
        }
    }

    private fun injectMembers() = AndroidSupportInjection.inject(this)

    companion object
}
