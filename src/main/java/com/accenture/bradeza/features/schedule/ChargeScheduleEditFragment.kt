/*
 * Edits one charge schedule entry: a start time, an optional end time, an optional target
 * temperature and the weekdays it runs. onAttach injects dependencies and requires the host to
 * implement TrackingCallback. onCreate takes the activity-scoped view model and copies the entry
 * at chargeIndex, or makes a new one, into the working `item`. onViewCreated wires the pickers,
 * temperature buttons, day picker and back-navigation observer. The validate button runs
 * setChargeTime on the picker values and, on success, stores the result as activated and pops
 * back; on failure it shows an error snackbar.
 */
package com.accenture.bradeza.features.schedule

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.getOrKey
import com.pelderio.core.utils.time.KamereonTimeFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BackNavEvent
import unnamed.BaseActivity
import unnamed.ChargeScheduleEditFragmentArgs
import androidx.databinding.DataBindingUtil
import unnamed.DateFormatter
import unnamed.PickerItem as DayToggleItem
import unnamed.DurationPicker
import dagger.android.support.AndroidSupportInjection
import unnamed.HvacTemperatureConfigProvider
import androidx.core.widget.ImageViewCompat
import unnamed.NavEvent
import unnamed.PlannerSectionConfig
import unnamed.TimePickerBinding as RemoteChargePhase2EditDialogBinding
import unnamed.SnackBarHelper
import unnamed.WeekdayPickerFactory
import unnamed.getColorFromAttribute

class ChargeScheduleEditFragment : Fragment() {

    val args by navArgs<ChargeScheduleEditFragmentArgs>()

    /**
     * Supplies the minute picker's maximum value and displayed labels used by
     * setTimePickerInterval.
     */
    private val timePickerHelper = DurationPicker()

    /**
     * Stays null unless scheduleConfig.hasDuration, in which case manageTimePickers inflates it;
     * while null, validation uses 0:00 as the end time.
     */
    private var endTimePicker: TimePicker? = null

    /**
     * Holds the ids of the selected day picker items as Ints; setDays compares them with the
     * Calendar.MONDAY…SUNDAY constants.
     */
    private var selectedDays: List<Int> = listOf()

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scheduleConfig: PlannerSectionConfig

    @Inject
    lateinit var temperatureConfigRetriever: HvacTemperatureConfigProvider

    @Inject
    lateinit var dayPickerHelper: WeekdayPickerFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Working copy of the edited entry; setDays changes its day flags and validation replaces it
     * with the result of setChargeTime.
     */
    private lateinit var item: ChargeScheduleItem

    /**
     * Stays null unless hasAdjustTemperature is set and a temperature config exists; it is passed
     * to setChargeTime as targetTemperature.
     */
    private var temperature: Double? = null

    private lateinit var plannerViewModel: PlannerViewModel

    private lateinit var binding: RemoteChargePhase2EditDialogBinding

    private var trackingCallback: TrackingCallback? = null

    /**
     * Members are injected before super.onAttach, so they are set before any later lifecycle
     * callback uses them.
     */
    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    /**
     * Throws IllegalArgumentException when the host context does not implement TrackingCallback,
     * so this fragment can only attach to a host that does.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        val callback = context as? TrackingCallback
        if (callback != null) {
            this.trackingCallback = callback
        } else throw IllegalArgumentException("tracking callback not found")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares one view model with other fragments of the same activity;
        // the concrete class comes from scheduleConfig.
        plannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(scheduleConfig.vmClass)
        // Edits go to a copy, so the view model's entry stays unchanged until the user validates;
        // an index with no entry gives a default ChargeScheduleItem.
        item = plannerViewModel.getScheduleItem(args.chargeIndex)?.copy() ?: ChargeScheduleItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.remote_charge_phase2_edit_dialog, container, false, null)
        return binding.root
    }

    /**
     * Runs on every start, so returning to this fragment reports the screen view again.
     */
    override fun onStart() {
        super.onStart()
        trackingCallback?.trackEditFragScreenView()
        plannerViewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen and section names are lowercased with the device locale before they are sent
        // to the tracker.
        val screenName = "Program a charge".lowercase(Locale.getDefault())
        val tag = "Charge planner".lowercase(Locale.getDefault())
        tracker.screenView(screenName, tag)

        /** set activity header subtitle / title **/
        if (args.chargeIndex >= 0) {
            (requireActivity() as? BaseActivity)?.supportActionBar?.setSubtitle(wording.getOrKey("program_schedule_planner") + " " + (args.chargeIndex + 1))
        }

        // The subtitle set above shows a one-based index, e.g. chargeIndex 2 gives the planner
        // label followed by 3; a negative index leaves the subtitle unchanged. The wording map is
        // then handed to the layout binding.
        binding.setValues(wording)

        /** initialize the time picker **/
        manageTimePickers()
        // manageTimePickers runs inside onViewCreated because it inflates ViewStubs through the
        // fragment's view, which exists only after onCreateView.
        manageListener()

        if (args.hasAdjustTemperature) {
            manageTemperature()
        }

        // Observed with the view lifecycle, so events stop reaching this fragment once its view is
        // destroyed.
        plannerViewModel.navigationEventData.observe(viewLifecycleOwner, ::handleNavEvent)

        /** day picker **/
        binding.dayPicker.onStateChangedAction = { days: List<DayToggleItem> ->
            selectedDays = days.filter { it.selected }.map { it.id.toInt() }
            setDays(selectedDays)
            canEnableButton(selectedDays)
        }
        // The initial selection comes from item.daysSelected; the final call in this method sets
        // the button's enabled state from these initially selected items.
        val list = dayPickerHelper.createPickerItemList(item.daysSelected)
        binding.dayPicker.submitList(list)

        /** change the days picker title **/
        binding.dayPicker.setTitle(wording.getOrKey("program_schedule_edit_selected_days"))

        /** change the all days label **/
        binding.dayPicker.setAllDaysSwitchLabel(wording.getOrKey("generic_all"))

        /** enable button if it's possible **/
        canEnableButton(list.filter { it.selected }.map { it.id.toInt() })
    }

