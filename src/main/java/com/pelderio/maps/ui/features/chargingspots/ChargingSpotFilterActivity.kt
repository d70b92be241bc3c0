/*
 * Lets the user choose charging-spot filters and returns them to the caller as a
 * ChargingSpotFilterUiModel result. The choices are an availability switch, plug types in a
 * three-column grid and power levels in a horizontal list. The screen starts from the model passed
 * in the intent, and getData then loads stored data. Each data emission updates that model,
 * rebuilds both lists and refreshes the count on the button. Adapter callbacks and the switches
 * copy the adapters' current lists into the shared chargingSpotFilterUiModel before recounting.
 * The button either saves or deletes the stored filter, and a successful save or delete ends the
 * activity through handleData.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.maps.R
import com.pelderio.maps.data.models.PlugFilterEnum
import com.pelderio.maps.data.models.PowerChargeFilterEnum
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel
import com.pelderio.myrui.themes.AppTheme
import java.util.IllegalFormatException
import java.util.Locale
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.FilterPlugUtils
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.ChargingSpotFilterBinding
import com.pelderio.maps.ui.features.chargingspots.PowerChargeAdapter as PowerChargeFilterAdapter
import dagger.android.AndroidInjection
import unnamed.screenView

/**
 * Acts as the click listener for both injected adapters, which are linked to it in onCreate.
 */
class ChargingSpotFilterActivity  : BaseActivity(), PlugFilterAdapter.PlugClickListener, PowerChargeFilterAdapter.PowerClickListener {

    lateinit var binding: ChargingSpotFilterBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var plugFilterAdapter: PlugFilterAdapter
    @Inject
    lateinit var powerChargeAdapter: PowerChargeFilterAdapter
    @Inject
    lateinit var filterPlugUtils: FilterPlugUtils
    @Inject
    lateinit var preferencesManager: Prefs
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteConfig

    lateinit var chargingSpotFilterViewModel: ChargingSpotFilterViewModel
    /**
     * This is the working copy that the listeners edit and that showButtonNumber counts from. It
     * starts as the intent extra, or as a new model when there is no extra.
     */
    lateinit var chargingSpotFilterUiModel: ChargingSpotFilterUiModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection comes first because preferencesManager is read on the next line, and the theme
        // is set before super.onCreate.
        AndroidInjection.inject(this)
        setTheme(AppTheme.get(preferencesManager.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ChargingSpotFilterBinding>(this, R.layout.fragment_filter_charging_spot)

        chargingSpotFilterViewModel = ViewModelProvider(this, viewModelFactory).get(ChargingSpotFilterViewModel::class.java)

        // handleData returns its result under the same CHARGING_SPOT_FILTER key.
        chargingSpotFilterUiModel = intent.getParcelableExtra<ChargingSpotFilterUiModel>("CHARGING_SPOT_FILTER") ?: ChargingSpotFilterUiModel()
        binding.setAttributes(wording)

        plugFilterAdapter.clickPlug = this

        powerChargeAdapter.clickPower = this

        screenView("nav | poi | charging terminal filters",
            "Navigation".lowercase(Locale.getDefault()), remoteConfig = remoteConfig)

        // Loading starts before the observers are added, but LiveData gives its latest value to a
        // new observer, so a load that finishes first is still received.
        chargingSpotFilterViewModel.getData()

        // Observer for the stored filter data
        chargingSpotFilterViewModel.chargingSpotFilterDataLiveData.observe(this, { chargingSpotFilterDataEvent ->
            val contentIfNotHandled = chargingSpotFilterDataEvent.contentIfNotHandled
            // On any status other than SUCCESS, including null content, the model keeps its intent
            // values and the screen below is still bound and built from them.
            when(contentIfNotHandled?.status) {
                Status.SUCCESS -> {
                    // A missing isAvailable is read as false, while null plug or power lists stay
                    // null until initView replaces them with defaults.
                    chargingSpotFilterUiModel.isAvailable = contentIfNotHandled?.data?.isAvailable ?: false
                    chargingSpotFilterUiModel.plugFilters = contentIfNotHandled?.data?.plugFilters
                    chargingSpotFilterUiModel.powerFilters = contentIfNotHandled?.data?.powerFilters
                }
                else -> {}
            }
            binding.setFilter(chargingSpotFilterUiModel)
            initView()
            showButtonNumber()
        })

        // Observer for the result of saving the filter
        chargingSpotFilterViewModel.chargingSpotFilterLiveData.observe(this, { searchEvent ->
            when(searchEvent.contentIfNotHandled?.status) {

                Status.SUCCESS -> {
                    // A successful save returns the on-screen selection to the caller and closes
                    // the screen.
                    handleData()
                }
                else -> {}
            }
        })

        // Observer for the result of deleting the filter
        chargingSpotFilterViewModel.chargingSpotFilterDeleteLiveData.observe(this, { deleteEvent ->
            when(deleteEvent.contentIfNotHandled?.status) {
                Status.SUCCESS -> {
                    // Deleting ends in the same way as saving, so the caller gets the lists as
                    // shown on screen, not an empty filter.
                    handleData()
                }
                else -> {}
            }
        })
    }

    /**
     * Handling of data to return
     */
    private fun handleData() {
        // The result comes from the switch and the adapters' current lists rather than from
        // chargingSpotFilterUiModel.
        val intent = Intent()
        intent.putExtra(
            "CHARGING_SPOT_FILTER",
            ChargingSpotFilterUiModel(
                binding.bindingComponent.switchFilter.isChecked,
                plugFilters = plugFilterAdapter.currentList,
                powerFilters = powerChargeAdapter.currentList))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Initialisation of listener part of the screen
     */
    private fun initListener() {

        // Replaces the grid with the list that getListPlug builds for the switch state, and puts
        // that same list in the model so that the count matches the grid.
        binding.switchView.setOnClickListener {
            // Request to check or not all plug item
            plugFilterAdapter.submitList(PlugFilterEnum.getListPlug(binding.switchView.isChecked))
            chargingSpotFilterUiModel.plugFilters = PlugFilterEnum.getListPlug(binding.switchView.isChecked)
            showButtonNumber()
            // Sends the changed bindings to the views now instead of on the next frame.
            binding.executePendingBindings()
        }

        // This switch changes only the model's availability flag and the count; the lists stay as
        // they are.
        binding.bindingComponent.switchFilter.setOnCheckedChangeListener { _, isChecked ->
            chargingSpotFilterUiModel.isAvailable = isChecked
            showButtonNumber()
            binding.executePendingBindings()
        }

        binding.appBar.apply {

            setUp(this@ChargingSpotFilterActivity, wording.getOrKey("charge_spots_filter_title"))

        }

        binding.button.setOnClickListener {
            // The entity to save is built from the adapters, but the choice between save and
            // delete is made on chargingSpotFilterUiModel, so each listener keeps the two in step.
            val filterEntity =
                ChargingSpotFilterUiModel(
                    binding.bindingComponent.switchFilter.isChecked,
                    plugFilters = plugFilterAdapter.currentList,
                    powerFilters = powerChargeAdapter.currentList)

            // In case there are some filter params => save the preference filter
            // Otherwise delete data already saved
            when(chargingSpotFilterUiModel.hasFilterParams()){

                true -> {
                    chargingSpotFilterViewModel.save(filterEntity)
                }
                false -> {
                    chargingSpotFilterViewModel.deleteData()
                }
            }
        }
    }

    /**
     * Init Plug Type view item
     */
    fun initPlugs(list: List<PlugUiModel>?) {

        binding.recyclerView.apply {
            // Three columns, so seven plug types, for example, fill three rows, with one item in
            // the last row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = plugFilterAdapter
            setHasFixedSize(true)
            // Remove animation
            itemAnimator = null
            // A null list falls back to getListPlug(false), and the model then takes the adapter's
            // current list.
            plugFilterAdapter.submitList(list ?: PlugFilterEnum.getListPlug(false))
            chargingSpotFilterUiModel.plugFilters = plugFilterAdapter.currentList
        }
    }

    /**
     * Init Power charge view item
     */
    fun initPowerCharges(list: List<PowerChargeUIModel>?) {
        binding.listBinder.recyclerView.apply {
            // A single horizontal row, not reversed; a null list falls back to the default power
            // list.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = powerChargeAdapter
            powerChargeAdapter.submitList(list ?: PowerChargeFilterEnum.getListPowerCharge())
            chargingSpotFilterUiModel.powerFilters = powerChargeAdapter.currentList
        }
    }

    /**
     * Initialisation of different view item
     */
    fun initView() {
        // Null lists fall back to the same defaults used in initPlugs and initPowerCharges, so
        // both get a non-null list here.
        val plugFilter = chargingSpotFilterUiModel.plugFilters ?: PlugFilterEnum.getListPlug(false)
        initPlugs(plugFilter)
        val powerFilter = chargingSpotFilterUiModel.powerFilters ?: PowerChargeFilterEnum.getListPowerCharge()
        initPowerCharges(powerFilter)
        // Listeners are attached here, after a data emission has bound the screen and filled both
        // lists.
        initListener()
    }

    /**
     * Refreshing of the button part with the filtered station number
     */
    fun showButtonNumber() {
        // The count comes from the current model, so callers update the model before calling this.
        val number: Int? = filterPlugUtils.getFilteredStationSize(chargingSpotFilterUiModel)
        try {
            // The count is the only format argument, so a template with one %d and a count of 12
            // shows 12 in its place. A template whose conversion does not fit an Int throws, and
            // the button then shows just "12".
            val confirm: String = String.format(wording.getOrKey("charge_spots_filter_validation_cta"), number)
            binding.button.text = confirm
        }catch (illegalFormatConversionException: IllegalFormatException) {
            binding.button.text = number.toString()
        }
    }

    /**
     * Plug item Update
     */
    override fun updatePlugItem(position: Int, plugUiModel: PlugUiModel) {
        // switch button for uncheck all plug when some change
        binding.switchView.isChecked = false
        // Disable change animations of the plug list
        binding.recyclerView.itemAnimator.let {
            // Only a SimpleItemAnimator has supportsChangeAnimations; any other animator, or none,
            // is left as it is.
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        // The model takes the adapter's list as it stands after the change, before recounting.
        chargingSpotFilterUiModel.plugFilters = plugFilterAdapter.currentList
        showButtonNumber()
    }

    /**
     * Power Item update
     */
    override fun updatePowerItem(position: Int, powerChargeUIModel: PowerChargeUIModel) {
        // As in updatePlugItem, the adapter's list is copied into the model before the count is
        // refreshed.
        chargingSpotFilterUiModel.powerFilters = powerChargeAdapter.currentList
        showButtonNumber()
    }

    companion object
}
