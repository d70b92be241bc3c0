/*
 * Shows a computed charging itinerary on a map, with a sliding panel that lists its steps, and
 * lets the user hand the route to a navigation app. onCreate injects dependencies, builds the view
 * binding, creates two view models, requests the map asynchronously, reads the itinerary and
 * parameters from the launching Intent, then fills the panel, wires the send button and attaches
 * the panel listener. Once the map has loaded, markers and the route line are drawn from the same
 * itinerary, each through its own view model's LiveData. A missing itinerary puts the panel into
 * an error state and hides the send button.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.text.SpannableString
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Status
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.StepPointsItem
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity
import com.pelderio.maps.ui.model.SrpParameters
import com.pelderio.maps.ui.model.StepPoints
import com.dacia.mydacia.one.fr.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import unnamed.ActivityTripItineraryBinding
import unnamed.AppActivity
import dagger.android.AndroidInjection
import unnamed.CarListCache
import unnamed.JourneyFormatter
import com.google.android.gms.maps.GoogleMap
import unnamed.MarkerRenderer
import unnamed.MileageFormatter
import com.google.android.gms.maps.OnMapReadyCallback
import unnamed.PolylineDrawer
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import io.reactivex.Single
import unnamed.SpanBuilder
import unnamed.TextSpanStyle
import unnamed.ThemeUtils
import unnamed.Tracker
import unnamed.TripListDetailBinding
import unnamed.TripStepsAdapter
import unnamed.BindingViews as ViewFinder
import unnamed.dpFromPx
import unnamed.setOneMapStyle
import unnamed.setToolbar

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate calls back into onMapReady on this
 * activity.
 */
class ItineraryActivity : AppActivity(), OnMapReadyCallback {

    /**
     * Injected text table looked up by key; it supplies the toolbar title, the panel's format
     * strings and the error messages.
     */
    @Inject
    lateinit var wording: Map<String, String>

    /**
     * One factory builds both view models, so both are scoped to this activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var benomadResponseParser: JourneyFormatter
    @Inject
    lateinit var mileageFormatter: MileageFormatter
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    lateinit var tracker: Tracker

    /**
     * Assigned in onCreate before any map callback or panel listener can read them.
     */
    lateinit var stationsViewModel: StationsViewModel
    lateinit var pathViewModel: PathViewModel

    /**
     * Read from the Intent extras; null when the extra is absent or of another type, which makes
     * updatePanel show the error state and leaves the map without markers or a route.
     */
    private var itinerary: BenomadResponse? = null
    private var srpParameters: SrpParameters? = null

    /**
     * Set to true only while the panel is expanded and false on any other panel state, by the
     * listener in updateSlidingPanel.
     */
    private var buttonDetailClicked = false

    private lateinit var binding: ActivityTripItineraryBinding

    /**
     * Injection comes first so the lateinit fields are set before any later line in this method
     * reads them.
     */
    override fun onCreate(it: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(it)
        binding = inflateBinding()
        setContentView(binding.root)

        setToolbar(binding.toolbarItinerary, wording.getOrKey("poi_itinerary"))

        // ViewModelProvider returns the same instances for this activity across configuration
        // changes, so the LiveData observed later keeps its state.
        stationsViewModel = ViewModelProvider(this, viewModelFactory).get(StationsViewModel::class.java)
        pathViewModel = ViewModelProvider(this, viewModelFactory).get(PathViewModel::class.java)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // The safe cast yields null instead of throwing when the extra is missing or has the wrong
        // type.
        itinerary = intent.getParcelableExtra<Parcelable>(ITINERARY_OBJECT_KEY) as? BenomadResponse
        srpParameters = intent.getParcelableExtra<Parcelable>(PARAMETER_OBJECT_KEY) as? SrpParameters

        // Must run after srpParameters is read, because the step adapter built here receives it.
        updatePanel(itinerary)
        updateButtons(wording)
        updateSlidingPanel()
    }

