/*
 * Shows a route on a Google map, with its addresses, total duration and distance in a sliding
 * panel and a button that opens an external navigation app. onCreate binds the views, gets the
 * view model, observes its itinerary and then asks for the map asynchronously. onMapReady either
 * starts a location request, when the intent holds a non-empty BUNDLE_INFO bundle, or calls
 * prepareTrip directly. In the location path the first position is stored, the listener is
 * disconnected and prepareTrip runs, so the trip starts from the device position. The view model's
 * Resource updates then become a loader, an error snackbar or a drawn route, and drawing is
 * skipped while the map is not yet set.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.bradeza.googleservices.models.directions.LegsItem
import com.bradeza.googleservices.models.directions.RoutesItem
import com.bradeza.googleservices.utils.MRLocationListener
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maps.extensions.toGmsLatLng
import com.pelderio.maps.utils.NavigationUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import unnamed.MiniPlayerBinding as ActivityTripDetailsBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.ConnectivityChecker2 as ConnectivityChecker
import androidx.databinding.DataBindingUtil
import unnamed.PermissionDeniedState as GpsPermissionDeniedEvent
import dagger.android.AndroidInjection
import unnamed.Itinerary
import unnamed.LocationState
import com.google.android.gms.maps.GoogleMap
import unnamed.PinIcons as MarkerIconFactory
import unnamed.MileageFormatter
import unnamed.NoneState
import unnamed.NonInstantiableBase
import com.google.android.gms.maps.OnMapReadyCallback
import unnamed.OneShotEvent
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.TripInfo
import unnamed.getColorFromAttribute
import unnamed.getOrKey
import unnamed.isLocationEnabled
import com.pelderio.core.reObserve
import unnamed.setOneMapStyle
import unnamed.setToolbar
import unnamed.toLatLng

/**
 * Screen showing the route between an origin and a destination.
 * The route is drawn as a polyline on the map, and its duration and distance are shown in a sliding panel.
 */
class TripDetailsActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Every injected field is filled by AndroidInjection.inject at the very start of onCreate, so
     * none of them may be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var mileageFormatter: MileageFormatter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Read only by the GPS broadcast receiver to decide whether to reconnect the location listener
     * or show the GPS message.
     */
    @Inject
    lateinit var providerState: ConnectivityChecker

    /**
     * Used only when the screen is opened with notification data; the intent path never creates a
     * listener.
     */
    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListener.MRLocationListenerFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    internal lateinit var viewModel: TripDetailsViewModel

    /**
     * Assigned in onMapReady; drawing methods check isInitialized first because the itinerary can
     * arrive before the map.
     */
    lateinit var map: GoogleMap

    /**
     * Last successful itinerary, kept so tryDisplayItinerary can draw it once the map exists.
     */
    private var itinerary: Itinerary? = null

    /**
     * Set from the first location event and used as the origin of the notification trip; reset to
     * null when GPS is reported off.
     */
    private var currentPosition: LatLng? = null

    private lateinit var binding: ActivityTripDetailsBinding

    private val disposables = CompositeDisposable()

    /**
     * Stays null in the intent path, so every call made through it with ?. does nothing there.
     */
    private var locationListener: MRLocationListener? = null

    /**
     * Registered in onResume and unregistered in onPause, so provider changes are handled only
     * while the screen is in the foreground.
     */
    private val gpsStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
                if (providerState.isGPSEnabled()) {
                    // GPS came back on: asking for a position again leads to handleNewPosition and
                    // a fresh prepareTrip.
                    locationListener?.requestAndConnect()
                } else {
                    showError(wording.getOrKey("generic_gps_message_body"))
                }
            }
        }
    }

    private fun displayDirectionsResult(itinerary: Itinerary) {
        // The map may not be initialized yet
        if (!::map.isInitialized) {
            return
        }

        // Clears earlier markers and polylines so that a new result does not stack on top of the
        // previous one.
        map.clear()

        // With a route, both markers, the addresses and the polyline are drawn; without one, only
        // the no-route text is shown and the camera fits origin and destination with 150 padding.
        itinerary.route?.let {
            with(itinerary) {
                addMarker(origin, true)
                addMarker(destination, false)
            }
            displayAddresses()
            displayRoute(it)
            binding.artistText.text = wording.getOrKey("navigation_trip_detail_fastest")
        } ?: {
            binding.artistText.text = wording.getOrKey("navigation_trip_detail_no_route")
            binding.timeText.text = ""
            NavigationUtils.zoom(map, listOf(itinerary.origin, itinerary.destination), 150)
        }.invoke()

        // Also shows the panel collapsed, with or without a route.
        toggleLoader(false)
    }

    private fun displayAddresses() {
        binding.statusText.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.playFab.visibility = View.VISIBLE
    }

    private fun displayPanel() {
        binding.slidingPanel.isEnabled = true
        binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    private fun hidePanel() {
        binding.slidingPanel.isEnabled = false
        binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    /**
     * Draws the route, shows its total duration and distance and zooms on its bounds.
     */
    private fun displayRoute(route: RoutesItem) {
        handleOriginDestination(route.legs)
        // Decodes the overview polyline into a list of points, so the line follows the route's
        // summary shape, not the individual legs.
        val polyLine = PolyUtil.decode(route.overviewPolyline.points)

        val polylineOptions = PolylineOptions().apply {
            width(10F)
            color(getColorFromAttribute(R.attr.ligneTrajetColor))
            geodesic(false)
            jointType(2)
            addAll(polyLine)
            // Walking routes are drawn dashed with the shared gap/dash pattern; other routes stay
            // solid.
            if (viewModel.tripInfo.isInWalkingMode) {
                pattern(dashPattern)
            }
        }
        map.addPolyline(polylineOptions)

        // Totals add up every leg; with null legs both stay 0 and the text reads "00 h 00 / " plus
        // the formatted 0 meters.
        var totalTime = 0L
        var totalDistance = 0
        route.legs?.forEach {
            totalTime += it.duration.value
            totalDistance += it.distance.value
        }

        // Hours are not capped at 24: legs of 3700 s and 1400 s give 5100 s, so 5100 / 3600 = 1
        // and 5100 % 3600 / 60 = 25, shown as "01 h 25".
        binding.timeText.text = String.format(
            "%02d h %02d / %s",
            totalTime / 3600,
            totalTime % 3600 / 60,
            mileageFormatter.convertMeters(totalDistance)

        )
        with(route.bounds) {
            val northEastAsLatLng = LatLng(northeast.lat, northeast.lng)
            val southWestAsLatLng = LatLng(southwest.lat, southwest.lng)
            // LatLngBounds takes the southwest corner first, so the two points are passed in that
            // order.
            NavigationUtils.zoom(map, LatLngBounds(southWestAsLatLng, northEastAsLatLng), 150)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.setOneMapStyle(this)
        map.uiSettings.isMapToolbarEnabled = false

        // The trip from a notification needs the current position first; prepareTrip then runs
        // from handleNewPosition.
        if (isDataFromNotif()) {
            locationListener?.requestAndConnect()
        } else {
            prepareTrip()
        }
    }

    private fun setMapCallBackToBeTriggeredWhenGoogleMapReady() {
        // The safe cast means that a missing fragment or one of another type silently leaves
        // onMapReady uncalled.
        val googleMapsFragment = supportFragmentManager.findFragmentById(R.id.map_layout)
        (googleMapsFragment as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun handleGPSActivationChanged() {
        // Returns early only when a listener exists and reports GPS as active; with no listener
        // the GPS message is always shown.
        locationListener?.run {
            if (this.isGPSActivated()) {
                return
            }
        }
        currentPosition = null
        showError(wording.getOrKey("generic_gps_message_body"))
    }

    private fun handleGPSPermissionDenied() {
        showError(wording.getOrKey("generic_nolocation_permission"))
    }

    private fun listenSlidingLayout() {
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // Rotate the arrow while the panel slides up or down
                binding.albumArt.rotationX = slideOffset * 180
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                // Bottom padding is added only when expanded and removed only when collapsed;
                // other states leave it unchanged.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    map.setPadding(0, 0, 0, resources.getDimension(R.dimen.sliding_panel_parallax_offset).toInt())
                }
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    map.setPadding(0, 0, 0, 0)
                }
            }
        })
    }

    private fun setUpOriginTextViewIcon(inWalkingMode: Boolean) {
        val drawable = MarkerIconFactory.getBitmap(inWalkingMode, true).smallThermal
        binding.statusText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        // The tag keeps the icon resource that is set on the text view.
        binding.statusText.tag = drawable
    }

    private fun setUpDestinationTextView(inWalkingMode: Boolean) {
        // Unlike the origin icon, the destination icon also depends on whether the data came from
        // a notification.
        val drawable = MarkerIconFactory.getBitmap(inWalkingMode, false, isDataFromNotif()).smallThermal
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        binding.titleText.tag = drawable
    }

    private fun setUpSlidingLayoutTextViews() {
        val inWalkingMode = viewModel.tripInfo.isInWalkingMode
        setUpOriginTextViewIcon(inWalkingMode)
        setUpDestinationTextView(inWalkingMode)
    }

    private fun onItineraryChange(data: Resource<Itinerary>?) {
        data?.let {
            val itinerary = data.data
            Timber.d(data.toString())
            when {
                // Branches are tested in order: a success needs non-null data before it is stored
                // and drawn; error or missing data shows the generic error.
                data.status == Status.SUCCESS && itinerary != null -> {
                    this.itinerary = itinerary
                    tryDisplayItinerary()
                }
                data.status == Status.ERROR || itinerary == null -> {
                    showError()
                }
                data.status == Status.LOADING -> {
                    toggleLoader(true)
                }
                else -> return
            }
        }
    }

    private fun tryDisplayItinerary() {
        if (!::map.isInitialized) {
            return
        }
        itinerary?.let {
            displayDirectionsResult(it)
        }
    }

    /**
     * Hides the panel before the snackbar, so the panel comes back only through a later
     * toggleLoader(false) or displayPanel.
     */
    private fun showError(message: String = wording.getOrKey("banner_title_oups")) {
        hidePanel()
        snackBarHelper.error(binding.root, message)
    }

    /**
     * From a push notification, the trip goes from the current position to the destination sent in the notification.
     * Otherwise, origin, destination and walking mode come from the intent extras.
     */
    private fun prepareTrip() {
        // Both TripInfo values are always built; the notification one is used only when
        // BUNDLE_INFO is non-empty.
        val tripInfoFromIntent = getDataFromIntent()
        val tripInfoFromNotification = getDataFromPushNotification()
        viewModel.onTripInfoReceived(tripInfoFromNotification.takeIf { isDataFromNotif() } ?: tripInfoFromIntent)
        // The GPS notice is hidden in walking mode and shown otherwise.
        binding.subtitleText.isGone = viewModel.tripInfo.isInWalkingMode
        // The route request follows onTripInfoReceived because it reads the trip just handed over;
        // the error check and icons then use the same tripInfo.
        viewModel.retrieveRouteIfCan()
        showErrorMessageForRouteIfNeeded()
        setUpSlidingLayoutTextViews()
    }

    /**
     * Missing extras give a null origin or destination and driving mode; the last argument is
     * false for this path.
     */
    private fun getDataFromIntent(): TripInfo {
        return TripInfo(
            intent?.extras?.getParcelable("origin_key"),
            intent?.extras?.getParcelable("destination_key"),
            intent?.extras?.getBoolean("is_walking", false) ?: false,
            false
        )
    }

    private fun getDataFromPushNotification(): TripInfo {
        with(intent?.getBundleExtra("BUNDLE_INFO")) {
            // The origin is currentPosition, which is still null until a position arrives; walking
            // is chosen when the redirection text contains "walking".
            return TripInfo(
                currentPosition,
                Pair(this?.getString("finalDestinationLatitude"), this?.getString("finalDestinationLongitude")).toLatLng(),
                this?.getString("redirection")?.contains("walking") ?: false,
                true
            )
        }
    }

    private fun showErrorMessageForRouteIfNeeded() {
        val locationEnabled = isLocationEnabled()
        val tripInfo = viewModel.tripInfo
        // Last mile navigation needs the location to be enabled, otherwise an origin is needed
        val isErrorPresent = when {
            // Last mile trips need location enabled; other trips need an origin. Either failing
            // case shows the GPS message.
            tripInfo.isLastMileNavigation && !locationEnabled -> true
            tripInfo.isLastMileNavigation.not() && tripInfo.origin == null -> true
            else -> false
        }
        if (isErrorPresent.not()) {
            // No GPS error but no destination on a normal trip gives the generic error instead.
            if (tripInfo.isLastMileNavigation.not() && tripInfo.destination == null) {
                showError()
            }
        } else {
            showError(wording.getOrKey("generic_gps_message_body"))
        }
    }

    /**
     * False for a missing bundle as well as for a bundle with no keys.
     */
    private fun isDataFromNotif() = intent?.getBundleExtra("BUNDLE_INFO")?.isEmpty() == false

    private fun addMarker(lng: LatLng, from: Boolean) {
        val inWalkingMode = viewModel.tripInfo.isInWalkingMode
        val icon = MarkerIconFactory.getBitmap(inWalkingMode, from, isDataFromNotif()).thermal
        // The marker icon depends on walking mode, on whether it is the origin and on the
        // notification flag.
        map.addMarker(MarkerFactory.getMarker(this, LatLng(lng.latitude, lng.longitude), icon))
    }

    private fun initButtonCommunicationsFragmentRegister() {
        binding.playFab.setOnClickListener {
            // run returns startActivity's Unit, which is non-null, so the error shows only when no
            // destination intent could be built.
            if (NavigationUtils.buildDestinationIntent(viewModel.tripInfo.destination, packageManager, wording.getOrKey("navigation_cta_send"))?.run {
                    startActivity(this)
                } == null) {
                snackBarHelper.error(binding.root, wording["generic_error_no_navigation_app"] ?: wording.getOrKey("banner_title_oups"))
            }
        }
    }

    private fun initGpsDisclaimerTV() {
        binding.subtitleText.text = wording["navigation_trip_detail_gps_notice"]
    }

    private fun registerToListenGPSChange(): Intent? {
        val filter = IntentFilter().apply {
            addAction("android.location.PROVIDERS_CHANGED")
        }
        // The returned sticky intent is not used by callers.
        return registerReceiver(gpsStateReceiver, filter)
    }

    private fun unRegisterToListenGPSChange() = unregisterReceiver(gpsStateReceiver)

    private fun toggleLoader(loading: Boolean) {
        if (!loading) {
            // Showing the panel first, then setting isEnabled from loading, leaves it enabled and
            // collapsed when loading ends.
            displayPanel()
        }
        binding.progressBar.isVisible = loading
        binding.controlsLayout.isVisible = !loading
        binding.playFab.isEnabled = !loading
        binding.slidingPanel.isEnabled = !loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, and the binding and view model must exist
        // before the observer and map request are set up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details)
        setToolbar(binding.toolbar, wording.getOrKey("navigation_route_title"))
        viewModel = ViewModelProvider(this, viewModelFactory).get(TripDetailsViewModel::class.java)
        viewModel.itinerary.reObserve(this, ::onItineraryChange)
        setMapCallBackToBeTriggeredWhenGoogleMapReady()
        initGpsDisclaimerTV()
        initButtonCommunicationsFragmentRegister()
        listenSlidingLayout()
        // In the notification path the container is shown only once a position arrives; otherwise
        // it is shown at once with the loader running.
        if (isDataFromNotif()) {
            tracker.trackEvent(TrackEvent.LAST_MILE_NOTIFICATION_CLICK)
            locationListener = mrLocationListenerFactory.create(this)
            locationListener?.getLocationEventData()?.observe(this, ::handleLocationEvent)
            tracker.screenView(ScreenView.LAST_MILE_NAVIGATION)
        } else {
            binding.container.isVisible = true
            toggleLoader(true)
        }
    }

    private fun handleLocationEvent(event: OneShotEvent<NonInstantiableBase>) {
        // Each event is handled once; a repeated or unknown event does nothing.
        when (val eventContent = event.getContentIfNotHandled()) {
            is LocationState -> handleNewPosition(eventContent)
            is NoneState -> handleGPSActivationChanged()
            is GpsPermissionDeniedEvent -> handleGPSPermissionDenied()
            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only this request code goes to the location listener; every other result goes to the
        // default handling.
        if (requestCode == 5479) {
            locationListener?.onGpsActivationRequestResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleOriginDestination(legs: List<LegsItem>?) {
        // Null or empty legs leave the previous address texts untouched.
        if (legs == null || legs.isEmpty()) {
            return
        }

        // Origin text is the first leg's start and destination text the last leg's end; with one
        // leg both come from it.
        binding.statusText.text = legs.firstOrNull()?.startAddress
        binding.titleText.text = legs.lastOrNull()?.endAddress
    }

    override fun onResume() {
        super.onResume()
        registerToListenGPSChange()
    }

    override fun onStart() {
        super.onStart()
        // Lowercases the keyword with the device's default locale before sending the screen view
        // on each start.
        val keywordFromTypeWording = Locale.getDefault().run {
            "Navigation".lowercase(this)
        }
        tracker.screenView("nav | itinerary details", keywordFromTypeWording)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        unRegisterToListenGPSChange()
    }

    private fun handleNewPosition(eventContent: LocationState) {
        currentPosition = eventContent.location.toGmsLatLng()
        // Disconnecting after the first fix keeps later positions from rerunning prepareTrip until
        // requestAndConnect is called again.
        locationListener?.disconnectListener()
        binding.container.isVisible = true
        displayPanel()
        prepareTrip()
    }

    companion object {
        /**
         * A 20 pixel gap followed by a 20 pixel dash, repeated along the walking polyline.
         */
        private val dashPattern: List<PatternItem> = listOf(Gap(20F), Dash(20F))
    }
}
