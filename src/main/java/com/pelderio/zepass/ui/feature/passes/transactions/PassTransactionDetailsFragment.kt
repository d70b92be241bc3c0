/*
 * Shows one pass transaction in a full-screen, frameless dialog: a map centered on the
 * transaction's location with a marker, plus the transaction bound into the layout, a toolbar
 * title and a list of payment methods. Dependencies are injected in onAttach, the tracker view
 * model is obtained in onCreate, and the binding exists from onCreateView until onDestroyView.
 * Each lifecycle callback forwards to the embedded MapView so the map follows the fragment. The
 * map content is filled asynchronously in onMapReady, separately from the view setup in
 * onViewCreated.
 */
package com.pelderio.zepass.ui.feature.passes.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import unnamed.getOrKey
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI
import javax.inject.Inject
import unnamed.BitmapUtils2
import unnamed.FragmentDetailsTransactionBinding
import dagger.android.support.AndroidSupportInjection
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import unnamed.PassTransactionDetailTracker
import unnamed.PassTransactionDetailsFragmentArgs
import unnamed.PaymentMethodAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import unnamed.setOneMapStyle

class PassTransactionDetailsFragment : DialogFragment(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var passTransactionDetailsViewModel: PassTransactionDetailTracker

    @Inject
    lateinit var wording: Map<String, String>

    // This property is only valid between onCreateView and onDestroyView.
    private var _viewBinding: FragmentDetailsTransactionBinding? = null
    /**
     * Throws if read while _viewBinding is null, which is why onLowMemory uses the nullable field
     * instead.
     */
    private val viewBinding get() = _viewBinding!!

    private val args by navArgs<PassTransactionDetailsFragmentArgs>()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory and wording are already set when onCreate
        // and onViewCreated use them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and applies the FullScreenDialog theme, so the dialog takes the
        // whole screen.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        // Scoped to this fragment, so the same instance survives configuration changes; it needs
        // the injected factory.
        this.passTransactionDetailsViewModel =
            ViewModelProvider(this, viewModelFactory).get(PassTransactionDetailTracker::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDetailsTransactionBinding.inflate(inflater, container, false)
        // A MapView must receive onCreate with the saved state before getMapAsync, which later
        // calls onMapReady on this fragment.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.getMapAsync(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must come before the binding is cleared, because viewBinding throws once _viewBinding is
        // null.
        viewBinding.mapView.onDestroy()
        _viewBinding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _viewBinding?.mapView?.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        // Removes markers left from an earlier call before the new one is added.
        map.clear()

        @Suppress("DEPRECATION")
        val data: TransactionUI = arguments?.getParcelable(TRANSACTION_ITEM) ?: TransactionUI()
        map.setOneMapStyle(requireContext())
        // Keep the parent from intercepting touches while the map camera is moved
        map.setOnCameraMoveStartedListener {
            viewBinding.mapView.parent.requestDisallowInterceptTouchEvent(true)
        }
        // If either coordinate is null, the camera and markers are left untouched.
        if (data.latitude != null && data.longitude != null) {
            val latLng = LatLng(data.latitude, data.longitude)
            // Moves without animation to the location at zoom level 12.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    12f
                )
            )
            MarkerOptions().apply {
                this.position(latLng)
                icon(BitmapUtils2.bitmapDescriptorFromVector(requireContext(), R.drawable.iceplug))
            }.also { map.addMarker(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewBinding.mapView.onStart()
        // Runs on every onStart, so coming back from the background records the screen again.
        passTransactionDetailsViewModel.trackScreenPassTransactionDetail()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This transaction comes from the navigation arguments, not from the TRANSACTION_ITEM
        // lookup in onMapReady.
        viewBinding.transaction = args.transaction
        viewBinding.toolbar.setUp(this,
            getOrKey(wording, "ze_pass_mobilize_transactions_history_detail_title"))
        fillUpTransactionPaymentMethodList()
    }

    private fun fillUpTransactionPaymentMethodList() {
        viewBinding.paidWithLabel.text =
            getOrKey(wording, "mobilize_transactions_history_paid_with_label")
        val paymentMethodAdapter = PaymentMethodAdapter()
        viewBinding.paymentMethodsList.adapter = paymentMethodAdapter
        paymentMethodAdapter.submitList(args.transaction.paymentMethods)
    }

    companion object {
        /**
         * Bundle key that onMapReady reads the parcelable transaction from.
         */
        private const val TRANSACTION_ITEM = "transaction"

        @JvmStatic
        fun newInstance(): PassTransactionDetailsFragment {
            return PassTransactionDetailsFragment()
        }
    }
}
