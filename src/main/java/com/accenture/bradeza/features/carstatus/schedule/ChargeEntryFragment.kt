/*
 * Shows one square card for the car's charge planner and keeps its text and clickability in step
 * with the vehicle, SVT and data-privacy state. When the view is created, it fetches view models
 * from the activity and from the fragment, then observes the selected vehicle; each vehicle sets
 * `car` and `svtStatus` and passes the status to `SvtStatusHandler`. Planner results go through
 * `chargePhase2Handler` into the binding unless `svtStatus` is true, and `refresh` feeds
 * `RefreshManager` the planner connectable for the car's VIN. A tap opens either a delegation
 * dialog or `ChargeScheduleActivity`, and an OK result from that activity reloads the planner.
 */
package com.accenture.bradeza.features.carstatus.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment
import com.accenture.bradeza.features.carstatus.model.ChargeEntryUiModel
import com.accenture.bradeza.features.carstatus.model.PlannerUiModel
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity
import com.accenture.bradeza.features.schedule.model.ScheduledChargeMode
import com.accenture.bradeza.ui.refresh.RefreshManager
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.BatteryInhibitorViewModel
import unnamed.CarFeaturesConfig as CarFeatureConfig
import unnamed.CarPageTracking
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import unnamed.CellSquareBinding
import unnamed.ChargeInfoFormatter
import unnamed.ChargeScheduleObserverFactory
import unnamed.DataPrivacyHandler as DataPrivacyListener
import com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel as PlannerViewModel
import io.reactivex.observables.ConnectableObservable
import unnamed.RemoteConfig
import unnamed.SvtStatusHandler
import unnamed.SvtListener as SvtStatusListener
import unnamed.Tracker

class ChargeEntryFragment : Fragment(), RefreshManager.Refreshable, DataPrivacyListener, SvtStatusListener {

