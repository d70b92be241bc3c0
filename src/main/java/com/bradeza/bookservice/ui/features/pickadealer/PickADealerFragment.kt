/*
 * Lets the user pick a dealer for a service booking, with list and map tabs, a search bar and a
 * validate button. In onCreate it takes a dealer view model and a shared booking view model from
 * one provider and observes them. When the booking's common UI arrives, it starts the dealer list,
 * applies the electric theme if flagged and connects the location listener. A device position or a
 * place returned by the search activity both go to searchForDealer, and the view model's selected
 * dealer shows or hides the validate button. Validating saves the dealer and navigates on, while
 * back clears the selection.
 */
package com.bradeza.bookservice.ui.features.pickadealer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.bradeza.bookservice.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.googleservices.utils.MRLocationListener
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.core.getOrKey
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import unnamed.BannerHelper
import com.bradeza.bookservice.ui.features.common.model.BookServiceCommonUi
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import dagger.android.support.AndroidSupportInjection
import unnamed.LocationState as LocationChanged
import unnamed.LocationEvent
import unnamed.OneShotEvent
import unnamed.PickADealerBinding
import unnamed.PickADealerDirections
import unnamed.TabPagerAdapter as PickADealerPagerAdapter
import unnamed.DealerListState as PickADealerStateUiModel
import com.pelderio.common.features.pickdealer.PickDealerViewModel as PickADealerViewModel
import unnamed.ViewModelProviderResources as ViewModelProviderUtils
import com.google.android.material.tabs.TabLayoutMediator as ew3
import androidx.navigation.fragment.NavHostFragment as if_
import androidx.core.content.ContextCompat as v6
import androidx.lifecycle.ViewModelProvider as yd

class PickADealerFragment : Fragment() {

    private var _binding: PickADealerBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, since
     * _binding is null outside that span.
     */
    private val binding: PickADealerBinding get() = checkNotNull(_binding)

    private lateinit var dealerViewModel: PickADealerViewModel
    private lateinit var bookServiceViewModel: BookServiceViewModel

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: yd.Factory

    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListener.MRLocationListenerFactory

