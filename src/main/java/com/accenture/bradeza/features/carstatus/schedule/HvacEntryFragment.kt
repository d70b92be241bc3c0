/*
 * Shows the car page's climate schedule tile, whose text follows the planner's schedule-item
 * results for the car currently selected. onViewCreated gets shared view models from the activity
 * and a planner view model scoped to this fragment. It then watches the current vehicle, which
 * sets the flags later callbacks check, and watches schedule results, which drive the binding
 * model through plannerStatusHandler. The shared flag currentCarObservation gates the planner's
 * result, refresh and reload paths. Privacy callbacks enable the button that opens the schedule
 * screen, and that screen's OK result reloads the planner.
 */
package com.accenture.bradeza.features.carstatus.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carstatus.model.PlannerUiModel
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.accenture.bradeza.ui.refresh.RefreshManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.myrui.text.style.MyrTextAppearanceSpan
import javax.inject.Inject
import unnamed.BatteryInhibitorViewModel
import unnamed.CarFeaturesConfig as CarFeatureConfig
import unnamed.CarPageTracking
import unnamed.ChargeScheduleObserverFactory
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel as CurrentCarViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.DataPrivacyHandler as DataPrivacyListener
import unnamed.HvacCarConfigRetriever
import unnamed.HvacEntryBinding
import com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel as PlannerViewModel
import io.reactivex.observables.ConnectableObservable
import unnamed.RemoteConfig
import unnamed.SvtListener
import unnamed.SvtStatusHandler
import unnamed.Tracker

class HvacEntryFragment : Fragment(), RefreshManager.Refreshable, DataPrivacyListener, SvtListener {


    @Inject
    lateinit var hvacCarConfigRetriever: HvacCarConfigRetriever

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var refreshManager: RefreshManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var carFeatureConfigFactory: CarFeatureConfig.Factory

    @Inject
    lateinit var carPageTracking: CarPageTracking

    @Inject
    lateinit var chargeScheduleObserverFactory: ChargeScheduleObserverFactory

    lateinit var plannerViewModel: PlannerViewModel
    lateinit var batteryInhibitorViewModel: BatteryInhibitorViewModel

    var hasHvacForOnBoarding: Boolean = false
    private var currentCar: Car? = null
    private var hasHvacSchedule: Boolean = false
    /**
     * Set from observeCurrentCar on each vehicle emission. true skips result handling and loading
     * text and cancels refresh. false allows all of them. null lets results through but skips the
     * post-success steps, makes refresh cancel, and blocks the OK-result reload.
     */
    private var currentCarObservation: Boolean? = false

    private var _binding: HvacEntryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every method that writes
     * binding.model must run while the view exists.
     */
    private val binding get() = _binding!!


