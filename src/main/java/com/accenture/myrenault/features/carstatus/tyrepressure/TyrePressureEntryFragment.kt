/*
 * Drives the tyre pressure entry card on the car status screen. It watches the selected vehicle,
 * asks TyrePressureViewModel for that vehicle's tyre pressure entry during refreshes, and turns
 * each loading, success or error result into a PlannerUiModel set on the binding. The flag
 * returned by chargeScheduleObserverFactory gates most of this: when it is true, loading states
 * and results are ignored and refreshes are cancelled. Refresh, data privacy and SVT callbacks can
 * each switch the card to a not-available state. Only the data privacy "shared on" callback wires
 * the click that opens TyrePressureActivity.
 */
package com.accenture.myrenault.features.carstatus.tyrepressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.BatteryInhibitorViewModel
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel
import com.accenture.bradeza.features.carstatus.model.PlannerUiModel
import com.accenture.bradeza.features.carstatus.model.TyrePressureUiAttributes
import com.accenture.bradeza.features.carstatus.model.TyrePressureUiModel
import com.accenture.bradeza.features.carstatus.model.hasAlertPressure
import com.accenture.bradeza.features.carstatus.model.hasCorrectTyrePressure
import com.accenture.bradeza.features.carstatus.model.hasWarningPressure
import com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel
import com.accenture.bradeza.ui.refresh.RefreshManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.myrui.text.style.MyrTextAppearanceSpan
import javax.inject.Inject
import unnamed.CarFeaturesConfig
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import unnamed.ChargeScheduleObserverFactory
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentTyrePressureBinding
import unnamed.DataPrivacyHandler as RefreshListener
import unnamed.RemoteConfig
import io.reactivex.observables.ConnectableObservable
import unnamed.SvtStatusHandler
import unnamed.SvtListener as SvtStatusListener
import unnamed.Tracker

/**
 * Registered with RefreshManager from onViewCreated until onDestroyView, so refresh,
 * onRefreshStarted and onRefreshError reach it only during that span.
 */
class TyrePressureEntryFragment : Fragment(), RefreshManager.Refreshable, RefreshListener, SvtStatusListener {
    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    lateinit var batteryInhibitorViewModel: BatteryInhibitorViewModel

    lateinit var tyrePressureViewModel: TyrePressureViewModel
    lateinit var plannerViewModel: PlannerEntryViewModel

    @Inject
    lateinit var refreshManager: RefreshManager

    @Inject
    lateinit var tracker: Tracker

    private var car: Car? = null

    private var binding: FragmentTyrePressureBinding? = null

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var chargeScheduleObserverFactory: ChargeScheduleObserverFactory

    @Inject
    lateinit var carFeatureConfigFactory: CarFeaturesConfig.Factory
    private var hasTyrePressure = false
    /**
     * Holds the result of observeCurrentCar and is updated on each vehicle emission. It starts at
     * false, so the first refresh fetches data. True blocks loading, results and refreshes. Null
     * still lets loading and results through but cancels refreshes.
     */
    private var carObservationState: Boolean? = false

