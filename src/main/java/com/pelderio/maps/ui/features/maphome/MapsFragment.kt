/*
 * Runs the map tab on a MapView whose lifecycle calls it forwards by hand. Once the map is handed
 * over, initMap installs the cluster manager and the camera, marker and click listeners. Data
 * comes from two activity-scoped view models through the LiveData observers set up in
 * initObservers; the handlers move the camera, redraw markers and pick, by tag, the bottom-sheet
 * fragment to show. The phone position from the location listener and the car position from the
 * view model give the origin for point-of-interest loads and the source points of the reachable
 * area. The speed dial presenter holds the last selected place, which its callbacks hand to
 * navigation, sharing or sending to the car.
 */
package com.pelderio.maps.ui.features.maphome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.bradeza.googleservices.utils.MRLocationListener
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.maps.domain.model.PinnedPosition
import com.pelderio.maps.extensions.initMapView
import com.pelderio.maps.ui.features.bottomsheet.BottomSheetHandlerConfigBuilder
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel
import com.pelderio.maps.ui.features.reachablearea.ReachButtonSignal
import com.pelderio.maps.ui.model.PinnedPositionAction
import com.pelderio.maps.ui.model.SearchResult
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.utils.NavigationUtils
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController
import com.pelderio.myrui.speeddial.ActionTypeEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.EmptyState3
import unnamed.CarListCache
import unnamed.CarMapUiModel
import unnamed.CircleOverlay
import unnamed.FavoriteUpdateEvent
import unnamed.FlagStorage
import unnamed.FragmentMapsBinding
import unnamed.LocationState
import unnamed.MappableClusterItem
import unnamed.MappableItem
import unnamed.MileageFormatter
import unnamed.NonInstantiableBase
import unnamed.NoneState
import unnamed.OneShotEvent
import unnamed.PinnedPositionUi
import unnamed.PreferencesManager
import unnamed.ReachableArea
import unnamed.ReachableAreaContract
import unnamed.ReachableAreaSourcePoint
import unnamed.RemoteConfig
import unnamed.NavigationFactory
import unnamed.NavigationHostFactory
import unnamed.SpeedDialPresenter
import unnamed.TripDetailsNavigationHost
import dagger.android.support.AndroidSupportInjection

/**
 * The map tab: the user's and the car's positions, the points of interest of the chosen kind
 * (charging spots, dealers, fuel stations) with their detail sheets, the place search, the pinned
 * parking position, the car's reachable area and the hand-over to a navigation app or to the car.
 */