    // Binds the layout's views, failing with the id of the first one that is missing
    private fun inflateBinding(): ActivityTripItineraryBinding {
        // Inflated with no parent; the returned root becomes the content view in onCreate.
        val view = layoutInflater.inflate(R.layout.activity_trip_itinerary, null, false)
        // missingId is advanced to each id just before that view is looked up, so a failed lookup
        // falls through to the final throw naming exactly that id; for example, if the loader is
        // absent the message names R.id.loader.
        var missingId = R.id.app_bar_layout
        if ((ViewFinder.findChildViewById(R.id.app_bar_layout, view) as AppBarLayout?) != null) {
            missingId = R.id.loader
            val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
            if (loader != null) {
                missingId = R.id.poi_itinerary_button
                val poiItineraryButton = ViewFinder.findChildViewById(R.id.poi_itinerary_button, view) as FloatingActionButton?
                if (poiItineraryButton != null) {
                    missingId = R.id.sliding_layout_itinerary
                    val slidingLayout = ViewFinder.findChildViewById(R.id.sliding_layout_itinerary, view) as SlidingUpPanelLayout?
                    if (slidingLayout != null) {
                        missingId = R.id.toolbar_itinerary
                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar_itinerary, view) as Toolbar?
                        if (toolbar != null) {
                            missingId = R.id.trip_list_detail
                            // The included detail layout gets its own tracker, missingDetailId,
                            // because its children are searched inside it and its failure is
                            // reported by the inner throw.
                            val tripListDetail = ViewFinder.findChildViewById(R.id.trip_list_detail, view)
                            if (tripListDetail != null) {
                                var missingDetailId = R.id.arrow_indicator
                                val arrowIndicator = ViewFinder.findChildViewById(R.id.arrow_indicator, tripListDetail) as ImageView?
                                if (arrowIndicator != null) {
                                    missingDetailId = R.id.ic_error
                                    val icError = ViewFinder.findChildViewById(R.id.ic_error, tripListDetail) as ImageView?
                                    if (icError != null) {
                                        missingDetailId = R.id.panel_info_container
                                        // This container and view9 are only checked for presence;
                                        // neither is stored in the binding.
                                        if ((ViewFinder.findChildViewById(R.id.panel_info_container, tripListDetail) as LinearLayout?) != null) {
                                            // The included root must be a FrameLayout, otherwise
                                            // this cast throws a ClassCastException rather than
                                            // the missing-view error.
                                            val detailRoot = tripListDetail as FrameLayout
                                            missingDetailId = R.id.trip_list
                                            val tripList = ViewFinder.findChildViewById(R.id.trip_list, tripListDetail) as RecyclerView?
                                            if (tripList != null) {
                                                missingDetailId = R.id.tv_origin
                                                val tvOrigin = ViewFinder.findChildViewById(R.id.tv_origin, tripListDetail) as TextView?
                                                if (tvOrigin != null) {
                                                    missingDetailId = R.id.tv_trip_scheduled
                                                    val tvTripScheduled = ViewFinder.findChildViewById(R.id.tv_trip_scheduled, tripListDetail) as TextView?
                                                    if (tvTripScheduled != null) {
                                                        missingDetailId = R.id.view9
                                                        if (ViewFinder.findChildViewById(R.id.view9, tripListDetail) != null) {
                                                            val detailBinding = TripListDetailBinding(
                                                                detailRoot,
                                                                arrowIndicator,
                                                                icError,
                                                                tripList,
                                                                tvOrigin,
                                                                tvTripScheduled
                                                            )
                                                            // The inflated root must be a ConstraintLayout for
                                                            // this cast to succeed.
                                                            return ActivityTripItineraryBinding(
                                                                view as ConstraintLayout,
                                                                loader,
                                                                poiItineraryButton,
                                                                slidingLayout,
                                                                toolbar,
                                                                detailBinding
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any child of the detail layout is missing; the name
                                // comes from the last id tried.
                                throw NullPointerException(
                                    "Missing required view with ID: " + tripListDetail.resources.getResourceName(missingDetailId)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any outer view is missing, including the detail layout itself.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Styling and drawing wait for the map-loaded callback rather than running as soon as the map
     * object exists; RemoteException is rethrown as the unchecked RuntimeRemoteException.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            googleMap.setOnMapLoadedCallback {
                googleMap.setOneMapStyle(this)
                drawMarkers(googleMap, itinerary)
                drawPolyline(googleMap, itinerary)
                try {
                    googleMap.uiSettings.isMapToolbarEnabled = false
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * The renderer is bound to this map instance; the itinerary is wrapped in Single.just and
     * handed to the view model, whose LiveData is observed with this activity as lifecycle owner,
     * so updates stop once the activity is destroyed.
     */
    private fun drawMarkers(googleMap: GoogleMap, response: BenomadResponse?) {
        val markerRenderer = MarkerRenderer<StepPointsItem>(applicationContext, googleMap)

        // With a null response nothing is fetched or observed, so no markers appear.
        response?.let {
            stationsViewModel.fetchMappableItems(Single.just(it))

            stationsViewModel.mappableItems.observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // Markers are added only on SUCCESS, each drawn with the same plug
                        // drawable.
                        markerRenderer.addMarkers(resource?.data, R.drawable.icebigplugbasic)
                    }
                    Status.ERROR -> {
                        resource?.message
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Mirrors drawMarkers, but goes through pathViewModel and draws a route line with two pin
     * drawables instead of markers.
     */
    private fun drawPolyline(googleMap: GoogleMap, response: BenomadResponse?) {
        val polylineDrawer = PolylineDrawer(
            this,
            googleMap,
            R.drawable.ic_pin_car,
            R.drawable.ic_pin_address
        )

        response?.let {
            pathViewModel.fetchMappableItems(Single.just(it))

            pathViewModel.mappableItems.observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        polylineDrawer.drawPolyline(resource?.data)
                    }
                    Status.ERROR -> {
                        resource?.message
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fills the panel header from parseJourney's triple: the first value is shown bold in the
     * primary color, the second as a charging time in parentheses, and the third inside the ETA
     * sentence; the step list comes from stationsViewModel.
     */
    private fun updatePanel(response: BenomadResponse?) {
        response?.let {
            val journey: Triple<String, String, String>? = benomadResponseParser.parseJourney(response)
            // Falls back to "%s" when the key is absent, so the charging time is still shown on
            // its own.
            val chargingTimeFormat: String = wording["srp_details_trip_charging_time"] ?: "%s"
            // The wording is embedded inside the pattern; if it holds a malformed specifier
            // String.format throws and the plain pattern is used. With the fallback and a second
            // value of "45 min", the result is " (45 min)".
            val chargingTime: String = try {
                String.format(" ($chargingTimeFormat)", journey?.second ?: "")
            } catch (e: Exception) {
                String.format(" (%s)", journey?.second ?: "")
            }
            // Resolved from a theme attribute, so the bold text follows the current theme.
            val primaryColor = ThemeUtils.getResIdFromAttribute(this, R.attr.labelPrimaire1Color)

            val spannableString: SpannableString = SpanBuilder()
                .append(journey?.first ?: "", TextSpanStyle(applicationContext).apply {
                    color(primaryColor)
                    typeface(Typeface.BOLD)
                    size(R.dimen.poi_iti_big)
                })
                .append(chargingTime, TextSpanStyle(applicationContext).apply {
                    size(R.dimen.iti_info_card_bottom)
                })
                .toSpannableString()

            binding.tripListDetail.tvOrigin.setText(spannableString)

            val etaFormat: String = wording.getOrKey("srp_details_eta")
            // Same guard as the charging time: a bad ETA format falls back to showing the third
            // value alone.
            binding.tripListDetail.tvTripScheduled.text = try {
                String.format(etaFormat, journey?.third ?: "")
            } catch (e: Exception) {
                String.format("%s", journey?.third ?: "")
            }

            val layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            binding.tripListDetail.tripList.layoutManager = layoutManager

            // One Intent is created and reused for every row click; each click overwrites its two
            // extras before starting the detail screen.
            val intent = Intent(this, DetailedInformationActivity::class.java)

            binding.tripListDetail.tripList.adapter = TripStepsAdapter(
                stationsViewModel.getAllStepPoint(response, srpParameters),
                wording.getOrKey("srp_details_station_charging_time"),
                mileageFormatter
            ) { stepPoint: StepPoints?, position: Int ->

                launchLoader(true)
                // Position is passed as a String, so the receiving screen must read it with
                // getStringExtra.
                intent.putExtra("stepPoint", stepPoint)
                intent.putExtra("stepPosition", position.toString())
                startActivity(intent)
            }
        } ?: run {
            // Error state when there is no itinerary: the panel is no longer clickable, sending is
            // impossible and an error icon is shown.
            binding.tripListDetail.root.setClickable(false)
            binding.poiItineraryButton.hide()
            binding.tripListDetail.icError.visibility = View.VISIBLE
            binding.tripListDetail.icError.setImageResource(R.drawable.ic_srp_problem)

            // Replaces tvOrigin's layout params so the unavailable-data message sits centered
            // below a top margin taken from dpFromPx for 100.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Define the margins, left, top, right, bottom
            lp.setMargins(
                0,
                dpFromPx(applicationContext, 100f).toInt(),
                0,
                0
            )
            lp.gravity = Gravity.CENTER
            binding.tripListDetail.tvOrigin.layoutParams = lp
            binding.tripListDetail.tvOrigin.text = wording.getOrKey("generic_unavailable_data")
            binding.tripListDetail.tvTripScheduled.text = ""
        }
    }

    /**
     * The same wording map is handed to the click handler for its error toast.
     */
    private fun updateButtons(wording: Map<String, String>) {
        binding.poiItineraryButton.setOnClickListener {
            onSendToVehicleClick(this, wording, it)
        }
    }

    private fun updateSlidingPanel() {
        binding.slidingLayoutItinerary.isEnabled = true
        // Lets the step list scroll inside the panel instead of every drag moving the panel.
        binding.slidingLayoutItinerary.setScrollableView(binding.tripListDetail.tripList)

        val listener = object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow turns
                // from 0 to 180 degrees; halfway, 0.5 gives 90.
                binding.tripListDetail.arrowIndicator.rotationX = slideOffset * 180
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                when (newState) {
                    // Reaching the expanded state records the itinerary details screen with the
                    // tracker.
                    SlidingUpPanelLayout.PanelState.EXPANDED -> {
                        buttonDetailClicked = true
                        pathViewModel.trackScreenItineraryDetailsResult()
                    }
                    else -> {
                        buttonDetailClicked = false
                    }
                }
            }
        }
        val slidingLayout = binding.slidingLayoutItinerary
        slidingLayout.addPanelSlideListener(listener)
    }

    private fun launchLoader(showLoader: Boolean) {
        binding.loader.visibility = if (showLoader) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Logs which screen the send came from, based on the panel state, then opens the itinerary URL
     * built by stationsViewModel, trying the Google Maps app first, then any app that handles the
     * URI, and finally showing a toast.
     */
    private fun onSendToVehicleClick(activity: Activity, wording: Map<String, String>, view: View) {
        if (binding.slidingLayoutItinerary.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            tracker.trackEvent(
                "Smart itinerary details",
                "Send to vehicle")
        } else {
            tracker.trackEvent(
                "Smart itinerary results",
                "Send to vehicle")
        }

        val uri: String? = stationsViewModel.createGoogleMapItineraryUrl(itinerary)
        val gmmIntentUri: Uri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Restricting the package makes only the Google Maps app eligible; if it is missing,
        // startActivity throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            this@ItineraryActivity.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            // Same URI with no package set, so any installed app able to view it can be chosen.
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                this@ItineraryActivity.startActivity(mapIntent)
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(activity, wording.getOrKey("generic_error_no_navigation_app"), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loader that a step click showed before the detail screen opened, once the user
        // comes back.
        launchLoader(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var intResult = false
        when (item.itemId) {
            // The toolbar's up button closes this screen instead of navigating up.
            android.R.id.home -> {
                finish()
                intResult = true
            }
            else -> intResult = super.onOptionsItemSelected(item)
        }

        return intResult
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the detail screen records the results screen
        // again.
        pathViewModel.trackScreenSmartItineraryResult()
    }

    /**
     * Extra keys that callers must use when putting the itinerary and parameters into the
     * launching Intent.
     */
    companion object {
        const val ITINERARY_OBJECT_KEY = "Itinerary"
        const val PARAMETER_OBJECT_KEY = "Parameter"
    }

}