    /**
     * Usable only between onCreateView and onDestroyView; outside that window binding is null and
     * this getter throws.
     */
    private val requiredBinding get() = binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTyrePressureBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters before the binding is dropped, so RefreshManager no longer holds this
        // fragment once the view its callbacks write to is gone.
        refreshManager.unregister(this)
        binding = null
    }

    override fun onRefreshStarted() {
        // A true flag leaves the current card content in place instead of showing the
        // retrieving-data state.
        if (carObservationState == true) return
        handleLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two view models are scoped to the activity, so they outlive this fragment. The
        // planner and tyre pressure view models below are scoped to the fragment itself.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        batteryInhibitorViewModel = provider.get(BatteryInhibitorViewModel::class.java)

        val carSelectionViewModel = provider.get(CarSelectionViewModel::class.java)

        plannerViewModel = ViewModelProvider(this, viewModelFactory).get(PlannerEntryViewModel::class.java)
        tyrePressureViewModel =
            ViewModelProvider(this, viewModelFactory).get(TyrePressureViewModel::class.java)

        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner) {
            car = it.data
            // Recomputed for every emitted vehicle, including a null car. refresh,
            // onRefreshStarted and the result observer read this value later rather than reacting
            // here.
            carObservationState = chargeScheduleObserverFactory
                .observeCurrentCar(car, plannerViewModel, batteryInhibitorViewModel)
            hasTyrePressure = car?.let { carFeatureConfigFactory.create(it).hasTyrePressure } ?: false
            SvtStatusHandler.handleSvtStatus(this, carObservationState)
        }

        // Observed once per view. Each emission is checked against carObservationState when it is
        // delivered.
        observeTyrePressureData()

        refreshManager.register(this)
    }

    override fun refresh(forceRefresh: Boolean): List<ConnectableObservable<*>> {
        // Fetches only when the flag is exactly false. True or null cancels the whole refresh
        // through refreshManager.cancel. A missing car or VIN yields no call.
        val tyrePressureCall = when (carObservationState == false) {
            true -> car?.vin?.let { tyrePressureViewModel.getTyrePressureEntry(it, forceRefresh) }
            false -> {
                refreshManager.cancel()
                null
            }
        }
        // Yields an empty list whenever no request was made, for example when the car has no VIN.
        return listOfNotNull(tyrePressureCall)
    }

    /**
     * Shared fallback for errors, missing attributes, refresh errors, data privacy off and SVT
     * activation. The card is neither clickable nor text-enabled.
     */
    fun setNotAvailableAndNotClickableData() {
        requiredBinding.setModel(
            PlannerUiModel(
                isClickable = false,
                isTextEnabled = false,
                title = wording.getOrKey("car_page_tyre_pressure_title"),
                subTitle = wording.getOrKey("alert_data_not_available")
            )
        )
    }

    private fun observeTyrePressureData() {
        tyrePressureViewModel.tyrePressureEntryResult.observe(viewLifecycleOwner) { resource ->
            if (carObservationState == true) return@observe
            resource.handle(resourceCallback)
        }
    }

    fun formatTyrePressureStatus(
        firstText: String,
        secondText: String
    ): SpannableStringBuilder = SpannableStringBuilder().apply {
        val characterStyle = MyrTextAppearanceSpan(requireContext(), R.attr.b1Normal)
        append(firstText)
        append(" ")
        append(secondText)
        // The style covers the space and secondText but not firstText. For "Status" and "OK" the
        // text is "Status OK" with length 9, so indices 6 to 9 are styled.
        val start = firstText.length
        setSpan(CharacterStyle.wrap(characterStyle), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * A null model and null attributes both end in the not-available state. Otherwise the card
     * becomes clickable, with the ok or issue subtitle wording chosen by hasCorrectTyrePressure.
     */
    fun handleSuccess(tyrePressureUiModel: TyrePressureUiModel?) {
        val uiAttributes: TyrePressureUiAttributes? = tyrePressureUiModel?.attributes
        if (uiAttributes == null) {
            setNotAvailableAndNotClickableData()
            return
        }
        var tyrePressureStatus: SpannableStringBuilder
        if (uiAttributes.hasCorrectTyrePressure()) {
            tyrePressureStatus = formatTyrePressureStatus(
                firstText = wording.getOrKey("car_page_tyre_pressure_subtitle"),
                secondText = wording.getOrKey("car_page_tyre_pressure_subtitle_ok")
            )
        } else {
            tyrePressureStatus = formatTyrePressureStatus(
                firstText = wording.getOrKey("car_page_tyre_pressure_subtitle"),
                secondText = wording.getOrKey("car_page_tyre_pressure_subtitle_issue")
            )
        }

        // Icons are updated only on this path. The not-available branch above leaves them as they
        // were.
        showAlertAndWarning(uiAttributes)

        requiredBinding.setModel(
            PlannerUiModel(
                isClickable = true,
                title = wording.getOrKey("car_page_tyre_pressure_title"),
                subTitle = tyrePressureStatus
            )
        )
    }

    /**
     * Sets only the title and the retrieving-data subtitle; clickability and text state take
     * PlannerUiModel's defaults.
     */
    fun handleLoading() {
        requiredBinding.setModel(
            PlannerUiModel(
                title = wording.getOrKey("car_page_tyre_pressure_title"),
                subTitle = wording.getOrKey("generic_retrieving_data")
            )
        )
    }

    /**
     * Initialized during construction, so it already exists when observeTyrePressureData first
     * uses it in onViewCreated.
     */
    private val resourceCallback: Resource.Callback<TyrePressureUiModel> =
        object : Resource.Callback<TyrePressureUiModel> {
            override fun onSuccess(resource: Resource<TyrePressureUiModel>) {
                handleSuccess(resource.data)
                // Data privacy handling runs only after a success while the flag is exactly false.
                // It receives the car last seen by the vehicle observer.
                if (carObservationState == false)
                    handleDataPrivacy(car)
            }

            override fun onError(resource: Resource<TyrePressureUiModel>) {
                setNotAvailableAndNotClickableData()
            }

            override fun onLoading(resource: Resource<TyrePressureUiModel>) {
                handleLoading()
            }
        }

    /**
     * Exactly one of the three icons is visible for any attributes. Alert takes priority over
     * warning, and the plain icon shows only when neither applies. For example, when alert and
     * warning are both true, only the alert icon shows.
     */
    fun showAlertAndWarning(tyrePressureUiAttributes: TyrePressureUiAttributes) {
        with(requiredBinding) {
            imageViewIconTyrePressureAlert.visibility = when (tyrePressureUiAttributes.hasAlertPressure()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            imageViewIconTyrePressureWarning.visibility =
                when (tyrePressureUiAttributes.hasWarningPressure() && !tyrePressureUiAttributes.hasAlertPressure()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            imageViewIconTyrePressure.visibility =
                when (!(tyrePressureUiAttributes.hasWarningPressure() || tyrePressureUiAttributes.hasAlertPressure())) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }

    /**
     * A failed refresh replaces any earlier result with the not-available state.
     */
    override fun onRefreshError(e: Throwable) {
        setNotAvailableAndNotClickableData()
    }

    override fun onDataPrivacySharedOff() {
        setNotAvailableAndNotClickableData()
    }

    /**
     * The entry navigates only after this callback has run. Each click records TYRE_PRESSURE_ENTRY
     * before starting TyrePressureActivity.
     */
    override fun onDataPrivacySharedOn() {
        requiredBinding.dataPrivacyButton.setOnClickListener {
            trackTyrePressureEntryClick()
            startActivity(
                Intent(context, TyrePressureActivity::class.java)
            )
        }
    }

    override fun onSvtActivated() {
        setNotAvailableAndNotClickableData()
    }

    override fun onSvtDesactivated() {

    }

    private fun trackTyrePressureEntryClick() {
        tracker.trackEvent(TrackEvent.TYRE_PRESSURE_ENTRY)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