class MapsFragment : Fragment(), SpeedDialPresenter.SpeedDialCallbacks, ReachableAreaContract,
    FragmentBottomSheetController.StatusListener {

    /**
     * Texts by key, read through getOrKey for every label, hint and snackbar of the map.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the location listener in onViewCreated, once per view.
     */
    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListener.MRLocationListenerFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var mileageFormatter: MileageFormatter

    @Inject
    lateinit var carListCache: CarListCache

    /**
     * Builds the sheet configuration used when the bottom-sheet controller is created in
     * onViewCreated.
     */
    @Inject
    lateinit var bottomSheetHandlerConfigBuilder: BottomSheetHandlerConfigBuilder

    /**
     * Passed to the reachable-area button signal each time initReachableButton runs.
     */
    @Inject
    lateinit var booleanPreferenceStore: FlagStorage

    internal lateinit var viewModel: MapsViewModel

    private lateinit var pinMyCarViewModel: SharedMapPinMyCarViewModel

    private var _binding: FragmentMapsBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    private val binding: FragmentMapsBinding
        get() = _binding!!

    /**
     * Created for each view in onViewCreated and dropped in onDestroyView; it is null before the
     * first and after the second.
     */
    private var locationListener: MRLocationListener? = null

    /**
     * Shows and hides the detail sheets in placeFragmentContainer by tag; every sheet call goes
     * through the safe call, so after onDestroyView those calls do nothing.
     */
    private var bottomSheetController: FragmentBottomSheetController? = null

    /**
     * Holds the place last selected (the car, the pin, a search result or a point of interest);
     * the speed dial actions act on that place.
     */
    private val speedDialPresenter = SpeedDialPresenter(this)

    /**
     * Set in initMap; while it is null, marker drawing and point loading return early.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Holds the point-of-interest markers; it is cleared and refilled on each successful load and
     * re-clusters on camera idle.
     */
    internal var clusterManager: ClusterManager<MappableItem<MappableClusterItem>>? = null

    private var carMarker: Marker? = null

    private var pinMyCarMarker: Marker? = null

    private var reachableAreaDrawer: CircleOverlay? = null

    /**
     * Null until the first car data picks a kind; while it is null no points are loaded and the
     * search-area button is never shown.
     */
    private var poiType: PoiType? = null

    /**
     * The last car data received; it decides which kinds are offered, whether send-to-car is
     * available and which route host is used.
     */
    private var carMapUi: CarMapUiModel? = null

    /** A reachable area asked for before any position was known is fetched at the first fix. */
    var reachableAreaActivation = false

    /** True once the camera follows the car rather than the phone. */
    var carLocationActive = false

    /** True while the pinned parking position is shown with its sheet. */
    var pinMyCarShowMode = false

    /**
     * Set from the stored pin; null means nothing is pinned. It is read on camera idle and by the
     * pin-my-car actions.
     */
    var pinnedPosition: LatLng? = null

    var carLocation: LatLng? by MapsFragmentCarLocationProperty(null, this)

    var phoneLocation: LatLng? by MapsFragmentPhoneLocationProperty(null, this)

    /** The kinds of points of interest the map lists, with the tag of their detail sheet. */
    private enum class PoiType(val wordingKey: String, val sheetTag: String) {
        // wordingKey labels the entry in the kind pop-up, and sheetTag names the sheet shown when
        // an item of that kind is selected.
        CHARGING_SPOTS("navigation_charging_spots", "poi_charging_spots_fragment"),
        DEALERS("navigation_dealers", "poi_dealers_fragment"),
        FUEL("navigation_gas_stations", "poi_gas_fragment")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factories are set when onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope: the detail sheets of the bottom sheet read the same view models.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapsViewModel::class.java]
        pinMyCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedMapPinMyCarViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapsBinding(null, inflater.inflate(R.layout.fragment_maps, container, false))
        // The saved map state comes back under MAP_VIEW_STATE, written by onSaveInstanceState. The
        // MapView needs onCreate before the other lifecycle calls forwarded below.
        binding.mapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_STATE))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // googleMap stays null until initMap sets it, so nothing below may assume a ready map.
        binding.mapView.initMapView(MapsFragmentOnViewCreatedInitMap(this))

        // Created before the observers are set, so the first data handled already finds a sheet
        // controller. This fragment listens for the sheet's hidden and shown events.
        bottomSheetController = FragmentBottomSheetController.create(
            binding.placeFragmentContainer,
            childFragmentManager,
            bottomSheetHandlerConfigBuilder.build(requireContext())
        ).also { it.setOnBottomSheetStatusListener(this) }

        // The listener observes the view lifecycle, not the fragment's, and its location events go
        // to handleLocationEvent.
        locationListener = mrLocationListenerFactory.create(requireActivity(), this).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
            it.getLocationEventData().observe(viewLifecycleOwner, ::handleLocationEvent)
        }

        initSearch()
        initPoiSelector()
        initButtons()
        initObservers()
        initReachableButton()
        // Asks for the stored pin; the answer comes back through pinnedPosFromDbLiveData, which
        // initObservers has just started observing.
        pinMyCarViewModel.getPinnedPosition(PinnedPositionAction.ADD_PINNED_POS)
        binding.poiFabMenu.wording = wording
        binding.poiFabMenu.setSpeedDialActionClickListener(speedDialPresenter)
        showPrivacyDialogIfNeeded()
    }

    private fun initObservers() {
        viewModel.carMapUi.observe(viewLifecycleOwner, ::handleCarMapUi)
        // Only a successful result moves the car position; loading and error results keep the last
        // one.
        viewModel.carLocationResultData.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                carLocation = resource.data?.toLatLng()
            }
        }
        // The call may return null, in which case no point-of-interest results are observed for
        // this view.
        viewModel.getPoiItemsWithFilterLiveData()?.observe(viewLifecycleOwner, ::handlePoiItems)
        viewModel.getSelectedPlace().observe(viewLifecycleOwner, ::handleSelectedPlace)
        viewModel.getSearchResult().observe(viewLifecycleOwner, ::handleSearchResult)
        viewModel.reachableAreaLiveData.observe(
            viewLifecycleOwner,
            MapsFragmentFunctionObserver { MapsFragmentOnViewCreatedHandleReachableArea(this)(it as ReachableAreaUiState) }
        )
        // Reduced to whether an electric point is selected, so the observer receives a Boolean on
        // each selection change.
        viewModel.getSelectedElectricPoi().map { it != null }.observe(
            viewLifecycleOwner,
            MapsFragmentFunctionObserver { MapsFragmentMonitorNavigationStationVisibility(this)(it as Boolean) }
        )
        viewModel.mapsEventData.observe(viewLifecycleOwner) { event ->
            val content = event?.getContentIfNotHandled()
            // A favourite change re-clusters the current markers without reloading them.
            if (content is FavoriteUpdateEvent) clusterManager?.cluster()
            // the dealers' activity filter was applied: the shown area's dealers come again, filtered
            if (content === EmptyState3) poiType?.let(::loadPois)
        }
        // Collected in the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reachableAreaErrorEvent.collect(MapsFragmentHandleReachableAreaErrorEvent(this@MapsFragment))
        }
        // getContentIfNotHandled hands each stored pin over once, so a redelivered event does not
        // add the marker again.
        pinMyCarViewModel.pinnedPosFromDbLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.data?.let(::handlePinnedPosition)
        }
    }

    private fun initSearch() {
        binding.searchView.searchHint = wording.getOrKey("navigation_search_placeholder")
        // Opens the search screen with the current text, the hint and the car position; the answer
        // returns in onActivityResult under SEARCH_REQUEST_CODE.
        binding.searchView.setSearchClickListener {
            val intent = SearchActivity.buildIntent(
                requireContext(),
                binding.searchView.searchText?.toString(),
                binding.searchView.searchHint?.toString(),
                carLatLng = carLocation
            )
            startActivityForResult(intent, SEARCH_REQUEST_CODE)
        }
        // Closing clears the text, the stored result and any open sheet; handleSearchResult
        // ignores the null result.
        binding.searchView.closeOnClickListener = View.OnClickListener {
            binding.searchView.searchText = null
            viewModel.getSearchResult().value = null
            bottomSheetController?.clear()
        }
        // Hides itself and reloads the chosen kind for the area now visible; the next camera idle
        // shows it again.
        binding.searchAreaButton.setOnClickListener {
            binding.searchAreaButton.visibility = View.GONE
            poiType?.let(::loadPois)
        }
    }

    private fun initPoiSelector() {
        binding.setListSpa.title = wording.getOrKey("navigation_poi_title")
        binding.setListPopupButton.setText(wording.getOrKey("navigation_poi_title"))
        // The list is rebuilt on each tap, so the tick follows the current kind and the offered
        // kinds follow the latest car data.
        binding.setListPopupButton.setOnClickAction {
            binding.setListSpa.updateList(availablePoiTypes().map { type ->
                unnamed.PopUpItemButton(wording.getOrKey(type.wordingKey), type == poiType) {
                    selectPoiType(type)
                }
            })
            binding.setListSpa.toggleVisibility()
        }
    }

    /**
     * With charging spots, all three kinds are offered in declaration order; otherwise only
     * dealers and fuel, so a car without charging spots never sees that entry.
     */
    private fun availablePoiTypes(): List<PoiType> =
        if (carMapUi?.hasChargingSpots == true) PoiType.values().toList()
        else listOf(PoiType.DEALERS, PoiType.FUEL)

    /**
     * Everything from the previous kind is cleared first (the sheet, the markers and the view
     * model data), so its points cannot mix with the new load.
     */
    private fun selectPoiType(type: PoiType) {
        binding.setListSpa.visibility = View.GONE
        binding.setListPopupButton.setText(wording.getOrKey(type.wordingKey))
        poiType = type
        // Only fuel stations hide the filter button, matching the filter click handler, which has
        // no screen for them.
        binding.filterActionsButton.visibility =
            if (type == PoiType.FUEL) View.GONE else View.VISIBLE
        bottomSheetController?.clear()
        clusterManager?.clearItems()
        clusterManager?.cluster()
        viewModel.clearData()
        loadPois(type)
    }

    /** Loads the points of interest of [type] in the visible area, ranked from the user's position. */
    private fun loadPois(type: PoiType) {
        // Without a ready map there are no bounds, and nothing is loaded.
        val bounds = googleMap?.projection?.visibleRegion?.latLngBounds ?: return
        // The ranking origin is the phone's position when known, else the car's, else null.
        val origin = phoneLocation ?: carLocation
        when (type) {
            PoiType.CHARGING_SPOTS -> viewModel.getChargingSpots(bounds, origin)
            PoiType.DEALERS -> viewModel.getDealers(
                bounds, origin, wording, android.text.format.DateFormat.is24HourFormat(requireContext())
            )
            PoiType.FUEL -> viewModel.getGasStations(bounds, origin)
        }
    }

    private fun initButtons() {
        binding.myLocation.setOnClickListener { moveToPhoneLocation() }
        // Does nothing until the car's position is known; then the camera follows the car and the
        // car sheet opens.
        binding.resetPosition.setOnClickListener {
            carLocation?.let { car ->
                carLocationActive = true
                binding.mapView.initMapView(MapsFragmentInitAddress(car))
                speedDialPresenter.onPlaceSelected(car)
                bottomSheetController?.showFragment(binding.placeFragmentContainer, CAR_LOCATION_TAG)
            }
        }
        binding.filterActionsButton.setOnClickListener {
            // Fuel, and having no chosen kind, have no filter screen, so the tap is ignored.
            when (poiType) {
                PoiType.CHARGING_SPOTS -> findNavController().navigate(R.id.action_nav_map_to_chargingSpotFilterFragment)
                PoiType.DEALERS -> findNavController().navigate(R.id.action_nav_map_to_dealerActivitiesFilterFragment)
                else -> Unit
            }
        }
        binding.parkingFab.setOnClickListener {
            // Each tap flips the mode: turning it on opens the pin-my-car sheet at the pinned
            // place, and turning it off hides that sheet. The map handler receives the sheet
            // container's height.
            pinMyCarShowMode = !pinMyCarShowMode
            binding.mapView.initMapView(MapsFragmentHandlePinMyCarBtnClick(binding.placeFragmentContainer.height, this))
            if (pinMyCarShowMode) {
                pinnedPosition?.let { speedDialPresenter.onPlaceSelected(it) }
                bottomSheetController?.showFragment(binding.placeFragmentContainer, PIN_MY_CAR_TAG)
            } else {
                bottomSheetController?.hideFragment(PIN_MY_CAR_TAG)
            }
        }
        binding.fabAddStop.setOnClickListener {
            // Adds the selected point as a stop only when it is a cluster item with a position;
            // the route host is chosen in onItineraryClicked.
            viewModel.getSelectedPlace().value?.itemResult?.let { place ->
                (place as? MappableClusterItem)?.toLatLng()?.let { onItineraryClicked(it, place.toTitle()) }
            }
        }
    }

    internal fun initMap(map: GoogleMap) {
        googleMap = map
        // The map's own location button and toolbar are turned off; the fragment's myLocation
        // button moves to the phone instead.
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        val manager = ClusterManager<MappableItem<MappableClusterItem>>(requireContext(), map)
        // Returning true consumes the click. The selection change in the view model then drives
        // handleSelectedPlace.
        manager.setOnClusterItemClickListener { item ->
            viewModel.updateSelectedPlace(item)
            true
        }
        map.setOnCameraIdleListener {
            // Lets the cluster manager re-cluster for the new camera first, then offers a search
            // of the new area once a kind is chosen.
            manager.onCameraIdle()
            if (poiType != null) binding.searchAreaButton.show()
            val target = map.cameraPosition.target
            // With nothing pinned, the pin-my-car sheet follows the map's centre (where its button pins).
            if (pinnedPosition == null) pinMyCarViewModel.getPinMyCarGeoLiveData().value?.let {
                pinMyCarViewModel.getPinMyCarGeoLiveData().value = it.copy(
                    cameraStatus = com.pelderio.maps.ui.features.pinmycar.CameraStatus.CAMERA_MOVEMENT_ENDED,
                    destination = target
                )
            }
        }
        map.setOnMarkerClickListener { marker ->
            when (marker) {
                // The car and pin markers are handled here and consume the click; any other marker
                // goes to the cluster manager.
                carMarker -> {
                    speedDialPresenter.onPlaceSelected(carLocation)
                    bottomSheetController?.showFragment(binding.placeFragmentContainer, CAR_LOCATION_TAG)
                    true
                }
                pinMyCarMarker -> {
                    pinMyCarShowMode = true
                    pinnedPosition?.let { speedDialPresenter.onPlaceSelected(it) }
                    bottomSheetController?.showFragment(binding.placeFragmentContainer, PIN_MY_CAR_TAG)
                    true
                }
                else -> manager.onMarkerClick(marker)
            }
        }
        // A tap on empty map clears the selection and closes the sheet.
        map.setOnMapClickListener {
            viewModel.updateSelectedPlace(null)
            bottomSheetController?.clear()
        }
        clusterManager = manager
        // When GPS is already on, the position handler runs now instead of waiting for the next
        // location event.
        if (locationListener?.isGPSActivated() == true) MapsFragmentHandleNewPosition()(map)
        // Positions known before the map was ready could not be drawn, because the drawing helpers
        // return early without a map; they are drawn here.
        carLocation?.let(::drawCarMarker)
        pinnedPosition?.let(::addPinMyCarPin)
    }

    private fun handleLocationEvent(event: OneShotEvent<NonInstantiableBase>) {
        // getContentIfNotHandled yields each location event once; a redelivery gives null and
        // falls to the else branch.
        when (val content = event.getContentIfNotHandled()) {
            is LocationState -> {
                val latLng = LatLng(content.location.latitude, content.location.longitude)
                phoneLocation = latLng
                // The view model receives the same position as the origin for its requests.
                viewModel.updateOrigin(latLng)
                binding.mapView.initMapView(MapsFragmentHandleNewPosition())
            }
            is NoneState -> binding.mapView.initMapView(MapsFragmentHandleGpsActivationChanged())
            else -> Unit
        }
    }

    private fun handleCarMapUi(resource: Resource<CarMapUiModel>) {
        // Results without data are ignored and keep the previous car.
        val carUi = resource.data ?: return
        carMapUi = carUi
        speedDialPresenter.currentCarHasSendToCar = carUi.hasSendToCar
        if (carUi.isCarLocationActive) {
            // The full car position is requested only when the car shares its location and has a
            // VIN; the answer reaches carLocation through carLocationResultData.
            carUi.vin?.let { viewModel.getFullCarLocation(it) }
        }
        // Only the first car data picks a kind: charging spots for a car that has them, dealers
        // otherwise. A kind already picked by the user is kept.
        if (poiType == null) {
            selectPoiType(if (carUi.hasChargingSpots) PoiType.CHARGING_SPOTS else PoiType.DEALERS)
        }
        // Runs again so the reachable-area button reflects the new car.
        initReachableButton()
    }

    private fun handlePoiItems(resource: Resource<unnamed.MappableItemsWithFilterInfos?>?) {
        resource ?: return
        // The button spinner shows only while a kind is chosen and the load is in progress.
        poiType?.let { binding.poiFab.isLoading = resource.status == Status.LOADING }
        when (resource.status) {
            Status.SUCCESS -> {
                // Old markers are removed first, so a new area replaces the previous one instead
                // of adding to it.
                clusterManager?.clearItems()
                @Suppress("UNCHECKED_CAST")
                binding.mapView.initMapView(MapsFragmentShowPins(resource as Resource<unnamed.MappableItemsWithFilterInfos>, this))
                // Clustering is queued after the pins are handed to the map.
                binding.mapView.initMapView { clusterManager?.cluster() }
                binding.filterActionsButton.hasFilter = resource.data?.isFiltered == true
                // A successful but empty or null list opens the no-result sheet, the same as an
                // error does.
                if (resource.data?.mappableItems.isNullOrEmpty()) {
                    bottomSheetController?.showFragment(binding.placeFragmentContainer, NO_RESULT_TAG)
                }
            }
            Status.ERROR -> bottomSheetController?.showFragment(binding.placeFragmentContainer, NO_RESULT_TAG)
            else -> Unit
        }
    }

    private fun handleSelectedPlace(place: MappableItem<*>?) {
        // Anything that is not a cluster item, including a null selection, is ignored here;
        // clearing happens through the map click.
        val item = place?.itemResult as? MappableClusterItem ?: return
        speedDialPresenter.onPlaceSelected(item)
        item.toLatLng()?.let { binding.mapView.initMapView(MapsFragmentInitAddress(it)) }
        // Charging items always open the charging-spot sheet and are tracked, whatever kind is
        // chosen. Other items use the chosen kind's sheet, and no sheet opens when no kind is
        // chosen.
        val tag = if (item is ChargeUiModel) {
            viewModel.trackScreenChargingSpotDetails()
            PoiType.CHARGING_SPOTS.sheetTag
        } else poiType?.sheetTag
        tag?.let { bottomSheetController?.showFragment(binding.placeFragmentContainer, it) }
    }

    private fun handleSearchResult(result: SearchResult?) {
        // A null result, or one without coordinates, is ignored.
        val latLng = result?.latLng ?: return
        binding.searchView.searchText = result.text
        // The place id travels with the place so that onSendToCarClicked can use it.
        speedDialPresenter.onPlaceSelected(latLng, result.text, result.googlePlaceId)
        binding.mapView.initMapView(MapsFragmentInitAddress(latLng))
        bottomSheetController?.showFragment(binding.placeFragmentContainer, ADDRESS_TAG)
    }

    private fun handlePinnedPosition(pinnedPositionUi: PinnedPositionUi) {
        // The old pin is removed before the new one is added, because addPinMyCarPin does not
        // remove a previous marker.
        speedDialPresenter.onPinnedCar(pinnedPositionUi)
        removePinMyCarPin()
        pinnedPosition = pinnedPositionUi.position
        pinnedPosition?.let(::addPinMyCarPin)
        // While the pin sheet is open, the selected place moves to the new pin.
        if (pinMyCarShowMode) pinnedPosition?.let { speedDialPresenter.onPlaceSelected(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only an accepted result with data is used; it becomes the stored search result,
            // which handleSearchResult then draws.
            SEARCH_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK && data != null) {
                viewModel.getSearchResult().value = SearchResult(
                    data.getStringExtra(SearchActivity.PRIMARY_TEXT),
                    data.getParcelableExtra(SearchActivity.LATLNG_EXTRA_ARG),
                    data.getStringExtra(SearchActivity.GOOGLE_PLACE_ID)
                )
            }
            // The outcome of the geolocation activation request is passed to the location
            // listener.
            GPS_REQUEST_CODE -> locationListener?.onGpsActivationRequestResult(resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission answers are also passed to the location listener, which asked for them.
        locationListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /* Car and phone positions */

    private fun drawCarMarker(position: LatLng) {
        // Returns without a map, and initMap draws the car later. Removing the old marker first
        // keeps a single car marker.
        val map = googleMap ?: return
        carMarker?.remove()
        carMarker = map.addMarker(
            MarkerOptions().position(position).title(wording.getOrKey("navigation_my_car"))
        )
    }

    fun zoomToCarAndCurrentPosition(car: LatLng) {
        drawCarMarker(car)
        // Fits the car alone, or the car and the phone when the phone's position is known.
        val positions = listOfNotNull(car, phoneLocation)
        binding.mapView.initMapView { NavigationUtils.zoom(it, positions) }
    }

    fun moveToPhoneLocation() {
        // The camera stops following the car; with no known phone position, the user is asked to
        // turn geolocation on instead.
        carLocationActive = false
        phoneLocation?.let { binding.mapView.initMapView(MapsFragmentInitAddress(it)) }
            ?: locationListener?.requestGeolocationActivation()
    }

    /* Pin my car */

    fun addPinMyCarPin(position: LatLng) {
        // Without a map nothing is drawn; initMap adds the pin once the map is ready.
        val map = googleMap ?: return
        pinMyCarMarker = map.addMarker(
            MarkerOptions().position(position).title(wording.getOrKey("pin_my_car_title"))
        )
    }

    fun removePinMyCarPin() {
        pinMyCarMarker?.remove()
        // Cleared so that a later marker click can no longer match the removed pin.
        pinMyCarMarker = null
    }

    /* Reachable area */

    fun initReachableButton(location: LatLng? = carLocation) {
        // Reads _binding, so a call while no view exists does nothing.
        val button = _binding?.fabReachable ?: return
        button.reachableContract = this
        // location defaults to carLocation, and the area counts as visible while a drawer is held.
        button.init(
            ReachButtonSignal.newInstance(
                vehicleConf = viewModel.currentCar,
                remoteConfig = remoteConfig,
                userLocation = phoneLocation,
                chargingLocation = location,
                isReachableAreaVisible = reachableAreaDrawer != null,
                booleanPreferenceStore = booleanPreferenceStore
            )
        )
    }

    fun fetchReachableAreaInfo() {
        val car = viewModel.currentCar ?: return
        // Source points in a fixed order, phone then car, skipping any unknown position.
        val sources = listOfNotNull(
            phoneLocation?.let {
                ReachableAreaSourcePoint(wording.getOrKey("reachable_area_my_position"), it, R.drawable.ic_small_pin_address)
            },
            carLocation?.let {
                ReachableAreaSourcePoint(wording.getOrKey("reachable_area_my_car"), it, R.drawable.ic_small_pin_car)
            }
        )
        // The last known point wins, so the car is the source when both are known; with only the
        // phone known, the phone is the source.
        val selected = sources.lastOrNull()
        if (selected == null) {
            // Fetched as soon as a first position is known.
            reachableAreaActivation = true
            return
        }
        viewModel.fetchReachableAreaInfo(car, selected, sources)
    }

    fun handleReachableArea(state: ReachableAreaUiState) {
        // Any drawn area is removed first, so idle, loading and error states all leave the map
        // clear; only Success draws again.
        reachableAreaDrawer?.hide()
        reachableAreaDrawer = null
        if (state is ReachableAreaUiState.Success) drawReachableArea(state.data)
    }

    private fun drawReachableArea(area: ReachableArea) {
        // Without a geometry nothing is drawn and the button stays unselected.
        val drawer = area.shapeGeometry?.createDrawer() ?: return
        reachableAreaDrawer = drawer
        binding.mapView.initMapView { drawer.draw(requireContext(), it, true) }
        binding.fabReachable.applyButtonState(isSelected = true)
    }

    fun onReachableAreaError() {
        // Resets the button before reporting the error.
        binding.fabReachable.init()
        onErrorListener("reachable_area_error")
    }

    override fun onErrorListener(errorMessageKey: String) {
        // A long snackbar on the fragment's root shows the text of the given key.
        com.google.android.material.snackbar.Snackbar
            .make(binding.root, wording.getOrKey(errorMessageKey), com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
            .show()
    }

    override fun onPrivacyNotSharedListener() = showPrivacyDialog()

    override fun onNoLocationListener() {
        // The area is then fetched at the first fix, the same as when fetchReachableAreaInfo finds
        // no position.
        reachableAreaActivation = true
        locationListener?.requestAndConnect()
    }

    // ReachableState: a tap with no area shown asks for it (onCollapsedListener); a tap while it loads or shows takes it away.
    override fun onLoadingListener() = handleReachableArea(ReachableAreaUiState.ReachableAreaIdle)

    override fun onDeployedListener() = handleReachableArea(ReachableAreaUiState.ReachableAreaIdle)

    override fun onCollapsedListener() = fetchReachableAreaInfo()

    override fun onPrivacyGeoloOffListener() = showPrivacyDialog()

    fun handleVisibilityNavigationStation(visible: Boolean) {
        binding.fabAddStop.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /* Privacy */

    private fun showPrivacyDialogIfNeeded() {
        // The displayed flag lives in the activity-scoped view model, so the dialog shows at most
        // once while that view model lives, even when the view is rebuilt.
        if (viewModel.hasDataPrivacyRequirements && !viewModel.isPrivacyDialogDisplayed) {
            viewModel.setPrivacyDialogDisplayed(true)
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // The car's VIN goes with the dialog; it is null when there is no current car.
        findNavController().navigate(
            R.id.action_nav_map_to_geolocPrivacyDialogFragment,
            bundleOf("vin" to viewModel.currentCar?.vin)
        )
    }

    override fun shouldDisplayDataPrivacyDialog() = showPrivacyDialog()

    /* Speed dial actions */

    /** The pinned car is walked to; a car with the route planner plans the trip; other cars get the driving route. */
    override fun onItineraryClicked(latLng: LatLng, placeTitle: String?) {
        // The pin-my-car mode is checked first, so it wins even for a car with the route planner.
        val host = when {
            pinMyCarShowMode -> TripDetailsNavigationHost()
            carMapUi?.hasElectricRoutePlanner == true -> NavigationHostFactory()
            else -> NavigationFactory()
        }
        // A null title is passed as an empty string; the phone and car positions may each be null.
        host.makeNavigation().navigateTo(requireActivity(), phoneLocation, latLng, placeTitle.orEmpty(), carLocation, null)
    }

    override fun onOpenWithClicked(latLng: LatLng) {
        val intent = NavigationUtils.buildDestinationIntent(
            latLng, requireContext().packageManager, wording.getOrKey("navigation_cta_send")
        )
        // With no intent, or no app to handle it, the no-navigation-app screen opens instead.
        if (intent?.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            findNavController().navigate(R.id.action_nav_map_to_noNavigationAppFragment)
        }
    }

    override fun onSendToCarClicked(latLng: LatLng, title: String?, placeId: String?) {
        // Without a place id, the coordinates serve as the id; for example, 48.8 and 2.3 give
        // "48.8,2.3". The address sent is the search field's text.
        viewModel.sendDestinationToCar(
            destinationId = placeId ?: "${latLng.latitude},${latLng.longitude}",
            destinationName = title,
            vin = carMapUi?.vin,
            latLngEntity = latLng,
            destinationAddress = binding.searchView.searchText?.toString()
        )
    }

    override fun onShareLocationClicked(pinnedPosition: PinnedPositionUi?) {
        // Nothing is shared without a pinned position; the shared text is a map search link built
        // from the coordinates.
        val position = pinnedPosition?.position ?: return
        val text = "https://www.google.com/maps/search/?api=1&query=${position.latitude},${position.longitude}"
        startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
            wording.getOrKey("generic_share_cta")
        ))
    }

    override fun onDeletePinPositionClicked() {
        // pinnedPosition may be null and is passed as such.
        findNavController().navigate(
            R.id.action_nav_map_to_deletePinPositionFragment, bundleOf("position" to pinnedPosition)
        )
    }

    override fun onResetPinPositionClicked() {
        // The proposed new position is the camera centre, or the current pin when there is no map.
        findNavController().navigate(
            R.id.action_nav_map_to_restPinPositionFragment,
            bundleOf("position" to (googleMap?.cameraPosition?.target ?: pinnedPosition))
        )
    }

    /* Bottom sheet */

    override fun onBottomSheetHidden() {
        // A hidden sheet also ends pin-my-car mode and hides the speed dial.
        pinMyCarShowMode = false
        binding.poiFabMenu.visibility = View.GONE
        binding.mapView.initMapView(MapsFragmentOnBottomSheetHidden())
    }

    override fun onBottomSheetNavActionCompatibleShow(bottomSheetConfig: FragmentBottomSheetController.BottomSheetConfig) {
        // Pin-my-car sheets get their own set of actions; for other sheets, the actions depend on
        // send-to-car support of both the sheet and the car.
        val actions = if (bottomSheetConfig.isPinMyCarCompatible) {
            speedDialPresenter.getAvailableSpeedDialActionsForPinMyCar(speedDialPresenter.currentCarHasSendToCar)
        } else {
            speedDialPresenter.getAvailableSpeedDialActions(
                bottomSheetConfig.isSendToCarCompatible, speedDialPresenter.currentCarHasSendToCar, remoteConfig
            )
        }
        binding.poiFabMenu.setButtons(actions)
        binding.poiFabMenu.visibility = View.VISIBLE
    }

    override fun onBottomSheetNavActionNotCompatibleShow() {
        binding.poiFabMenu.visibility = View.GONE
    }

    /* Map view lifecycle */

    override fun onStart() {
        // Each MapView lifecycle call is forwarded by hand; pause and stop are forwarded before
        // super.
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Coming back to the tab redraws the map state the app changed meanwhile.
        binding.mapView.initMapView(MapsFragmentOnAppStateChanged(this))
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because state can be saved after onDestroyView, when _binding is null;
        // onCreateView restores this bundle.
        _binding?.let { outState.putBundle(MAP_VIEW_STATE, Bundle().also(it.mapView::onSaveInstanceState)) }
    }

    override fun onDestroyView() {
        // Pending point updates are cancelled before the map view is destroyed. After this, every
        // view and map reference is dropped, and binding must not be read until the next
        // onCreateView.
        viewModel.cancelPoiUpdate()
        binding.mapView.onDestroy()
        // Unregistering stops sheet callbacks from reaching this fragment while it has no view.
        bottomSheetController?.setOnBottomSheetStatusListener(null)
        bottomSheetController = null
        clusterManager = null
        googleMap = null
        carMarker = null
        pinMyCarMarker = null
        locationListener = null
        _binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Safe access, since this can arrive while no view exists.
        _binding?.mapView?.onLowMemory()
    }

    private companion object {
        /**
         * The request codes tell the search and GPS results apart in onActivityResult.
         */
        const val SEARCH_REQUEST_CODE = 4587
        const val GPS_REQUEST_CODE = 5479
        const val MAP_VIEW_STATE = "map_view_state"
        /**
         * Tags naming the bottom-sheet fragments that are shown through showFragment and hidden
         * through hideFragment.
         */
        const val CAR_LOCATION_TAG = "car_location_fragment"
        const val ADDRESS_TAG = "address_fragment"
        const val NO_RESULT_TAG = "poi_no_result_fragment"
        const val PIN_MY_CAR_TAG = "pin_my_car_tag"
    }
}