    companion object {

        @JvmStatic
        fun newInstance() = ChargeScheduleEditFragment()

        /**
         * Builds an updated copy of item from start and end clock times, or returns null when
         * either formatted time is null or blank. Example: 22:00 to 06:00 has the end before the
         * start, so the end moves to the next day and duration is 480 minutes; equal times such as
         * 08:00 to 08:00 give 1440 minutes.
         */
        fun setChargeTime(
            hour: Int,
            minute: Int,
            endHour: Int,
            endMinute: Int,
            temperature: Double? = null,
            item: ChargeScheduleItem
        ): ChargeScheduleItem? {

            val formatter = DateFormatter

            val startCalendar = GregorianCalendar(formatter.TZ_UTC)
            val endCalendar = GregorianCalendar(formatter.TZ_UTC)
            // Both calendars share one instant, so date and milliseconds match and the difference
            // comes only from the hour and minute fields set below.
            endCalendar.timeInMillis = startCalendar.timeInMillis

            startCalendar[Calendar.HOUR_OF_DAY] = hour
            startCalendar[Calendar.MINUTE] = minute
            startCalendar[Calendar.SECOND] = 0

            endCalendar[Calendar.HOUR_OF_DAY] = endHour
            endCalendar[Calendar.MINUTE] = endMinute
            endCalendar[Calendar.SECOND] = 0

            // an end time not after the start time falls on the next day
            if (endCalendar <= startCalendar)
                endCalendar.add(Calendar.DATE, 1)

            // The millisecond difference is converted to whole minutes, e.g. 28,800,000 ms becomes
            // 480.
            val duration = TimeUnit.MILLISECONDS.toMinutes(endCalendar.timeInMillis - startCalendar.timeInMillis).toInt()

            // Both times are formatted in UTC with the fallback pattern of the schedule time
            // format.
            val startTime = formatter.formatToServerTime(startCalendar, KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT.timeFormatFallback)
            val endTime = formatter.formatToServerTime(endCalendar, KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT.timeFormatFallback)

            if (duration != 0
                && startTime.isNullOrBlank().not()
                && endTime.isNullOrBlank().not()
                && startTime != null
                && endTime != null
            ) {
                // The temperature is copied as given, so a null temperature clears
                // targetTemperature.
                return item.copy(
                    hour = hour,
                    minute = minute,
                    startTime = startTime,
                    duration = duration,
                    hourEnd = endHour,
                    minuteEnd = endMinute,
                    endTime = endTime,
                    targetTemperature = temperature,
                )
            }
            return null
        }
    }

    /**
     * Ignores every navigation event other than BackNavEvent.
     */
    private fun handleNavEvent(ep: NavEvent) {
        ep as? BackNavEvent ?: return
        findNavController().popBackStack()
    }

    private fun manageListener() {
        // Tapping the title leaves without saving, because the working copy is never written to
        // the view model on this path.
        binding.titleView.setOnClickListener { findNavController().popBackStack() }
        binding.actionButton.setOnClickListener {
            trackingCallback?.trackEditValidateAction()
            // Without an end picker the end is 0:00, e.g. start 07:30 gives an end at midnight the
            // next day and a duration of 990 minutes.
            val item = setChargeTime(binding.timePicker.hour, binding.timePicker.minute,
                endTimePicker?.hour ?: 0, endTimePicker?.minute ?: 0, temperature, this.item)
            if (item != null) {
                this.item = item
                // Only the stored copy is marked activated; this.item keeps its own activated
                // value.
                plannerViewModel.setScheduleItem(args.chargeIndex, this.item.copy(activated = true))
                findNavController().popBackStack()
            } else {
                // SHOW SNACK BAR
                snackBarHelper.error(binding.root, wording.getOrKey("generic_error_banner_message"))
            }
        }
    }

