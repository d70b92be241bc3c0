/*
 * Shows the HVAC schedule items of the current car, lets the user toggle or open an item, save
 * changes and open help. Dagger injects the fields in onAttach, onCreate fetches an
 * HvacPlannerViewModel scoped to the host activity, and onViewCreated wires the view binding, the
 * adapter and the LiveData observers. Schedule lists flow from the view model into the adapter,
 * while toggles, saves and navigation events flow back through setScheduleItem,
 * checkForPostEntities and postEntities. View-model navigation events decide whether the activity
 * finishes, posts pending changes or shows an unsaved-changes dialog.
 */
package com.accenture.bradeza.features.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppActivity
import unnamed.CarListCache
import unnamed.ChargeScheduleAdapter
import unnamed.ChargeScheduleListener as ChargeScheduleListListener
import dagger.android.support.AndroidSupportInjection
import unnamed.FlagStorage
import unnamed.FragmentHvacScheduleBinding
import unnamed.HvacCarConfigRetriever
import unnamed.ActionListToEdit as HvacItemDirections
import unnamed.NavEvent
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.SmartChargeBannerPresenter
import unnamed.SvtErrorHandler
import unnamed.TrackingCallbacks
import unnamed.UnsavedDialogDirections
import unnamed.ValidateMenuItemSetter
import unnamed.flipping
import unnamed.fromCar
import unnamed.getOrKey
import unnamed.getResIdFromAttribute
import unnamed.navigateSafe

/**
 * As an SvtErrorHandler it supplies showSvtErrorPopUp. Error statuses from the schedule LiveData
 * are passed to handleSvtSensibleError.
 */
open class HvacScheduleListFragment : Fragment(), SvtErrorHandler {

    /**
     * Text lookups through getOrKey for the subtitle, the empty-list text and the save label. The
     * same map is handed to the adapter.
     */
    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    open lateinit var carListCache: CarListCache

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var tracker: AnalyticsTracker

    @Inject
    open lateinit var prefs: PreferencesManager

    @Inject
    open lateinit var viewHandler: ValidateMenuItemSetter

    @Inject
    open lateinit var smartBannerHandler: SmartChargeBannerPresenter

    @Inject
    open lateinit var hvacCarConfigRetriever: HvacCarConfigRetriever

    @Inject
    open lateinit var booleanPreferenceStore: FlagStorage

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it must be set before
     * onViewCreated or handleNavEvent use it.
     */
    open lateinit var hvacPlannerViewModel: HvacPlannerViewModel

    open lateinit var binding: FragmentHvacScheduleBinding

    /**
     * Assigned in onViewCreated only when carListCache has a current car.
     */
    open lateinit var adapter: ChargeScheduleAdapter
    /**
     * Taken from the host context in injectMembers and used to report when an item is switched on.
     */
    private var trackingCallback: TrackingCallbacks? = null

    /**
     * Set to true when the schedule status is LOADING, and carried across recreation under the
     * "Submitted" bundle key.
     */
    private var submitted: Boolean = false


    /**
     * A null LiveData value counts as no modification because every check compares it with true.
     * Events not listed here are ignored because the when has no else branch.
     */
    private fun handleNavEvent(ep: NavEvent) {
        val vin = carListCache.currentCar?.vin
        when {
            ep == NavEvent.BackEvent -> requireActivity().finish()
            ep == NavEvent.PopEvent -> {
                if (hvacPlannerViewModel.hasModificationData.value == true) {
                    hvacPlannerViewModel.postEntities(vin)
                } else {
                    requireActivity().finish()
                }
            }
            ep == NavEvent.UnsavedChangesEvent -> {
                // The save button is disabled while an operation is underway, so in that case, or
                // during HVAC onboarding, the activity finishes instead of asking about unsaved
                // changes.
                if (hvacPlannerViewModel.hasModificationData.value == true && binding.saveButton.isEnabled &&
                    !hvacCarConfigRetriever.hasHvacForOnBoarding(carListCache.currentCar)
                ) {
                    val direction = UnsavedDialogDirections(UnsavedDialogType.HVAC)
                    findNavController().navigate(direction)
                } else {
                    requireActivity().finish()
                }
            }
            // Unlike PopEvent, this posts without checking for modifications.
            ep == NavEvent.SavingEvent -> hvacPlannerViewModel.postEntities(carListCache.currentCar?.vin)
        }
    }

