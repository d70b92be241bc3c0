/*
 * Hosts a dealer-picking screen made of a search bar, a two-tab pager and a validation button that
 * appears only while the view model holds a selected dealer. A position reaches the view model in
 * one of two ways: the location listener emits events handled by handleLocationEvent, or the
 * search activity returns a place through onActivityResult. Both paths end in
 * dealerViewModel.searchForDealer. The last device position lives in lastPosition, survives
 * recreation through the saved state, and serves as the filter origin for searched places.
 * Subclasses implement onDealerPicked and call initDealerList, which loads dealers and connects
 * the listener.
 */
package com.pelderio.common.features.pickdealer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import com.bradeza.googleservices.utils.MRLocationListener
import com.bradeza.googleservices.utils.MRLocationListener.MRLocationListenerFactory
import com.pelderio.analytics.ScreenView
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.FileDownloader
import unnamed.FragmentBasePickDealerBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LocationState
import unnamed.NonInstantiableBase
import unnamed.OneShotEvent
import unnamed.PermissionDeniedState as PermissionDenied
import unnamed.SnackBarHelper
import unnamed.TabPagerAdapter
import unnamed.getProviderResource

/**
 * Binding, location listener and tab mediator exist only between onViewCreated and onDestroyView,
 * and the view model exists from onCreate onward.
 */