    companion object {
        /**
         * Request code used to recognise the result coming back from `ChargeScheduleActivity` in
         * `onActivityResult`.
         */
        private const val CHARGE_PLANNER_REQUEST = 1896
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var refreshManager: RefreshManager

    @Inject
    lateinit var chargeScheduleObserverFactory: ChargeScheduleObserverFactory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carPageTracking: CarPageTracking

    @Inject
    lateinit var carFeatureConfigFactory: CarFeatureConfig.Factory

    lateinit var plannerViewModel: PlannerViewModel
    lateinit var batteryInhibitorViewModel: BatteryInhibitorViewModel

    private var car: Car? = null
    /**
     * Only true blocks planner handling. The checks compare with `== true` and `== false`, so a
     * null status still lets results through the observer, but `chargePhase2Handler` skips the
     * battery and privacy steps, and `refresh` cancels.
     */
    private var svtStatus: Boolean? = false

    private var binding: CellSquareBinding? = null
    /**
     * Throws if read outside the span from `onCreateView` to `onDestroyView`, where `binding` is
     * null.
     */
    private val nonNullBinding get() = binding!!

    /**
     * Written by `handleSuccess` and read by the card's click listener to choose between the
     * delegation dialog and the schedule screen.
     */
    private var chargeMode: String? = null

    private val chargePhase2Handler = object : Resource.Callback<ChargeEntryUiModel> {
        override fun onSuccess(resource: Resource<ChargeEntryUiModel>) {
            handleSuccess(resource.data)
            // The battery-inhibitor and data-privacy steps run only for a false status, so null
            // skips them as well as true.
            if (svtStatus == false) {
                chargeScheduleObserverFactory.handleBatteryInhibitorStatus(batteryInhibitorViewModel) {
                    setNotAvailableAndNotClickableData()
                }
                handleDataPrivacy(car)
            }
        }

        override fun onError(resource: Resource<ChargeEntryUiModel>) {
            setNotAvailableAndNotClickableData()
        }

        override fun onLoading(resource: Resource<ChargeEntryUiModel>) {
            handleLoading()
        }
    }

    fun handleLoading() {
        nonNullBinding.item = PlannerUiModel(
            title = wording.getOrKey("charge_mode_title"),
            subTitle = wording.getOrKey("generic_retrieving_data")
        )
    }

    fun handleSuccess(model: ChargeEntryUiModel?) {
        // Formatted before the mode check, so it is computed even when the card ends up as
        // unavailable.
        val chargeInfo = ChargeInfoFormatter.formatNextChargeInfo(requireContext(), wording, model?.chargeSchedule?.mode)
        // A null model, a null schedule, or a null or empty mode all lead to the unknown,
        // non-clickable card.
        if (model?.chargeSchedule?.mode.isNullOrEmpty()) {
            setNotAvailableAndNotClickableData()
        } else {
            // Required to check whether chargeschedulemode is DELEGATED in order to show
            // "A charge planning has been delegated" when user clicks on card

            chargeMode = model?.chargeSchedule?.mode
            nonNullBinding.item = PlannerUiModel(
                isTextEnabled = true,
                isClickable = true,
                title = wording.getOrKey("charge_mode_title"),
                subTitle = chargeInfo,
            )
        }
    }

    private fun observeChargePhase2sData() {
        // Bound to `viewLifecycleOwner`, so updates stop once the view and binding are destroyed.
        plannerViewModel.chargePhase2Result.observe(viewLifecycleOwner) { res ->
            if(svtStatus == true){
                return@observe
            }
            res.handle(chargePhase2Handler)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHARGE_PLANNER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (svtStatus == false){
                    // `connect()` starts the connectable that `getChargePlannerConnectable`
                    // returns, with `forceUpdate` false. Its results reach the card through the
                    // `chargePhase2Result` observer.
                    plannerViewModel.getChargePlannerConnectable(car?.vin, false).connect()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so the injected fields are set before any later
        // lifecycle callback uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CellSquareBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with `register` in `onViewCreated`, so a destroyed view is never refreshed.
        refreshManager.unregister(this@ChargeEntryFragment)
        binding = null
    }

    override fun onRefreshStarted() {
        if (svtStatus == true) {return}
        handleLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nonNullBinding.item = PlannerUiModel(
            title = wording.getOrKey("charge_car_page_title"),
            subTitle = wording.getOrKey("charge_car_page_not_programmed")
        )

        // This provider is activity-scoped, so its view models are shared with other fragments of
        // the same activity. The planner view model comes from a fragment-scoped provider.
        val vmFactory = ViewModelProvider(requireActivity(), viewModelFactory)
        batteryInhibitorViewModel = vmFactory.get(BatteryInhibitorViewModel::class.java)
        plannerViewModel = ViewModelProvider(this, viewModelFactory).get(PlannerViewModel::class.java)
        val carSelectionViewModel = vmFactory.get(CarSelectionViewModel::class.java)

        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner) {
            car = it.data
            // Recomputed on every vehicle emission, so switching cars can switch SVT handling on
            // or off.
            svtStatus = chargeScheduleObserverFactory.observeCurrentCar(
                car,
                plannerViewModel,
                batteryInhibitorViewModel
            )
            SvtStatusHandler.handleSvtStatus(this@ChargeEntryFragment,svtStatus)
        }

        observeChargePhase2sData()
        refreshManager.register(this)
    }

    /**
     * Returns zero or one connectable. A true or null `svtStatus` cancels the refresh manager and
     * yields an empty list.
     */
    override fun refresh(forceUpdate: Boolean): List<ConnectableObservable<*>> {
        return listOfNotNull(
            if (svtStatus == false){
                plannerViewModel.getChargePlannerConnectable(car?.vin, forceUpdate)
            }else{
                refreshManager.cancel()
                null
            }
        )
    }

    fun setNotAvailableAndNotClickableData() {
        nonNullBinding.item = PlannerUiModel(
            isTextEnabled = false,
            isClickable = false,
            title = wording.getOrKey("charge_mode_title"),
            subTitle = wording.getOrKey("charge_mode_selected") + " " + wording.getOrKey("generic_unknown")
        )
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDataPrivacySharedOff() {
        setNotAvailableAndNotClickableData()
    }

    override fun onDataPrivacySharedOn() {
        // This is the only place the card gets a click listener. Until privacy sharing is reported
        // as on, taps on the card do nothing.
        nonNullBinding.cardContainer.setOnClickListener {
            // Falls back to false when no car has arrived yet, which sends the tap to the schedule
            // branch.
            val hasChargeDelegated = car?.let {
                carFeatureConfigFactory.create(it).hasChargeDelegated
            } ?: false

            if (hasChargeDelegated && ScheduledChargeMode.fromString(chargeMode) == ScheduledChargeMode.DELEGATED) {
                // This will happen when schedule's mode = "DELEGATED" and CarFeatureConfig.hasChargeDelegated = true

                // show dialog "Charging planning has been delegated" instead of launching the Charge Schedule setting activity
                ChargeDelegatedDialogFragment.newInstance().show(
                    parentFragmentManager, "ChargeDelegatedDialogFragment"
                )
            } else {
                // If the planner has no data yet, the tap does nothing and no tracking event is
                // sent.
                plannerViewModel.chargePhase2Result.value?.data?.let { res ->
                    val intent = ChargeScheduleActivity.buildIntent(requireActivity(), res.schedules)
                    tracker.trackEvent("Car data", "Charge planner")
                    startActivityForResult(intent, CHARGE_PLANNER_REQUEST)
                }

            }
        }
    }

    override fun onRefreshError(e: Throwable) {
        setNotAvailableAndNotClickableData()
    }

    override fun onSvtActivated() {
        setNotAvailableAndNotClickableData()
    }

    /**
     * Left empty, so the card keeps its unavailable state until the next planner result or refresh
     * changes it.
     */
    override fun onSvtDesactivated() {
    }
}
