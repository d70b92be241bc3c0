/*
 * Full-screen dialog listing the price details of a charging connector's tariff, which arrives as
 * a navigation argument. Dagger injects the view model factory, adapter, wording map and tracker
 * in onAttach, before super, so they exist by onCreate, where the view model is built. The view
 * binding lives only from onCreateView to onDestroyView. Once the view exists it binds the
 * wording, logs a screen view, fills the list and sets up a toolbar with a close icon; onStart
 * also tracks the screen through the view model.
 */
package com.pelderio.maps.ui.features.chargingspots.price

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

import javax.inject.Inject

import unnamed.AnalyticsTracker6
import unnamed.ChargingConnectorPriceTracker
import unnamed.ConnectorPriceFragmentArgs
import unnamed.FragmentConnectorPriceBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.PriceDetailsAdapter
import androidx.databinding.DataBindingUtil
import unnamed.setupToolbar

class ConnectorPriceFragment : DialogFragment() {
    val args: ConnectorPriceFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ChargingConnectorPriceTracker

    @Inject
    lateinit var connectorPriceAdapter: PriceDetailsAdapter

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker6

    private var _binding: FragmentConnectorPriceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // Scoped to this fragment, so the view model is dropped together with the dialog.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChargingConnectorPriceTracker::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connector_price, container, false, null) as FragmentConnectorPriceBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenChargingConnectorPrice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.wording = wording
        tracker.screenView("charging station | prices", "Navigation")
        initConnectorAdapter()
        setupToolbar(
            binding.toolbar,
            wording.getOrKey("charge_spots_prices_page_title"), R.drawable.ic_cross_black
        )
    }

    private fun initConnectorAdapter() {
        // If any detail is flagged isOverridenForGermany, only the first flagged one is shown;
        // otherwise all are shown. Example: details [A, B flagged, C flagged] give [B], while [A,
        // C] give [A, C]. With no tariff or no list the result is null.
        val connectorDetailsList = args.tariff?.listConnectorDetails?.firstOrNull { it.isOverridenForGermany }?.let {
            listOf(it)
        } ?: args.tariff?.listConnectorDetails

        // A null list leaves the adapter empty.
        connectorPriceAdapter.submitList(connectorDetailsList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = connectorPriceAdapter
    }
}