abstract class BasePickDealerFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackbarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListenerFactory

    lateinit var dealerViewModel: PickDealerViewModel

    /**
     * Created anew for each view, and set back to null in onDestroyView.
     */
    var locationListener: MRLocationListener? = null

    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Last device position. It is null until a location event arrives or the saved state restores
     * it.
     */
    var lastPosition: LatLng? = null

    private var _binding: FragmentBasePickDealerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that outlive the
     * view must not touch it.
     */
    val binding get() = _binding!!

    abstract fun onDealerPicked(dealer: DealerUiModelMap)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBasePickDealerBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory and the other injected
        // fields are ready when onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    @Suppress("DEPRECATION") // for before TIRAMISU
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealerViewModel = getProviderResource(this, viewModelFactory)
            .provider[PickDealerViewModel::class.java]
        // On first creation the bundle is null and lastPosition stays null. On older platforms a
        // stored value that is not a LatLng also gives null through the safe cast.
        lastPosition = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(SAVED_STATE_LOCATION, LatLng::class.java)
            } else {
                bundle.getParcelable<Parcelable>(SAVED_STATE_LOCATION) as? LatLng
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound to the hosting activity. Its events are observed with
        // viewLifecycleOwner, so observation stops when the view is destroyed.
        locationListener = mrLocationListenerFactory.create(requireActivity())
        locationListener?.let {
            lifecycle.addObserver(it)
            it.getLocationEventData().observe(viewLifecycleOwner, ::handleLocationEvent)
        }

        dealerViewModel.selectedDealer.observe(viewLifecycleOwner, ::handleSelectedDealer)

        initSearch()
        // Swiping between pages is disabled, so pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        setupTabFragments()
    }

    private fun handleLocationEvent(event: OneShotEvent<out NonInstantiableBase>) {
        // Only LocationState and PermissionDenied contents lead to action. Anything else,
        // including null content, is ignored.
        when (val content = event.contentIfNotHandled) {
            is LocationState -> handleNewPosition(content)
            is PermissionDenied -> handlePermissionDenied(content.dontAskAgain)
            else -> Unit
        }
    }

    private fun handleNewPosition(location: LocationState) {
        // The same point is passed as both search origin and filter origin. The listener is then
        // detached, so one fix drives the search until initDealerList connects it again.
        lastPosition = LatLng(location.location.latitude, location.location.longitude)
        dealerViewModel.searchForDealer(lastPosition!!, lastPosition)
        binding.btnSearchDealer.searchText = wording.getOrKey("navigation_my_position")
        locationListener?.let {
            lifecycle.removeObserver(it)
            it.disconnectListener()
        }
    }

    private fun handlePermissionDenied(permanentlyDenied: Boolean) {
        // Only a permanent denial shows a snackbar with a button that opens the app settings. An
        // ordinary denial does nothing.
        if (permanentlyDenied) {
            snackbarHelper.makeSnackBar(
                binding.root,
                actionButtonTitle = wording.getOrKey("navigation_share_settings"),
                message = wording.getOrKey("generic_banner_not_granted_permission"),
                buttonColorRes = com.instabug.all.R.attr.colorPrimary,
                actionButtonOnClick = {
                    FileDownloader.launchApplicationSettings(requireContext())
                }
            )?.show()
        }
    }

    private fun handleSearchError(errorMessage: String?, view: View) {
        val message = wording.getOrKey("navigation_address_error")
        snackbarHelper.error(view, message)
    }

    /**
     * A null selection clears the click listener and hides the button, so a previously selected
     * dealer cannot be confirmed.
     */
    private fun handleSelectedDealer(dealer: DealerUiModelMap?) {
        dealer?.also { selected ->
            binding.fabDealerValidation.setOnClickListener { onDealerPicked(selected) }
            binding.fabDealerValidation.show()
        } ?: run {
            binding.fabDealerValidation.setOnClickListener(null)
            binding.fabDealerValidation.hide()
        }
    }

    private fun initSearch() {
        val hint = wording.getOrKey("book_a_service_search_dealer_placeholder")
        binding.btnSearchDealer.searchHint = hint
        binding.btnSearchDealer.setSearchClickListener {
            startSearchActivity()
        }
    }

    @Suppress("DEPRECATION") // for before TIRAMISU
    private fun onPlaceSelected(intent: Intent?) {
        if (intent == null) return
        // Reading the extra depends on the API level, as in onCreate.
        val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("com:renault:navigation:lat-lng", LatLng::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("com:renault:navigation:lat-lng") as? LatLng
        }
        val address = intent.getStringExtra("com:renault:navigation:primary-text")

        // The address text is shown even when no location came back. The search runs only with a
        // location, and it uses lastPosition as filter origin, which may be null.
        binding.btnSearchDealer.searchText = address
        if (location != null) {
            dealerViewModel.searchForDealer(pointOfOrigin = location, filterPointOfOrigin = lastPosition)
        }
    }

    private fun startSearchActivity() {
        val intentSearch = SearchActivity.buildIntent(
            context = requireContext(),
            inputExtraArg = binding.btnSearchDealer.searchText?.toString(),
            hint = binding.btnSearchDealer.searchHint?.toString()
        )
        // REQUEST_LOCATION routes the result back to onActivityResult.
        startActivityForResult(intentSearch, REQUEST_LOCATION)
    }

    /**
     * Loads the list without a point of origin. Connecting the listener afterwards lets a later
     * fix start a position-based search through handleNewPosition.
     */
    fun initDealerList(currentDealer: String?) {
        dealerViewModel.initDealerList(
            preferFavorites = DateFormat.is24HourFormat(context),
            originDealerId = currentDealer,
            pointOfOrigin = null
        )
        locationListener?.connectListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached and the mediator released before the binding is cleared, since
        // both refer to the view.
        locationListener?.let {
            lifecycle.removeObserver(it)
            it.disconnectListener()
        }
        locationListener = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // RESULT_OK selects a place and RESULT_SEARCH_ERROR shows a generic error snackbar.
            // Any other code, such as a cancel, is ignored.
            REQUEST_LOCATION -> when (resultCode) {
                Activity.RESULT_OK -> onPlaceSelected(data)
                RESULT_SEARCH_ERROR ->
                    handleSearchError(data?.getStringExtra("com:renault:navigation:error-msg"), binding.root)
                else -> Unit // Do nothing
            }
            // The result of the location-settings request goes to the listener, which issued that
            // request code.
            REQUEST_CODE_LOCATION_SETTINGS ->
                locationListener?.onGpsActivationRequestResult(resultCode)
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the listener can emit a location or a
        // PermissionDenied event.
        locationListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setupTabFragments() {
        binding.viewPager.adapter = TabPagerAdapter(this)

        // Position 0 is the list tab and position 1 the map tab. Any other position keeps its tab
        // text unset.
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = wording.getOrKey("book_a_service_list_tab")
                    1 -> tab.text = wording.getOrKey("book_a_service_map_tab")
                }
            }
        // The mediator is attached after the adapter is set, because attach reads the pager's
        // adapter.
        tabLayoutMediator?.attach()
    }

    override fun onResume() {
        super.onResume()
        tracker.screenView(ScreenView.BOOK_A_SERVICE_PICK_DEALER)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null lastPosition is stored as null and restores as null.
        outState.putParcelable(SAVED_STATE_LOCATION, lastPosition)
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    /* ------------------------------------------------------------------ */
    /* STATIC ---------------------------------------------------------- */
    /* ------------------------------------------------------------------ */
    companion object {
        private const val SAVED_STATE_LOCATION = "savedStateLocationKey"
        private const val REQUEST_LOCATION = 44144
        private const val REQUEST_CODE_LOCATION_SETTINGS = 5479
        // This custom result code is distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so
        // onActivityResult can tell a failed search from both.
        private const val RESULT_SEARCH_ERROR = 3
    }
}
