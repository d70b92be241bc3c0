/*
 * Shows dealers from the shared pick-a-dealer view model as markers on a map, with a bottom sheet
 * of dealers below it. Once the map is ready, each dealer list emission replaces all markers, fits
 * the camera around the dealers and shows the bottom sheet. The camera fit waits for a layout pass
 * of the map view. The first fit jumps straight there and later fits animate; that choice is kept
 * across saved instance state. The fragment also forwards its lifecycle calls to the embedded map
 * view, which needs them to render.
 */
package com.bradeza.bookservice.ui.features.pickadealer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.bradeza.bookservice.R
import com.pelderio.common.features.map.dealer.DealersFragment
import unnamed.AnalyticsTracker
import unnamed.BottomSheetFragmentHandler
import com.google.android.gms.maps.CameraUpdate
import androidx.core.content.ContextCompat
import unnamed.DealerUiModel
import unnamed.FragmentDealerMapBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import com.google.android.gms.maps.GoogleMap
import unnamed.MapUtils
import unnamed.MappableItem
import unnamed.MarkerHandler
import androidx.lifecycle.Observer
import unnamed.OnMapReadyCallback
import unnamed.PickADealerViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelProviderResources as ViewModelProviderUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DealerMapFragment : Fragment(), MarkerHandler.OnMarkerClickListener {

  /**
   * Created in initMap from the ready map, so it stays null until the map callback has run;
   * callers use safe calls.
   */
  var markerHandler: MarkerHandler? = null
  lateinit var markerHandlerFactory: MarkerHandler.Factory
  lateinit var tracker: AnalyticsTracker
  lateinit var wording: Map<String, String>
  private var bottomSheetFragmentHandler: BottomSheetFragmentHandler? = null
  private lateinit var dealerViewModel: PickADealerViewModel
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var binding: FragmentDealerMapBinding? = null

  /**
   * False means the next camera fit jumps without animation; MapLayoutListener sets it to true
   * after the first fit.
   */
  private var animateCamera = false

  fun injectMembers() {
    FragmentInjector.inject(this)
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that viewModelFactory and the other lateinit fields
    // are set before onCreate reads them.
    injectMembers()
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val providerResource = ViewModelProviderUtils.getProviderResource<PickADealerViewModel>(
      this,
      viewModelFactory
    )
    dealerViewModel = providerResource.provider.get(PickADealerViewModel::class.java)
    // Restores the animation flag, so after a configuration change the refit animates instead of
    // jumping again.
    animateCamera = savedInstanceState?.getBoolean(BUNDLE_STATE_ANIMATE_CAMERA_KEY, false) ?: false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentDealerMapBinding.inflate(layoutInflater, null, false)
    .apply {
      // The map view receives the saved state here, and the binding is stored before
      // initBottomSheetFragment, which reads binding!!.bottomsheet.
      map.onCreate(savedInstanceState)
      this@DealerMapFragment.binding = this
    }.also {
      initBottomSheetFragment()
    }.root

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.map.getMapAsync(object : OnMapReadyCallback {
      override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null) return
        initMap(googleMap)

        // Observing with viewLifecycleOwner stops updates once the view, and so the binding, is
        // destroyed.
        dealerViewModel.dealerList.observe(viewLifecycleOwner, object : Observer<List<DealerUiModel>> {
          override fun onChanged(dealerUIModels: List<DealerUiModel>) {
            markerHandler?.clear()
            markerHandler?.addMarkers(dealerUIModels.map { it.toMappableItem() })
            // An empty list clears the markers but skips the zoom, because handleZoom fails its
            // check when it finds no points.
            if (dealerUIModels.isNotEmpty()) {
              handleZoom(googleMap, dealerUIModels)
            }
            bottomSheetFragmentHandler!!.showFragment(binding!!.bottomsheet, BOTTOM_SHEET_FRAGMENT_TAG)
          }
        })
      }
    })
  }

  /**
   * Fits the camera to the dealers, with extra room below them. Latitude uses a plain min and max.
   * Longitude grows a range that may cross the antimeridian.
   */
  private fun handleZoom(googleMap: GoogleMap, dealerUIModels: List<DealerUiModel>) {
    var minLat = Double.POSITIVE_INFINITY
    var maxLat = Double.NEGATIVE_INFINITY
    var minLon = Double.NaN
    var maxLon = Double.NaN
    dealerUIModels.forEach {
      val target = it.latLng
      minLat = min(minLat, target.latitude)
      maxLat = max(maxLat, target.latitude)
      val lon = target.longitude
      if (java.lang.Double.isNaN(minLon)) {
        minLon = lon
        maxLon = lon
      } else {
        // The longitude range may wrap around the antimeridian
        val contains = if (minLon <= maxLon) minLon <= lon && lon <= maxLon else minLon <= lon || lon <= maxLon
        if (!contains) {
          // Widens toward whichever side is closer going around the globe. Example: the range is
          // 170..170 and a new point is at -170. Extending the west edge costs (170+170+360)%360 =
          // 340 degrees; extending the east edge costs (-170-170+360)%360 = 20. So maxLon becomes
          // -170, and the 20-degree range wraps the antimeridian.
          if ((minLon - lon + 360.0) % 360.0 < (lon - maxLon + 360.0) % 360.0) {
            minLon = lon
          } else {
            maxLon = lon
          }
        }
      }
    }
    MapUtils.checkState(!java.lang.Double.isNaN(minLon), "no included points")

    val markerOptionFinalContent = LatLngBounds(LatLng(minLat, minLon), LatLng(maxLat, maxLon))
    val southWest = markerOptionFinalContent.southwest
    // Moves the south edge down by a third of the latitude span. For latitudes 10..40 the span is
    // 30, so the new south edge is 10 - 9.9 = 0.1. This keeps the markers above the part of the
    // map hidden by the bottom sheet.
    val newSouthWest = southWest.latitude - abs(markerOptionFinalContent.northeast.latitude - southWest.latitude) * 0.33
    val finalBounds = LatLngBounds(LatLng(newSouthWest, markerOptionFinalContent.southwest.longitude), markerOptionFinalContent.northeast)
    val cameraUpdate = MapUtils.newLatLngBounds(finalBounds, ZOOM_MARGIN_PADDING)
    val mapViewTreeObserver = binding!!.map.viewTreeObserver
    // The camera update is applied on the next layout pass, once the map view has its size; each
    // call registers a new listener.
    mapViewTreeObserver.addOnGlobalLayoutListener(MapLayoutListener(binding!!.map, this, googleMap, cameraUpdate))
  }

  private fun initBottomSheetFragment() {
      // Registers a single bottom-sheet entry under BOTTOM_SHEET_FRAGMENT_TAG, with a collapsed
      // height taken from resources; the lambda builds the dealers fragment when it is shown.
      bottomSheetFragmentHandler = BottomSheetFragmentHandler.create(
        binding!!.bottomsheet, childFragmentManager,
        mutableListOf(
          BottomSheetFragmentHandler.FragmentItem(BOTTOM_SHEET_FRAGMENT_TAG, BottomSheetFragmentHandler.Config(
            collapsedHeight = resources.getDimension(R.dimen.bottom_sheet_collapsed_height).toInt())
          ) { DealersFragment.newInstance(false) }), null)
  }

  @SuppressLint("MissingPermission")
  private fun initMap(map: GoogleMap) {
    map.e()
    map.uiSettings?.let { uiSettings ->
      try {
        uiSettings.a.G(false)
      } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
      }
    }
    // The my-location layer is enabled only if coarse location permission is already granted; no
    // permission is requested here.
    map.setMyLocationEnabled(
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED)

    map.uiSettings?.a(false)

    markerHandler = markerHandlerFactory.create(map)

    // Markers are not deactivated, and the click callback routes taps to onMarkerClicked.
    markerHandler?.setAllowMarkerDeactivation(false)

    markerHandler?.setOnMarkerClickListener(this)
  }

  override fun onStart() {
    super.onStart()
    // The MapView lifecycle calls from here through onLowMemory are forwarded so the map renders;
    // they assume the view and binding still exist.
    binding!!.map.onStart()
  }

  override fun onResume() {
    super.onResume()
    binding!!.map.onResume()
  }

  override fun onPause() {
    super.onPause()
    binding!!.map.onPause()
  }

  override fun onStop() {
    super.onStop()
    binding!!.map.onStop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The map view is destroyed and the flag reset before the binding is dropped, so a recreated
    // view starts with a non-animated fit.
    binding!!.map.onDestroy()
    animateCamera = false
    bottomSheetFragmentHandler = null
    binding = null
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(BUNDLE_STATE_ANIMATE_CAMERA_KEY, animateCamera)
  }

  override fun onLowMemory() {
    super.onLowMemory()
    binding!!.map.onLowMemory()
  }

  /**
   * Tags that are not a MappableItem are ignored. A valid tag selects that dealer in the shared
   * view model and shows the bottom sheet again.
   */
  override fun onMarkerClicked(tag: Any) {
    (tag as? MappableItem<DealerUiModel>)?.let { item ->
      dealerViewModel.selectDealer(item.itemResult.dealerId)
      bottomSheetFragmentHandler!!.showFragment(binding!!.bottomsheet, BOTTOM_SHEET_FRAGMENT_TAG)
    }
  }

  override fun onMarkerDesactivated(tag: Any) {
  }

  class MapLayoutListener(
    val mapView: MapView,
    val dealerMapFragment: DealerMapFragment,
    val googleMap: GoogleMap,
    val cameraUpdate: CameraUpdate) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Removing itself first makes each listener run only once, even though global layout fires
     * repeatedly.
     */
    override fun onGlobalLayout() {
      mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      if (dealerMapFragment.animateCamera)
        googleMap.animateCamera(cameraUpdate)
      else {
        googleMap.moveCamera(cameraUpdate)
        dealerMapFragment.animateCamera = true
      }
    }
  }

  companion object {
    private const val BOTTOM_SHEET_FRAGMENT_TAG = "poi_dealers_fragment"
    /**
     * BUNDLE KEYS
     */
    private const val BUNDLE_STATE_ANIMATE_CAMERA_KEY = "saved_bundle_animate_camera"
    // Map zooms to fit all dealers
    private const val ZOOM_MARGIN_PADDING = 150
  }
}
