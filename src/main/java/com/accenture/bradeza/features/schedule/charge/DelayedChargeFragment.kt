/*
 * Shows the delayed-charge section of the charge planner and keeps its views in step with the
 * activity-scoped ChargePlannerViewModel. It observes three LiveData streams: the chosen delayed
 * start time, the current charge mode and the feature visibility. Each one toggles views or text.
 * The raw start time is kept in startDateTime, survives recreation through the saved-state bundle,
 * and is sent to the timer screen when the close icon is tapped. The smart charge banner's
 * visibility and wording come from the injected presenter, and its click is tracked before
 * navigating with a remote-config link.
 */
package com.accenture.bradeza.features.schedule.charge

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.core.utils.time.DateTimeParser
import javax.inject.Inject
import unnamed.ActionListToSmartchargeappArgs as ActionListToSmartchargeapp
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.DateUtils4 as DateTimeUtils
import unnamed.Event
import unnamed.FragmentDelayedChargeBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.SmartChargeBannerPresenter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import unnamed.navigateSafe

class DelayedChargeFragment : Fragment() {

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var smartBannerHandler: SmartChargeBannerPresenter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Last non-empty raw time string from delayedTimeLiveData; stays null until one arrives or is
     * restored in onCreate.
     */
    var startDateTime: String? = null

    lateinit var chargePlannerViewModel: ChargePlannerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentDelayedChargeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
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
        // Scoped to the activity, so fragments of the same activity that use this factory get the
        // same instance.
        chargePlannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ChargePlannerViewModel::class.java
        )
        if (savedInstanceState != null) {
            startDateTime =
                savedInstanceState.getString("startDateTimeValue")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDelayedChargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("startDateTimeValue", startDateTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = chargePlannerViewModel.delayedChargeWording.title
        binding.textText.text = chargePlannerViewModel.delayedChargeWording.text
        binding.delayedChargeTitle.text = wording.getOrKey("charge_mode_delayed_title_second_section")
        // Null or empty values are ignored, so once a time is shown the views never revert to the
        // timer prompt.
        chargePlannerViewModel.delayedTimeLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                startDateTime = it
                // convertTime returns null when parsing fails, which leaves the label empty.
                binding.startDateTime.text = convertTime(it)
                binding.titleText.visibility = View.VISIBLE
                binding.closeImg.visibility = View.VISIBLE
                binding.textText.visibility = View.VISIBLE
                binding.timerText.visibility = View.GONE
            }
        }

        smartBannerHandler.handleSmartBannerVisibility(binding.smartChargeBanner, remoteConfig, carListCache.currentCar)
        smartBannerHandler.initSmartBannerWording(binding.smartChargeBanner, wording)
        binding.smartChargeBanner.setOnClickListener {
            tracker.trackEvent("Charge planner", "Smart charging", "Learn more")
            // A missing config value becomes an empty link argument.
            val link = remoteConfig.getString("mobilize_smart_charge") ?: ""
            findNavController()
                .navigateSafe(
                    R.id.chargeScheduleListFragment,
                    ActionListToSmartchargeapp(link)
                )
        }
        // Opens the picker with no arguments, so it preselects one hour from now.
        binding.timerText.setOnClickListener {
            findNavController()
                .navigateSafe(
                    R.id.chargeScheduleListFragment,
                    R.id.action_chargeScheduleListFragment_to_DelayedTimerFragment
                )
        }
        // Passes the current raw start time so the picker opens on it; if startDateTime is null
        // the picker falls back to one hour ahead.
        binding.closeImg.setOnClickListener {
            findNavController()
                .navigateSafe(
                    R.id.chargeScheduleListFragment,
                    R.id.action_chargeScheduleListFragment_to_DelayedTimerFragment,
                    bundleOf("startDateTime" to startDateTime)
                )
        }

        chargePlannerViewModel.chargeModeData.observe(viewLifecycleOwner) { data ->
            handleChargeModeResponse(data)
        }

        chargePlannerViewModel.getFeatureVisibility()
        chargePlannerViewModel.featureVisibilityLiveData.observe(viewLifecycleOwner) {
            // Only a SUCCESS with non-null data changes views; loading and error states leave the
            // layout as inflated.
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        if (data.hasChargeDelayed) {
                            val enabled = remoteConfig.getBoolean("charge_delayed")
                            binding.warningView.visibility =
                                if (!enabled) View.VISIBLE else View.GONE
                            binding.delayedChargeGroup.visibility =
                                if (enabled) View.VISIBLE else View.GONE
                        }
                        // Both flags are checked in order, and the AVN check writes last when both
                        // are set. For example, charge_delayed true and charge_delayed_avn false
                        // end with the warning visible and the group gone.
                        if (data.hasAvnChargeDelayed) {
                            val enabled = remoteConfig.getBoolean("charge_delayed_avn")
                            binding.warningView.visibility =
                                if (!enabled) View.VISIBLE else View.GONE
                            binding.delayedChargeGroup.visibility =
                                if (enabled) View.VISIBLE else View.GONE
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun handleChargeModeResponse(it: Event<Resource<ChargeSchedulePhase2UiModel>>) {
        // peekContent reads the wrapped resource without marking the event handled.
        when (it.peekContent().status) {
            Status.ERROR -> {
                it.peekContent().throwable
            }

            Status.SUCCESS -> {
                val chargeMode = ScheduledChargeMode.fromString(it.peekContent().data?.mode)
                // Any mode other than DELAYED, including one parsed from a null mode, selects the
                // deactivated wording.
                val wordingKey = if (chargeMode == ScheduledChargeMode.DELAYED)
                    "charge_mode_delayed_currently_active"
                else
                    "charge_mode_delayed_currently_deactivated"
                val chargeModeDescString = wording.getOrKey(wordingKey)
                // Converting the parsed HTML to a String drops all styling and keeps only the text
                // with tags removed.
                binding.warningView.text =
                    Html.fromHtml(chargeModeDescString, Html.FROM_HTML_MODE_COMPACT).toString()
            }
            else -> Unit
        }
    }

    companion object DelayedChargeFragmentFactory {
        fun newInstance() = DelayedChargeFragment()
    }

    /**
     * A null or unparseable input gives null; otherwise hour and minute are formatted in 12- or
     * 24-hour style, following the device setting.
     */
    private fun convertTime(timeStr: String?): String? = timeStr?.let {
        DateTimeParser.parse(timeStr)?.let { date ->
            DateTimeUtils.getFormattedHourMinute(
                DateFormat.is24HourFormat(
                    context
                ),
                date
            )
        }
    }
}
