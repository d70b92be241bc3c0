/*
 * A full-screen dialog where the user picks charging-spot filters: available spots only,
 * plug-and-charge, plug types and power levels. The confirm button shows a live station count.
 * onViewCreated first attaches both adapters and the listeners, then observes the fragment-scoped
 * view model and calls getData. The loaded filter fills the binding, both lists and the payment
 * switch. On confirm, the current switch and list state is saved, or deleted if it holds no
 * filter. A successful result is passed to the activity-scoped MapsViewModel through updateFilter,
 * and then the dialog closes.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.maps.data.models.PlugFilterEnum
import com.pelderio.maps.data.models.PowerChargeFilterEnum
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel
import unnamed.ChargingSpotFilterHelper as FilterPlugUtils
import unnamed.ChargingSpotFilterBindingBase as FragmentFilterChargingSpotBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.Tracker
import unnamed.toFilterConnectorUiModel
import java.util.IllegalFormatException
import java.util.Locale
import javax.inject.Inject

class ChargingSpotFilterFragment : DialogFragment(), PlugFilterAdapter.PlugClickListener,
    PowerChargeAdapter.PowerClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var powerChargeAdapter: PowerChargeAdapter

    @Inject
    lateinit var plugFilterAdapter: PlugFilterAdapter

    @Inject
    lateinit var filterPlugUtils: FilterPlugUtils

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to this fragment. It loads, saves and deletes the stored filter.
     */
    private lateinit var chargingSpotFilterViewModel: ChargingSpotFilterViewModel
    /**
     * Scoped to the activity, so the map screen receives the chosen filter and supplies the
     * unfiltered stations used for the count.
     */
    private lateinit var mapsViewModel: MapsViewModel

    /**
     * Only set between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private var binding: FragmentFilterChargingSpotBinding? = null
    private fun getBinding() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready for every later
        // callback.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterChargingSpotBinding.inflate(inflater, container, false)
        // An empty filter is bound first, so the layout has a model before the stored data
        // arrives.
        getBinding().setFilter(ChargingSpotFilterUiModel())
        getBinding().setAttributes(wording)
        getBinding().appBar.setUp(this, wording.getOrKey("charge_spots_filter_title"))

        return getBinding().root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView(
                "nav | poi | charging terminal filters",
                "Navigation".lowercase(Locale.getDefault())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapsViewModel::class.java)
        chargingSpotFilterViewModel = ViewModelProvider(this, viewModelFactory).get(ChargingSpotFilterViewModel::class.java)

        // The adapters are attached and the listeners set before any observer can submit data.
        // getData runs last, after all three observers are registered.
        initPowerCharges()
        initPlugs()
        initListener()
        // peekContent renders the data even if it was already consumed, so a recreated view is
        // filled again.
        chargingSpotFilterViewModel.chargingSpotFilterDataLiveData.observe(
                viewLifecycleOwner
        ) { handleChargingSpotFilterData(it.peekContent()) }
        // getContentIfNotHandled handles each save result only once, so updateFilter and dismiss
        // are not repeated on re-observation.
        chargingSpotFilterViewModel.chargingSpotFilterLiveData.observe(this) {
            val content = it.getContentIfNotHandled()
            if (content?.status == Status.SUCCESS) handleData(content.data)
        }
        chargingSpotFilterViewModel.chargingSpotFilterDeleteLiveData.observe(this) {
            val content = it.getContentIfNotHandled()
            if (content?.status == Status.SUCCESS) handleData(null)
        }
        chargingSpotFilterViewModel.getData()
    }

    private fun handleChargingSpotFilterData(resource: Resource<ChargingSpotFilterUiModel>) {
        // When no data is loaded, the default model is used, and both lists fall back to their
        // enum defaults.
        val model = resource.data ?: ChargingSpotFilterUiModel()
        getBinding().setFilter(model)
        submitPowerCharges(model.powerFilters)
        submitPlugs(model.plugFilters)
        showButtonNumber()
        showFilterPaymentData(model)
    }

    private fun handleData(model: ChargingSpotFilterUiModel?) {
        // A null model tells the map that the filter was cleared.
        mapsViewModel.updateFilter(model)
        dismiss()
    }

    private fun initListener() {
        getBinding().button.setOnClickListener {
            // The model is built from the live widget state and the adapters' current lists, as in
            // showButtonNumber.
            val model = ChargingSpotFilterUiModel(
                isAvailable = getBinding().bindingComponent.switchFilter.isChecked,
                isPlugAndChargeOn = getBinding().binder.switchPlugCharge.isChecked,
                plugFilters = plugFilterAdapter.currentList,
                powerFilters = powerChargeAdapter.currentList
            )

            // A model without filter parameters deletes the stored filter instead of saving an
            // empty one.
            if (model.hasFilterParams()) {
                chargingSpotFilterViewModel.save(model)
            } else {
                chargingSpotFilterViewModel.deleteData()
            }
        }
        // The master switch selects or deselects every plug, then refreshes the count.
        getBinding().switchView.setOnCheckedChangeListener { _, checked ->
            plugFilterAdapter.selectAll(checked)
            showButtonNumber()
        }
        getBinding().bindingComponent.switchFilter.setOnCheckedChangeListener { _, _ -> showButtonNumber() }
        getBinding().binder.switchPlugCharge.setOnCheckedChangeListener { _, _ -> showButtonNumber() }
    }
    
    private fun initPlugs() {
        getBinding().recyclerView.run {
            // Plugs are shown in a three-column grid. Item animations are disabled, so selection
            // changes redraw without animating.
            layoutManager = GridLayoutManager(context, 3)
            adapter = plugFilterAdapter
            itemAnimator = null
        }
        // The adapter reports plug taps back through updatePlugItem.
        plugFilterAdapter.clickPlug = this
    }


    private fun initPowerCharges() {
        getBinding().listBinder.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = powerChargeAdapter
        }
        // The adapter reports power taps back through updatePowerItem.
        powerChargeAdapter.clickPower = this
    }

    private fun showFilterPaymentData(model: ChargingSpotFilterUiModel) {
        val data = chargingSpotFilterViewModel.filterPaymentMethodsWording
        getBinding().binder.apply {
            paymentTitle.text = data.paymentMethod
            pnc.text = data.pncLabel
            // The plug-and-charge switch is restored from the loaded model, and its listener
            // refreshes the count.
            switchPlugCharge.isChecked = model.isPlugAndChargeOn
        }
    }

    private fun showButtonNumber() {
        val model = ChargingSpotFilterUiModel(
            isAvailable = getBinding().bindingComponent.switchFilter.isChecked,
            isPlugAndChargeOn = getBinding().binder.switchPlugCharge.isChecked,
            plugFilters = plugFilterAdapter.currentList,
            powerFilters = powerChargeAdapter.currentList
        )
        // The unfiltered stations from the map are converted for the helper. When there are none,
        // the count uses an empty list.
        val filterNumber: Int = filterPlugUtils.getFilteredStationSize(model,
            mapsViewModel.getUnfilteredData()?.map { it.toFilterConnectorUiModel() } ?: emptyList())
        
        // The wording is used as a format string. For example, "%d stations" with a count of 12
        // gives "12 stations". If the format does not accept the number, only "12" is shown.
        try {
            getBinding().button.text = String.format(
                wording.getOrKey("charge_spots_filter_validation_cta"),
                filterNumber
            )
        } catch (t: IllegalFormatException) {
            getBinding().button.text = filterNumber.toString()
        }
    }

    override fun updatePlugItem(position: Int, plugUiModel: PlugUiModel) {
        // The master switch is updated to show whether every plug is now selected.
        // setCheckedNoEvent is used so that its own listener's selectAll is not triggered.
        getBinding().switchView.setCheckedNoEvent(plugFilterAdapter.allSelected())
        showButtonNumber()
    }

    override fun updatePowerItem(position: Int, powerChargeUIModel: PowerChargeUIModel) = showButtonNumber()

    private fun submitPowerCharges(powerCharges: List<PowerChargeUIModel>?) {
        // A null list falls back to the full set of power levels from the enum.
        powerChargeAdapter.submitList(
            powerCharges ?: PowerChargeFilterEnum.getListPowerCharge()
        )
    }

    private fun submitPlugs(plugs: List<PlugUiModel>?) {
        plugFilterAdapter.submitList(plugs ?: PlugFilterEnum.getListPlug(false))
        // This forces a full rebind, even when the submitted list matches the one already shown.
        plugFilterAdapter.notifyDataSetChanged()
    }

}
