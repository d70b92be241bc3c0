/*
 * Shows the PickDealerViewModel dealers as markers on a MapView, with a bottom sheet that hosts a
 * DealersFragment. The view model is obtained in onCreate, and onCreateView inflates the map,
 * forwards onCreate to it and builds the bottom sheet controller. Once getMapAsync delivers the
 * map, initMap sets up a ClusterMarkerController. From then on, each dealer-list emission replaces
 * the markers, fits the camera and shows the sheet. A marker click selects that dealer in the view
 * model and shows the sheet again. The lifecycle callbacks forward to the MapView, and
 * animateCamera makes the first camera fit instant and later fits animated, surviving state saves.
 */
package com.pelderio.common.features.pickdealer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.pelderio.common.features.map.dealer.DealersFragment
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController.BottomSheetConfig
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController.HandlerConfig
import kotlin.math.abs
import unnamed.ClusterMarkerController
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentDealerMapBinding
import com.google.android.gms.maps.GoogleMap
import unnamed.MappableItem
import unnamed.Tracker
import unnamed.ViewModelProviderResources
import unnamed.setOneMapStyle

class DealerMapFragment : Fragment(), ClusterMarkerController.ClusterItemListener {

    companion object {
        private const val SAVED_BUNDLE_ANIMATE_CAMERA = "saved_bundle_animate_camera"
        private const val FRAGMENT_TAG = "poi_dealers_fragment"
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tracker: Tracker
    lateinit var wording: Map<String, String>

    private var binding: FragmentDealerMapBinding? = null
    private val currentBinding: FragmentDealerMapBinding
        get() = binding!!

    private var bottomSheetFragmentHandler: FragmentBottomSheetController? = null
    private val currentBottomSheetHandler: FragmentBottomSheetController
        get() = bottomSheetFragmentHandler!!

    private lateinit var dealerViewModel: PickDealerViewModel
    private var clusterManager: ClusterMarkerController? = null

    /**
     * False means the next camera fit jumps instantly; handleZoom sets it to true after the first
     * jump.
     */
    private var animateCamera = false

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val providerResources = ViewModelProviderResources.getProviderResource(this, viewModelFactory)
        dealerViewModel = providerResources.provider.get(PickDealerViewModel::class.java)
        // A missing bundle or key restores false, so a fresh fragment starts with an instant
        // camera move.
        animateCamera = bundle?.getBoolean(SAVED_BUNDLE_ANIMATE_CAMERA, false) ?: false

        // Called in onCreate rather than per view, so a recreated view does not track the screen
        // again.
        dealerViewModel.trackScreenViewDealerMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDealerMapBinding.inflate(layoutInflater).apply {
            // MapView must receive its host's lifecycle calls, starting with onCreate and the
            // saved state.
            dealerMap.onCreate(savedInstanceState)
        }
        // Must run after binding is assigned, because it reads currentBinding.bottomsheet.
        initBottomSheetFragment()
        return currentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list observer is registered only inside the map callback, so markers are never added
        // before clusterManager exists. LiveData then delivers any list already present.
        currentBinding.dealerMap.getMapAsync { map ->
            initMap(map)

            dealerViewModel.dealerList.observe(viewLifecycleOwner) { list ->
                clusterManager?.clear()
                clusterManager?.addClusterItems(list.map { model -> model.toMappableItem() })

                if (list.isNotEmpty()) {
                    handleZoom(map, list)
                }

                currentBottomSheetHandler.showFragment(
                    currentBinding.bottomsheet,
                    FRAGMENT_TAG
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MapView is destroyed here, while binding still references it.
        currentBinding.dealerMap.onDestroy()
        // Resetting means a recreated view starts with an instant camera move again.
        animateCamera = false
        bottomSheetFragmentHandler = null
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_BUNDLE_ANIMATE_CAMERA, animateCamera)
    }

    override fun onResume() {
        super.onResume()
        currentBinding.dealerMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        currentBinding.dealerMap.onPause()
    }

    override fun onStart() {
        super.onStart()
        currentBinding.dealerMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        currentBinding.dealerMap.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Uses a safe call because onLowMemory can arrive while there is no view.
        binding?.dealerMap?.onLowMemory()
    }

    override fun onClusterItemDesactivated(item: MappableItem<*>) = Unit

    override fun onClusterItemClicked(item: MappableItem<*>) {
        // Items whose itemResult is not a DealerUiModelMap are ignored.
        if (item.itemResult is DealerUiModelMap) {
            dealerViewModel.selectDealer((item.itemResult as DealerUiModelMap).dealerId)
            currentBottomSheetHandler.showFragment(
                currentBinding.bottomsheet,
                FRAGMENT_TAG
            )
        }
    }

    /**
     * Initialize map settings
     * Handle permissions regarding user location.
     */
    private fun initMap(map: GoogleMap) {
        map.clear()
        map.setOneMapStyle(requireContext())
        map.uiSettings?.let { settings ->
            try {
                settings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                // Rethrows as the maps library's unchecked RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        }
        // Only ACCESS_COARSE_LOCATION is checked. Without it, the my-location layer stays off
        // rather than throwing a SecurityException.
        map.setMyLocationEnabled(
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
        map.uiSettings?.isMyLocationButtonEnabled = false
        clusterManager = ClusterMarkerController(context = requireContext(), map)
            .apply { allowMarkerDeactivation = false }
        // Routes marker clicks back to onClusterItemClicked in this fragment.
        clusterManager?.onClusterItemClickListener = this
        clusterManager?.allowCluster = false
    }

    private fun handleZoom(map: GoogleMap, list: List<DealerUiModelMap>) {
        // Returns when no dealer has coordinates, because building an empty LatLngBounds throws
        // IllegalStateException.
        if (list.none { model -> model.latLng != null }) return
        val latLngBounds = LatLngBounds.Builder()
        list.forEach { model ->
            model.latLng?.let { latLng -> latLngBounds.include(latLng) }
        }

        val bounds = latLngBounds.build()
        val southWestLatitude = bounds.southwest.latitude
        val northEastLatitude = bounds.northeast.latitude
        // The box is extended downward by a third of its latitude span, which pushes markers
        // toward the top of the view. For example, southwest 48.0 and northeast 49.0 give a bottom
        // of 48.0 - 1.0 * 0.33 = 47.67.
        val bottomBoundary = southWestLatitude - (abs(northEastLatitude - southWestLatitude) * 0.33)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(
                LatLng(bottomBoundary, bounds.southwest.longitude), bounds.northeast
            ), 150
        )

        val mapView = currentBinding.dealerMap
        // newLatLngBounds without a size needs the map view already laid out, so the camera update
        // waits for the next layout pass.
        mapView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself first, so each handleZoom call moves the camera once.
                    mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The first fit jumps with moveCamera and sets the flag, so later list updates
                    // animate.
                    if (animateCamera) {
                        map.animateCamera(cameraUpdate)
                    } else {
                        map.moveCamera(cameraUpdate)
                        animateCamera = true
                    }
                }
            })
    }

    /**
     * The tag here must match FRAGMENT_TAG used by showFragment. initFragment creates the
     * DealersFragment only when the controller needs it, and the collapsed height comes from a
     * dimension resource.
     */
    private fun initBottomSheetFragment() {
        bottomSheetFragmentHandler = FragmentBottomSheetController.create(
            container = currentBinding.bottomsheet,
            fragmentManager = childFragmentManager,
            handlerConfigs = mutableListOf(
                HandlerConfig(
                    tag = FRAGMENT_TAG,
                    bottomSheetConfig = BottomSheetConfig(
                        peekHeight = requireContext().resources.getDimension(R.dimen.bottom_sheet_collapsed_height)
                            .toInt()
                    ),
                    initFragment = { DealersFragment.newInstance(false) }
                )
            )
        )
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

}