    override fun onAttach(context: Context) {
        // Dagger fills the @Inject fields here, before super.onAttach and before any lifecycle
        // method reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = HvacEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view keeps refresh callbacks from reaching a binding that has
        // been cleared.
        refreshManager.unregister(this)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder tile shown until the first schedule result arrives.
        binding.model = PlannerUiModel(
                false,
                false,
                getOrKey(wording, "charge_car_page_title"),
                getOrKey(wording, "charge_car_page_not_programmed")
        )

        batteryInhibitorViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BatteryInhibitorViewModel::class.java)
        val currentCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CurrentCarViewModel::class.java)
        plannerViewModel = ViewModelProvider(this, viewModelFactory).get(PlannerViewModel::class.java)
        // Each vehicle emission recomputes every per-car flag, so later callbacks always read
        // values for the newest car. A null car gives hasHvacSchedule false.
        currentCarViewModel.currentVehicle.observe(viewLifecycleOwner, { currentCarResource ->
            currentCar = currentCarResource.data
            currentCarObservation = chargeScheduleObserverFactory.observeCurrentCar(
                currentCar,
                plannerViewModel,
                batteryInhibitorViewModel
            )
            hasHvacSchedule = currentCar?.let { car ->
                carFeatureConfigFactory.create(car).hasHvacSchedule
            } ?: false
            hasHvacForOnBoarding = hvacCarConfigRetriever.hasHvacForOnBoarding(currentCar)
            SvtStatusHandler.handleSvtStatus(this, currentCarObservation)
        })

        observeScheduleItemsResult()

        // Registered last, after plannerViewModel exists, because refresh() reads it.
        refreshManager.register(this)

    }

    private fun observeScheduleItemsResult() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed, and
        // the binding is never touched afterwards.
        plannerViewModel.scheduleItemsResult.observe(viewLifecycleOwner,
            { resource ->
                if (currentCarObservation == true) {
                    return@observe
                }
                resource.handle(plannerStatusHandler)
            }
        )
    }

    /**
     * Maps each Resource state to a tile model: loading text, unavailable text, or the formatted
     * schedule summary.
     */
    private val plannerStatusHandler = object : Resource.Callback<List<ChargeScheduleItem>> {

        override fun onSuccess(resource: Resource<List<ChargeScheduleItem>>) {
            handleSuccess(resource.data)
            // The inhibitor check and privacy handling run only when the observation flag is
            // exactly false. They run after handleSuccess, so either can still replace the tile it
            // just set.
            if (currentCarObservation == false) {
                chargeScheduleObserverFactory.handleBatteryInhibitorStatus(batteryInhibitorViewModel) {
                    setNotAvailableAndNotClickableData()
                }
                handleDataPrivacy(currentCar)
            }
        }

        override fun onLoading(resource: Resource<List<ChargeScheduleItem>>) {
            handleLoading()
        }

        override fun onError(resource: Resource<List<ChargeScheduleItem>>) {
            setNotAvailableAndNotClickableData()
        }
    }

    /**
     * Tile is neither flagged true nor clickable-flagged, with the not-available message. Error,
     * privacy-off, SVT-on and refresh-error paths all end here.
     */
    fun setNotAvailableAndNotClickableData() {
        binding.model = PlannerUiModel(
                false,
                false,
                getOrKey(wording, "climate_ze_title"),
                getOrKey(wording, "alert_data_not_available")
        )
    }

    fun handleLoading() {
        binding.model = PlannerUiModel(
                false,
                false,
                getOrKey(wording, "climate_ze_title"),
                getOrKey(wording, "generic_retrieving_data")
        )
    }

    fun handleSuccess(data: List<ChargeScheduleItem>?) {
        // Null data is treated as an empty list. For example, two items with neither activated
        // give the deactivated wording, while one activated item gives the activated wording.
        val description = if ((data?.filter { it.activated } ?: emptyList()).isEmpty()) {
            getOrKey(wording, "hvac_schedule_subtile_desactivate_carpage")
        } else {
            getOrKey(wording, "hvac_schedule_subtile_activate_carpage")
        }
        formatNextHvacInfo(
                getOrKey(wording, "hvac_schedule_subtile_carpage"),
                description
        )
        val formattedDescription = formatNextHvacInfo(
                getOrKey(wording, "hvac_schedule_subtile_carpage"),
                description
        )
        // Only the success state sets the first flag to true.
        binding.model = PlannerUiModel(
                true,
                false,
                getOrKey(wording, "climate_ze_title"),
                formattedDescription
        )
    }

    /**
     * Styles the second part of the text. For "Next" and "On", the text becomes "Next On", length
     * 7, and the span covers 4..7, meaning the space and "On". spannableString.length is read
     * after the appends, because the receiver chain is evaluated before the arguments.
     */
    fun formatNextHvacInfo(firstText: String, secondText: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        val subTitleTextAppearance = MyrTextAppearanceSpan(
                requireContext(),
                R.attr.b1Normal
        )
        spannableString.append(firstText)
                .append(' ')
                .append(secondText)
                .setSpan(
                        CharacterStyle.wrap(subTitleTextAppearance),
                        firstText.length,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        return spannableString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes other than this one go to the default handling. For this code, only
        // RESULT_OK triggers a reload, and only when the observation flag is false.
        if (requestCode == PLANNER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val vin = currentCar?.vin
                if (currentCarObservation == false) {
                    // connect() starts the planner load straight away, outside RefreshManager, and
                    // the result reaches the screen through scheduleItemsResult.
                    plannerViewModel.getHvacPlannerConnectable(vin, false).connect()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region DataPrivacyListener

    override fun onDataPrivacySharedOn() {
        // The button becomes clickable only once privacy sharing is on. Nothing here removes the
        // listener when sharing is turned off.
        binding.dataPrivacyButton.setOnClickListener(::onDataPrivacyClick);
    }

    private fun onDataPrivacyClick(view: View) {
        // Nothing happens until a result with non-null data has been stored.
        plannerViewModel.scheduleItemsResult.value?.data?.let {
            launchHvacScheduleScreen(it)
        }
    }

    override fun onDataPrivacySharedOff() {
        setNotAvailableAndNotClickableData()
    }

    // endregion

    private fun launchHvacScheduleScreen(hvacProgramData: List<ChargeScheduleItem>?) {
        // The schedule items are passed into the intent. The request code lets onActivityResult
        // recognise the return from this screen.
        val intent = HvacScheduleActivity.buildIntent(requireActivity(), hvacProgramData)
        trackScheduleOfHvac()
        startActivityForResult(
            intent,
            PLANNER_REQUEST_CODE
        )
    }

    private fun trackScheduleOfHvac() {
        val trackEventContext = Bundle()
        // The label is the car model reported by carPageTracking, attached under the key
        // "eventLabel".
        trackEventContext.putString(
            "eventLabel",
            carPageTracking.getCarModelForTracking()
        )
        tracker.trackEvent("Car data", "Hvac", null, false, trackEventContext)
    }

    override fun onSvtActivated() {
        setNotAvailableAndNotClickableData()
    }

    override fun onSvtDesactivated() {
    }

    /**
     * Returns one connectable planner observable, or an empty list after cancelling the refresh.
     * forced is passed through to the planner request.
     */
    override fun refresh(forced: Boolean): List<ConnectableObservable<*>> {
        val vin = currentCar?.vin
        val hvacPlannerResponseResource = if (currentCarObservation == false) {
            plannerViewModel.getHvacPlannerConnectable(vin, forced)
        } else {
            refreshManager.cancel()
            null
        }
        return mutableListOf<ConnectableObservable<*>>().apply {
            hvacPlannerResponseResource?.let(::add)
        }
    }

    override fun onRefreshStarted() {
        // Keeps the current tile instead of showing loading text while the observation flag is
        // true.
        if (currentCarObservation == true) {
            return;
        }
        handleLoading()
    }

    override fun onRefreshError(e: Throwable) {
        setNotAvailableAndNotClickableData()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * Private request code that links launchHvacScheduleScreen with onActivityResult.
         */
        private const val PLANNER_REQUEST_CODE = 1896
    }
}
