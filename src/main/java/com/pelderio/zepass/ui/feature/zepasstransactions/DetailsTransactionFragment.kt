/*
 * Shows one transaction in a full-screen frameless dialog: a data-bound detail layout, a list of
 * payment methods, and an embedded map with a marker at the transaction's coordinates. The
 * transaction comes from the "transaction" argument, which is read separately in onViewCreated and
 * in onMapReady, and a default TransactionUI is used when that argument is absent. The MapView is
 * created in onCreateView, and each fragment lifecycle callback is passed on to it. Map setup is
 * asynchronous: getMapAsync later calls back onMapReady. The nullable backing binding is set in
 * onCreateView and cleared in onDestroyView, so viewBinding may only be read between those two
 * calls.
 */
package com.pelderio.zepass.ui.feature.zepasstransactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionPaymentMethodUI
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

import javax.inject.Inject

import unnamed.BitmapUtils2
import unnamed.FragmentDetailsTransactionBinding as DetailsTransactionBinding
import unnamed.PaymentMethodAdapter
import com.google.android.gms.maps.OnMapReadyCallback
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import unnamed.setOneMapStyle
import com.google.android.gms.maps.GoogleMap

class DetailsTransactionFragment : DialogFragment(), OnMapReadyCallback {

    /**
     * The getter force-unwraps _viewBinding, so reading it before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    val viewBinding: DetailsTransactionBinding
        get() = _viewBinding!!
    var _viewBinding: DetailsTransactionBinding? = null

    /**
     * Label texts are read from this map through getOrKey; the map is filled by the injection in
     * onAttach.
     */
    @Inject
    lateinit var wording: Map<String, String>

    companion object {
        @JvmStatic
        fun newInstance() = DetailsTransactionFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is set before any later callback reads
        // it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate and not later.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_transaction, container, false, null) as DetailsTransactionBinding
        // The MapView must get onCreate with the saved state before any other use; getMapAsync
        // then registers this fragment to receive onMapReady once the map is available.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.getMapAsync(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forward to the map's lifecycle delegate once it exists
        viewBinding.mapView.onDestroy()
        // Dropping the reference lets the view hierarchy be released while the fragment itself
        // lives on.
        _viewBinding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Nothing is forwarded while no view binding exists.
        _viewBinding?.mapView?.onLowMemory()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        viewBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback ensures the layout is always bound to a non-null transaction.
        val transactionUI = arguments?.getParcelable<TransactionUI>("transaction") ?: TransactionUI()
        viewBinding.setTransaction(transactionUI)
        viewBinding.toolbar.setUp(this, wording.getOrKey("ze_pass_mobilize_transactions_history_detail_title"))
        fillUpTransactionPaymentMethodList(transactionUI.paymentMethods)
    }

    private fun fillUpTransactionPaymentMethodList(list: List<TransactionPaymentMethodUI>) {
        viewBinding.paidWithLabel.text =
            wording.getOrKey("mobilize_transactions_history_paid_with_label")
        // A fresh adapter is made each time the view is created; inside run, `this` is the
        // adapter, so the fragment's binding needs the qualified this.
        PaymentMethodAdapter().run {
            this@DetailsTransactionFragment.viewBinding.paymentMethodsList.adapter = this
            submitList(list)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Removes any markers or shapes already on the map before this transaction's marker is
        // drawn.
        map.clear()
        // This repeats the argument lookup from onViewCreated with the same fallback, because the
        // two run as separate callbacks.
        val transactionUI =
            arguments?.getParcelable<TransactionUI>("transaction") ?: TransactionUI()
        map.run {
            setOneMapStyle(requireContext())
            // Keep the parent from intercepting the map's touch gestures
            setOnCameraMoveStartedListener {
                viewBinding.mapView.parent.requestDisallowInterceptTouchEvent(true)
            }
            // The camera is moved and a marker added only when both coordinates are present;
            // otherwise the map keeps its default camera and shows no marker.
            if (transactionUI.latitude != null && transactionUI.longitude != null) {
                val ch = LatLng(transactionUI.latitude, transactionUI.longitude)
                val options = CameraUpdateFactory.newLatLngZoom(ch, 12.0f)
                // moveCamera jumps straight to the point at zoom level 12, with no animation.
                moveCamera(options)
                val marker = MarkerOptions().position(ch)
                // The marker icon is built from a vector drawable through BitmapUtils2, not from a
                // default marker bitmap.
                marker.icon(BitmapUtils2.bitmapDescriptorFromVector(
                    context = requireContext(),
                    vectorResId = R.drawable.iceplug
                ))
                addMarker(marker)
            }
        }
    }
}
