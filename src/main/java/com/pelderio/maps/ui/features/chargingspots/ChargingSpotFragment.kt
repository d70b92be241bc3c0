/*
 * Shows the details of the electric charging spot currently selected in an activity-scoped
 * MapsViewModel, as a bottom sheet built on a data-bound layout. Dagger injects the fields in
 * onAttach, onCreate then gets the view model and builds the connector list adapter, and
 * onCreateView inflates the binding with placeholder values. onViewCreated creates the
 * ConnectorHandler, sets up the header grid and observes the selected spot. Each non-null spot
 * rebinds the layout, reloads the operator logo and power grid, and re-runs the connector state
 * logic. The binding exists only from onCreateView until onDestroyView.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.TariffUiModel
import com.pelderio.myrui.widget.TagStyle
import javax.inject.Inject
import unnamed.ChargingSpotBottomSheetBinding
import unnamed.ConnectorAdapter
import unnamed.ConnectorHandler
import unnamed.ConnectorListAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.MileageFormatter
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.TariffNavigator
import unnamed.Tracker
import unnamed.navigateSafe

class ChargingSpotFragment : Fragment(), TariffNavigator {

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Holds the view binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ChargingSpotBottomSheetBinding? = null

    @Inject
    lateinit var mileageFormatter: MileageFormatter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built in onCreate with this fragment as the TariffNavigator, so tariff taps reach
     * navigateTo.
     */
    lateinit var connectorListAdapter: ConnectorListAdapter

    @Inject
    lateinit var connectorListAdapterFactory: ConnectorListAdapter.ConnectorListAdapterFactory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var prefs: PreferencesManager

    private lateinit var mapsViewModel: MapsViewModel

    /**
     * Built in onViewCreated because it needs the binding, so every new view gets a new handler.
     */
    lateinit var connectorHandler: ConnectorHandler

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Throws a NullPointerException if read while _binding is null, that is before the view is
     * created or after it is destroyed.
     */
    private val binding: ChargingSpotBottomSheetBinding
        get() = _binding!!

    private fun initListConnectors() {
        binding.headerView.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)

        binding.headerView.recyclerView.adapter = connectorListAdapter
    }

    private fun loadPowerCharge(chargeUiModel: ChargeUiModel) {
        Glide.with(binding.favoriteIcon.context)
            .load(chargeUiModel.operatorLogo)
            .into(binding.favoriteIcon)

        // The power grid is only set up when powerCharges is non-null; otherwise the recycler
        // keeps whatever layout manager and adapter it already had.
        chargeUiModel.powerCharges?.let {
            binding.recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                calculateNoOfColumns(
                    requireContext(),
                    MINIMUM_GRID_CELL_SIZE
                )
            )
            binding.recyclerView.adapter = ConnectorAdapter(requireContext(), it)
        }
    }

    private fun updateChargingSpotInformations(chargeUiModel: ChargeUiModel) {
        loadPowerCharge(chargeUiModel)
        // The listener is set again on every emission, so it captures the latest model; a null
        // contact or phone puts null into the bundle.
        binding.assistanceText.setOnClickListener {
            tracker.trackEvent(TrackEvent.CHARGING_SPOT_PAGE_ASSISTANCE_CTA)
            findNavController().navigateSafe(
                R.id.nav_map,
                R.id.action_nav_map_to_nav_assistance_plugs,
                bundleOf("PHONE_NUMBER" to chargeUiModel.contact?.phone)
            )
        }
    }

    /**
     * Rounds the screen width in dp divided by the cell width to the nearest integer; for example,
     * 1080 px at density 2.75 gives 392.7 dp, and 392.7 / 40 + 0.5 = 10.32, which becomes 10
     * columns.
     */
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenWidthDp: Float = displayMetrics.widthPixels / displayMetrics.density
        return (screenWidthDp / columnWidthDp + 0.5).toInt()
    }

    fun handleConnectorsState(chargeUiModel: ChargeUiModel) {
        // Priority order: available connectors win, then unavailable ones go to the reserved
        // branch, and anything else is unknown; null and empty lists are treated alike.
        if (!chargeUiModel.availableConnector.isNullOrEmpty()) {
            connectorHandler.handleAvailableConnector(chargeUiModel)
        } else if (!chargeUiModel.unavailableConnector.isNullOrEmpty()) {
            connectorHandler.handleReservedConnector(chargeUiModel)
        } else {
            connectorHandler.handleUnknownConnector(chargeUiModel)
        }
        // These header taps force a branch whatever the real state is: the title goes to
        // available, the container to unknown and the action view to reserved.
        binding.headerView.titleText.setOnClickListener {
            connectorHandler.handleAvailableConnector(chargeUiModel)
        }
        binding.headerView.containerLayout.setOnClickListener {
            connectorHandler.handleUnknownConnector(chargeUiModel)
        }
        binding.headerView.actionView.setOnClickListener {
            connectorHandler.handleReservedConnector(chargeUiModel)
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun navigateTo(tariffUiModel: TariffUiModel) {
        // Passes the tariff under the "tarif" key for the price screen.
        tracker.trackEvent("Charging station", "See prices")
        findNavController().navigateSafe(
            R.id.nav_map,
            R.id.action_nav_map_to_connectorPriceFragment,
            bundleOf("tarif" to tariffUiModel)
        )
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the injected fields are ready by the time onCreate
        // runs.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so this is the same instance that other users of that
        // activity and factory get, which is how the selected spot is shared.
        mapsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapsViewModel::class.java]
        connectorListAdapter = connectorListAdapterFactory.create(this@ChargingSpotFragment, prefs, remoteConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChargingSpotBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        binding.extras = wording
        binding.spot = remoteConfig
        // Starts with an empty model until the observer delivers the selected spot.
        binding.chargeUi = ChargeUiModel()
        binding.spotDetails = mapsViewModel.getCompatibilityFlagsWording()
        binding.rfidTag.tagStyle = TagStyle.RFID
        binding.pncTag.tagStyle = TagStyle.PNC
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView(ScreenView.CHARGING_POI_DETAILS)
        mapsViewModel.trackScreenChargingSpotDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observer is registered, because handleConnectorsState uses it.
        connectorHandler = ConnectorHandler(binding, connectorListAdapter, requireContext())
        initListConnectors()
        mapsViewModel.getSelectedElectricPoi().observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the view keeps showing the last spot.
            if (it != null) {
                binding.chargeUi = it
                updateChargingSpotInformations(it)
                handleConnectorsState(it)
            }
        })

        binding.reportProblemText.setOnClickListener {
            val intent = Intent(requireContext(), ReportProblemActivity::class.java)
            // Reads the id when the tap happens, so it is the latest observed spot, or the empty
            // placeholder's id if none has arrived yet.
            intent.putExtra("station_id_arg", binding.chargeUi?.id)
            requireActivity().startActivity(intent)
        }
    }

    companion object {
        // Value on how many column the grid will have
        const val NUMBER_OF_COLUMNS = 2
        /**
         * Width in dp of one cell, used by calculateNoOfColumns.
         */
        private const val MINIMUM_GRID_CELL_SIZE = 40f
    }
}