    /**
     * Kept so onDestroyView can detach it; setupTabFragments makes a new one for each view.
     */
    private var tabLayoutMediator: ew3? = null
    private var locationListener: MRLocationListener? = null
    /**
     * Set only by handleNewPosition, so it stays null until a device fix arrives; searches for a
     * typed place pass it as the reference point.
     */
    private var lastLocation: LatLng? = null
    /**
     * Mirrors the view model's selection so the validate click can read it; the click does nothing
     * while this is null.
     */
    private var selectedDealer: DealerUiModelMap? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory and the other injected
        // fields are ready when onCreate builds the view models.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProviderUtils.getProviderResource(this, viewModelFactory).provider
        dealerViewModel = provider.get(PickADealerViewModel::class.java)
        bookServiceViewModel = provider.get(BookServiceViewModel::class.java)
        // These two observers use the fragment, not the view, as owner, so they outlive view
        // destruction; neither handler touches the binding.
        dealerViewModel.dealerList.observe(this, Observer(::handleDealerList))
        dealerViewModel.state.observe(this, Observer(::handleState))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here but connected only later, in handleCommonUi, after the booking's common UI
        // is known.
        locationListener = mrLocationListenerFactory.create(requireActivity())
        // Tied to the view lifecycle, so a recreated view gets the latest common UI again and
        // reruns handleCommonUi.
        bookServiceViewModel.bookServiceCommonUiLiveData.observe(
            viewLifecycleOwner, Observer(
                ::handleCommonUi
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and no attachment; the container argument is not used.
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pick_a_dealer, null, false, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.screenView(ScreenView.BOOK_A_SERVICE_PICK_DEALER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dealerViewModel.selectedDealer.observe(
            viewLifecycleOwner, Observer(::handleSelectedDealer)
        )
        initSearch()
        // Swiping is turned off, so pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        setupTabFragments()
        binding.validateFab.setOnClickListener {
            selectedDealer?.let { dealer ->
                bookServiceViewModel.saveDealer(dealer)
                // The route depends on the saved booking: the service choice screen when a service
                // option is available, the operations page otherwise.
                if (bookServiceViewModel.bookServiceAppointment.hasServiceOptionAvailable()) {
                    if_.findNavController(this).navigate(
                        R.id.action_bookServiceDealerSelector_to_serviceChoiceFragment, null, null
                    )
                } else {
                    if_.findNavController(this).navigate(PickADealerDirections.actionPickADealerToOperationsPage())
                }
            }
        }

        // Bound to the view lifecycle so the callback goes away with the view; it is created
        // enabled, so it handles back presses while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : BackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The dealer is cleared before backPressed runs, so the booking no longer
                    // holds the selection when the back step is processed.
                    bookServiceViewModel.resetDealer()
                    bookServiceViewModel.backPressed()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the search request is handled here; other request codes go to super. Result codes
        // other than RESULT_OK and SEARCH_RESULT_ERROR, such as a cancel, do nothing.
        when (requestCode) {
            SEARCH_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> onPlaceSelected(data)
                SEARCH_RESULT_ERROR -> handleSearchError(data?.getStringExtra(SEARCH_ERROR_MESSAGE), binding.root)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with connectListener in handleCommonUi; the mediator is detached before the
        // binding it uses is cleared.
        locationListener?.disconnectListener()
        locationListener = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    private fun initSearch() {
        binding.searchBar.searchHint = wording.getOrKey("book_a_service_search_dealer_placeholder")
        binding.searchBar.setSearchClickListener {
            // A tap on the bar opens the search screen instead of editing text in place.
            startSearchActivity()
        }
    }


    private fun handleDealerList(items: List<DealerUiModelMap>) {
        items.toString()
    }

    private fun handleState(state: PickADealerStateUiModel) {
        state.toString()
    }

    private fun handleSelectedDealer(dealer: DealerUiModelMap?) {
        selectedDealer = dealer
        if (dealer != null) {
            binding.validateFab.show()
        } else {
            binding.validateFab.hide()
        }
    }

    private fun onPlaceSelected(data: Intent?) {
        // A result with no intent leaves the bar and the search unchanged.
        data ?: return
        val latLng = data.getParcelableExtra<LatLng>(ARG_POINT_EXTRA)
        val origin = data.getStringExtra(ARG_PRIMARY_TEXT_EXTRA)
        // The place's text is shown even when no coordinates came back; in that case no search
        // runs.
        binding.searchBar.searchText = origin
        latLng?.let {
            // lastLocation may still be null here if no device fix has arrived.
            dealerViewModel.searchForDealer(latLng, lastLocation)
        }
    }

    private fun handleSearchError(message: String?, rootView: View) {
        // Shows a fixed worded error banner in the error colour on the fragment's root view.
        BannerHelper.show(
            rootView,
            wording.getOrKey("navigation_address_error"),
            com.pelderio.myrui.R.color.error_color
        )
    }

    private fun startSearchActivity() {
        Intent(context, SearchActivity::class.java).apply {
            // The current text and hint are passed so the search screen starts from them, and
            // ARG_IS_ORIGIN is set to true.
            putExtra(ARG_INPUT_EXTRA, binding.searchBar.searchText?.toString())
            putExtra(ARG_HINT_EXTRA, binding.searchBar.searchHint?.toString())
            putExtra(ARG_IS_ORIGIN, true)
            // The answer comes back through onActivityResult under SEARCH_REQUEST_CODE.
            startActivityForResult(this, SEARCH_REQUEST_CODE)
        }
    }

    private fun handleLocationEvent(oneShotEvent: OneShotEvent<LocationEvent>) {
        val locationEvent = oneShotEvent.contentIfNotHandled
        // Only a LocationChanged event starts a search; any other event, or null content, falls to
        // the else branch and is ignored.
        when (locationEvent) {
            is LocationChanged -> handleNewPosition(locationEvent)
            else -> Unit
        }
    }

    private fun handleNewPosition(newPosition: LocationChanged) {
        val latLng = LatLng(newPosition.location.latitude, newPosition.location.longitude)
        lastLocation = latLng
        // The device position serves as both the search point and the reference point.
        dealerViewModel.searchForDealer(latLng, latLng)
        binding.searchBar.searchText = wording.getOrKey("navigation_my_position")
        // Disconnected after the first fix, so each connection triggers at most one search.
        locationListener?.disconnectListener()
    }


    private fun handleCommonUi(commonUi: BookServiceCommonUi) {
        if (commonUi.isThemeElectric) {
            applyElectricTheme()
        }

        // The 24-hour flag comes from the device settings and the origin dealer id from the
        // booking; the third argument is always null here.
        dealerViewModel.initDealerList(
            DateFormat.is24HourFormat(context),
            commonUi.originDealerId,
            null
        )
        locationListener?.getLocationEventData()?.observe(
            viewLifecycleOwner,
            Observer(::handleLocationEvent)
        )
        // Connecting after the observer is in place means no location event is posted before
        // someone listens for it.
        locationListener?.connectListener()
    }

    private fun applyElectricTheme() {
        // The electric theme recolours the tab indicator and the validate button's icon and
        // background.
        binding.tabLayout.setSelectedTabIndicatorColor(
            v6.getColor(
                requireContext(),
                R.color.colorElectric
            )
        )
        binding.validateFab.setSupportImageTintList(ColorStateList.valueOf(v6.getColor(requireContext(), R.color.colorOnElectric)))
        binding.validateFab.setSupportBackgroundTintList(
            ColorStateList.valueOf(
                v6.getColor(
                    requireContext(),
                    R.color.colorElectric
                )
            )
        )
    }

    fun setupTabFragments() {
        // The adapter is set first because the mediator needs one when attach runs.
        binding.viewPager.adapter = PickADealerPagerAdapter(this)
        tabLayoutMediator = ew3(
            binding.tabLayout,
            binding.viewPager,
            object : ew3.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Only positions 0 and 1 get a tab title; any other position keeps none.
                    when (position) {
                        FRAGMENT_POSITION_LIST -> {
                            tab.text = wording.getOrKey("book_a_service_list_tab")
                        }
                        FRAGMENT_POSITION_MAP -> {
                            tab.text = wording.getOrKey("book_a_service_map_tab")
                        }
                    }
                }
            }).apply {
            attach()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the search screen's result.
         */
        private const val SEARCH_REQUEST_CODE = 44144
        /**
         * Result code that the search screen returns on failure, handled by showing the error
         * banner.
         */
        private const val SEARCH_RESULT_ERROR = 3
        private const val FRAGMENT_POSITION_LIST = 0
        private const val FRAGMENT_POSITION_MAP = 1
        private const val SEARCH_ERROR_MESSAGE = "com:renault:navigation:error-msg"
        private const val ARG_INPUT_EXTRA = "com:renault:navigation:input-extra-arg"
        private const val ARG_HINT_EXTRA = "com:renault:navigation:hint-extra-arg"
        private const val ARG_POINT_EXTRA = "com:renault:navigation:lat-lng"
        private const val ARG_PRIMARY_TEXT_EXTRA = "com:renault:navigation:primary-text"
        private const val ARG_IS_ORIGIN = "com:renault:navigation:is-itinerary-origin"
    }
}