    private fun manageTemperature() {
        // Without a temperature config the method returns before the temperature group is made
        // visible.
        val (minTemp, maxTemp, defaultTemp) = temperatureConfigRetriever.retrieveTemperatureConfig()
                ?: return
        // A temperature passed in the navigation arguments takes precedence over the config
        // default.
        this.temperature = args.temperature?.toDouble() ?: defaultTemp
        // Both click listeners capture this one local variable, so they change a shared value in
        // 1-degree steps bounded by min and max.
        var temperature: Double = this.temperature ?: return
        binding.groupTemp.visibility = View.VISIBLE
        // The label is set here, but the icon tints are only updated by onNumberChanged after the
        // first click.
        binding.label3.text = "$temperature °C"
        binding.label3.setTextColor(requireContext().getColorFromAttribute(R.attr.iceColor))
        binding.iconEnd.setOnClickListener { if (temperature < maxTemp) ++temperature; onNumberChanged(temperature, minTemp, maxTemp) }
        binding.iconStart.setOnClickListener { if (temperature > minTemp) --temperature; onNumberChanged(temperature, minTemp, maxTemp) }
    }

    private fun manageTimePickers() {

        // The device clock setting picks which pair of end-time ViewStubs is inflated and sets the
        // mode of both pickers.
        val is24HourMode = DateFormat.is24HourFormat(context)
        binding.timePicker.setIs24HourView(is24HourMode)
        binding.timePicker.setTimePickerInterval(item.hour, item.minute)
        if (scheduleConfig.hasDuration) {
            val textView2: TextView
            if (is24HourMode) {
                textView2 = view?.findViewById<ViewStub>(R.id.tv_charge_schedule_edit_end_24)?.inflate() as TextView
                endTimePicker = view?.findViewById<ViewStub>(R.id.charge_timer_picker_end_24h)?.inflate() as TimePicker
            } else {
                textView2 = view?.findViewById<ViewStub>(R.id.tv_charge_schedule_edit_end_am_pm)?.inflate() as TextView
                endTimePicker = view?.findViewById<ViewStub>(R.id.charge_timer_picker_end_am_pm)?.inflate() as TimePicker
            }
            textView2.text = wording.getOrKey("program_schedule_end_time")
            endTimePicker?.setIs24HourView(is24HourMode)
            endTimePicker?.setTimePickerInterval(item.hourEnd, item.minuteEnd)
        }
    }

    /**
     * Greys the minus icon at or below the minimum and the plus icon at or above the maximum,
     * clears both tints in between, then updates the label and the stored temperature.
     */
    private fun onNumberChanged(
        value: Double,
        minValue: Double,
        maxValue: Double
    ) {
        when {
            value <= minValue -> ColorStateList.valueOf(requireContext().getColorFromAttribute(R.attr.sepVert1Color)).let {
                ImageViewCompat.setImageTintList(binding.iconStart, it)
            }
            value >= maxValue -> ColorStateList.valueOf(requireContext().getColorFromAttribute(R.attr.sepVert1Color)).let {
                ImageViewCompat.setImageTintList(binding.iconEnd, it)
            }
            else -> {
                ImageViewCompat.setImageTintList(binding.iconStart, null)
                ImageViewCompat.setImageTintList(binding.iconEnd, null)
            }
        }
        binding.label3.text = "$value °C"
        temperature = value
    }

    /**
     * Each weekday flag is true only if its Calendar constant is among the selected ids; an empty
     * list clears all seven.
     */
    private fun setDays(days: List<Int>) {
        item.hasMonday = days.contains(Calendar.MONDAY)
        item.hasTuesday = days.contains(Calendar.TUESDAY)
        item.hasWednesday = days.contains(Calendar.WEDNESDAY)
        item.hasThursday = days.contains(Calendar.THURSDAY)
        item.hasFriday = days.contains(Calendar.FRIDAY)
        item.hasSaturday = days.contains(Calendar.SATURDAY)
        item.hasSunday = days.contains(Calendar.SUNDAY)
    }

    /**
     * Finds the platform's internal minute NumberPicker by its "minute" id, limits it to
     * DurationPicker's range and labels, then sets the time with null hour as 0 and null minute as
     * 1; any exception leaves the picker as it was.
     */
    private fun TimePicker.setTimePickerInterval(currentHour: Int?, currentMinute: Int?) {
        try {
            val resourceId = Resources.getSystem().getIdentifier("minute", "id", "android")
            val minutePicker = findViewById<NumberPicker>(resourceId)
            minutePicker?.minValue = 0
            minutePicker?.maxValue = timePickerHelper.timePickerMaxValue
            minutePicker?.displayedValues = timePickerHelper.getTimePickerValues().toTypedArray()
            hour = currentHour ?: 0
            minute = currentMinute ?: 1
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Validation is possible only while at least one day is selected.
     */
    private fun canEnableButton(days: List<Int>) {
        binding.actionButton.isEnabled = days.isNotEmpty()
    }

    /**
     * Implemented by the host activity; injectMembers takes it from the attaching context and
     * rejects any host that does not implement it.
     */
    interface TrackingCallback {

        fun trackEditFragScreenView()

        fun trackEditValidateAction()
    }
}