    /**
     * Fails fast with IllegalArgumentException when the host context does not implement
     * TrackingCallbacks.
     */
    open fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        if (context is TrackingCallbacks) {
            trackingCallback = context
        } else {
            throw IllegalArgumentException("hvac tracking callback not found")
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are ready for every later lifecycle
        // step.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Reads back the value that onSaveInstanceState wrote under the same key.
        savedInstanceState?.let {
            submitted = savedInstanceState.getBoolean("Submitted")
        }
        //share activity viewModel
        hvacPlannerViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[HvacPlannerViewModel::class.java]

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_schedule, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHvacScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Menu method
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.help_btn -> {
                // Opens the FAQ screen with the "remoteclimate" page tag. The current destination
                // id is passed to navigateSafe as well.
                findNavController().navigateSafe(
                    R.id.hvacScheduleListFragment,
                    R.id.action_hvacScheduleListFragment_to_dynamicFAQFragment,
                    bundleOf("page_name_tag" to "remoteclimate")
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("Submitted", submitted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppActivity)?.supportActionBar?.subtitle =
            wording.getOrKey("climate_ze_title")
        binding.tvEmptyScheduleHvac.text = wording.getOrKey("generic_no_result")
        binding.saveButton.text = wording.getOrKey("generic_save_cta")

        // The empty text and the list both start with flipping(false), and the chargeScheduleData
        // observer flips them again once items arrive.
        with(binding.tvEmptyScheduleHvac) {
            flipping(false)
        }
        with(binding.recyclerViewHvac) {
            flipping(false)
        }

        binding.saveButton.setOnClickListener {
            // The vin may be null when there is no current car.
            hvacPlannerViewModel.checkForPostEntities(carListCache.currentCar?.vin)
        }

        val currentCar = carListCache.currentCar

        currentCar?.let { car ->
            val mappedCar = car.fromCar(remoteConfig, booleanPreferenceStore)
            // A null mapped car counts as no temperature support.
            val isScheduleTemperatureEnabled = mappedCar?.hasHvacScheduleTemperature == true
            adapter = ChargeScheduleAdapter(wording,
                isScheduleTemperatureEnabled,
                object : ChargeScheduleListListener {
                    override fun onActivatedChanged(
                        entity: ChargeScheduleItem,
                        pos: Int,
                        isChecked: Boolean
                    ) {
                        if (isChecked) trackingCallback?.trackItemActivation()
                        hvacPlannerViewModel.setScheduleItem(pos, entity)
                    }

                    override fun onItemClicked(entity: ChargeScheduleItem, pos: Int) {
                        val action = HvacItemDirections()
                        // The temperature is passed as a string, or as null when the item has no
                        // target temperature.
                        action.arguments.put("chargeIndex", pos)
                        action.arguments.put("temperature", entity.targetTemperature?.toString())
                        findNavController().navigateSafe(
                            R.id.hvacScheduleListFragment,
                            action
                        )
                    }
                })
            binding.recyclerViewHvac.adapter = adapter
        }
        binding.recyclerViewHvac.layoutManager = LinearLayoutManager(requireContext())

        // Keeps the save button disabled while an operation runs, which also changes the
        // UnsavedChangesEvent check.
        hvacPlannerViewModel.isOperationUnderwayLiveData.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = !it
        }

        // For example, an empty list turns the empty text on and the list off, and three items do
        // the reverse. In both cases the progress indicator is flipped off.
        hvacPlannerViewModel.chargeScheduleData.observe(viewLifecycleOwner) { items ->
            with(binding.pbDataProcessingHvac) {
                flipping(false)
            }
            with(binding.tvEmptyScheduleHvac) {
                flipping(items.isEmpty())
            }
            with(binding.recyclerViewHvac) {
                flipping(items.isNotEmpty())
            }
            adapter.submitList(items)
        }

        // The bottom area that holds the save button shows only while there are pending
        // modifications.
        hvacPlannerViewModel.hasModificationData.observe(viewLifecycleOwner) {
            with(binding.bottomArea) {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        hvacPlannerViewModel.navigationEventData.observe(viewLifecycleOwner, ::handleNavEvent)
        val ctx = requireContext()
        // The tint is resolved from the theme's iceColor attribute to a color state list.
        binding.pbDataProcessingHvac.progressTintList = ResourcesCompat.getColorStateList(
            resources, ctx.getResIdFromAttribute(R.attr.iceColor), null
        )
        hvacPlannerViewModel.hvacScheduleLiveData.observe(viewLifecycleOwner) { eventResource ->
            // the event content can only be taken once
            val contentIfNotHandled = eventResource?.contentIfNotHandled
            // Repeated deliveries of the same event return null content and fall through here.
            if (contentIfNotHandled != null) {
                when (contentIfNotHandled.status) {
                    Status.SUCCESS -> {
                        // A successful operation reloads the schedule list for the current vin.
                        // Nothing reloads when there is no car.
                        carListCache.currentCar?.vin?.let { hvacPlannerViewModel.getListScheduleItems(it) }
                    }
                    // Only the response code is forwarded to the error handler.
                    Status.ERROR -> handleSvtSensibleError(
                        contentIfNotHandled.codeResponse, null
                    )
                    Status.LOADING -> submitted = true
                    else -> {}
                }
            }
        }
    }

    /**
     * Navigates from this destination to the error dialog.
     */
    override fun showSvtErrorPopUp() {
        findNavController().navigateSafe(
            R.id.hvacScheduleListFragment,
            R.id.action_hvacScheduleListFragment_to_hvacSvtKamereonDialogFragment2
        )
    }

    companion object
}
