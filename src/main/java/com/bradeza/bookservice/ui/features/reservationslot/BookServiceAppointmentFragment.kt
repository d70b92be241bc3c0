/*
 * Drives the appointment step of the booking flow, where the user picks either the
 * as-soon-as-possible option or, depending on a remote config value, a date with an hour range on
 * a slider or a set of weekdays with morning/afternoon chips. Every choice is written into one
 * SlotModelUI. onCreate restores it from saved state or takes it from the activity-scoped
 * BookServiceViewModel, and confirming hands it back. onCreateView sets the texts, wires the radio
 * group and calls manageViews, which builds the matching controls. After each interaction the
 * confirm button's enabled state is recomputed from the model and the radio state.
 */
package com.bradeza.bookservice.ui.features.reservationslot

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.RangeSlider
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.pelderio.analytics.ScreenView
import com.pelderio.core.getOrKey
import com.dacia.mydacia.one.fr.R
import java.util.Calendar
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BookServiceCalendarHelper
import unnamed.DateFormatter
import unnamed.FragmentBookServiceAppointmentBinding as FragmentAppointmentBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.OpeningHoursCalculator
import unnamed.RemoteConfig
import unnamed.SlotResolver
import unnamed.WeekdayPickerFactory
import androidx.navigation.fragment.findNavController

/**
 * The fragment's view can be destroyed while the fragment lives on, so every view access goes
 * through the nullable binding, and slotModelUI survives across views.
 */
class BookServiceAppointmentFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. onCreate needs it to build the ViewModel, so
     * injection must already have run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Texts are looked up by the KEY_WORDING_* keys through getOrKey. The same lookups are also
     * compared with the radio button text to tell the two modes apart.
     */
    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>

    /**
     * Holds the value under KEY_DAY_OR_TIME_STEP, which selects the slider mode or the weekday
     * mode.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var bookServiceCalendarHelper: BookServiceCalendarHelper

    @Inject
    lateinit var appointmentHelper: OpeningHoursCalculator

    @Inject
    lateinit var bookServiceSlotHelper: SlotResolver

    @Inject
    lateinit var dayPickerHelper: WeekdayPickerFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var binding: FragmentAppointmentBinding? = null
    /**
     * Taken from the activity's ViewModelStore, so earlier and later booking steps in the same
     * activity share it.
     */
    private lateinit var viewModel: BookServiceViewModel

    /**
     * Created in code by createSlider rather than inflated, and dropped in onDestroyView together
     * with the binding.
     */
    private var slider: RangeSlider? = null
    /**
     * The single mutable selection that all handlers read and write. Nulls in the chains below
     * only matter if it is set to null from outside.
     */
    var slotModelUI: SlotModelUI? = null
    /**
     * Mirrors the two slot chips. These flags are the input to retrieveSlot whenever a chip is
     * toggled.
     */
    var btAmSelected = false
    var btPmSelected = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any lifecycle
        // code uses them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BookServiceViewModel::class.java)

        // Saved state wins over the ViewModel. If a saved bundle exists but holds no SlotModelUI,
        // the elvis below yields a fresh SlotModelUI, and the ViewModel's slot is not consulted.
        slotModelUI = if (savedInstanceState != null) {
            // The typed getParcelable overload only exists from API 33. Older releases use the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(REQUEST_KEY, SlotModelUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(REQUEST_KEY) as? SlotModelUI
            }
        } else {
            viewModel.bookServiceAppointment.slot
        } ?: SlotModelUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppointmentBinding.inflate(inflater, container, false)
        // Reported every time the view is created, so returning to this step after its view was
        // destroyed reports the screen again.
        tracker.screenView(ScreenView.BOOK_A_SERVICE_STEP_4)
        binding?.apply {
            radioButtonFirst.text = wording.getOrKey(KEY_WORDING_ASAP)
            dateRangeLayout.tvPlaceholder.text = wording.getOrKey(KEY_WORDING_DATEPICKER_PLACEHOLDER)
            dateRangeLayout.tvDate.hint = wording.getOrKey(KEY_WORDING_DATEPICKER)
            dateRangeLayout.timeSlotText.text = wording.getOrKey(KEY_WORDING_TIME_SLOT)
            daySlotLayout.timeSlotText.text = wording.getOrKey(KEY_WORDING_TIME_SLOT)
            textView2.text = wording.getOrKey(KEY_WORDING_APPOINTMENT_FIELDS_REQUIRED)
            tvConfirm.text = wording.getOrKey(KEY_WORDING_CONFIRM)
            textView.text = wording.getOrKey(KEY_WORDING_TITLE_APPOINTMENT)
            tvDescripation.text = wording.getOrKey(KEY_WORDING_DESCRIPTION_APPOINTMENT)

            // The radio button is checked before the change listener is installed, so restoring
            // ASAP here does not trigger disableSlotView or the mode switch.
            if (slotModelUI?.type == BookServiceAppointmentTypeEnum.SOON_AS_POSSIBLE) {
                radioGroup.check(R.id.radioButtonFirst)
            }

            // The second radio button's text, set by displayCalendarAndHourRangeView or
            // displayDaySlotSelector, decides which mode to reopen. If it matches neither wording,
            // the slot view is disabled.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == binding?.radioButtonSecond?.id) {
                    when (binding?.radioButtonSecond?.text) {
                        wording.getOrKey(KEY_WORDING_DATETIME) -> displayCalendarAndHourRangeView()
                        wording.getOrKey(KEY_WORDING_DAY_AND_TIME_SLOT) -> displayDaySlotSelector()
                        else -> disableSlotView()
                    }
                } else {
                    disableSlotView()
                }
                binding?.tvConfirm?.isEnabled = canEnabledButton()
            }

            tvConfirm.setOnClickListener { onConfirmClick() }

            tvConfirm.isEnabled = canEnabledButton()
        }
        // Runs after the listener and texts are in place. It builds the controls for the
        // configured mode and may immediately grey them out if the restored model was ASAP.
        manageViews(BookServiceAppointmentTypeEnum.findKey(remoteConfig.getString(KEY_DAY_OR_TIME_STEP)))

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point into the destroyed view hierarchy. Clearing them makes later
        // callbacks no-ops instead of touching stale views.
        slider = null
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate under the same key.
        outState.putParcelable(REQUEST_KEY, slotModelUI)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. It clears the ViewModel's day slot before delegating the back navigation.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.resetDaySlot()
                viewModel.backPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun manageViews(type: BookServiceAppointmentTypeEnum) {
        // Captured before the type is overwritten, because both display methods set the type to
        // their own mode.
        val isAsap = slotModelUI?.type == BookServiceAppointmentTypeEnum.SOON_AS_POSSIBLE
        slotModelUI?.type = type
        when (type) {
            BookServiceAppointmentTypeEnum.DATE_HOURS_RANGE -> {
                // Must come before displayCalendarAndHourRangeView, which copies the slider's
                // current values into the model's hours.
                createSlider()
                displayCalendarAndHourRangeView()

                if (isAsap) {
                    // Keeps the restored ASAP choice. This resets the type to SOON_AS_POSSIBLE and
                    // greys out the controls that were just built.
                    disableSlotView()
                }
            }
            BookServiceAppointmentTypeEnum.WEEKDAYS -> {
                displayDaySlotSelector()
                createDayList()
                if (isAsap) {
                    disableSlotView()
                }
            }
            else -> disableSlotView()
        }
        binding?.tvConfirm?.isEnabled = canEnabledButton()
    }

    /**
     * Decides by the remote config mode, not by slotModelUI.type. Checking the ASAP radio button
     * always enables the button in either mode. Otherwise, weekday mode needs a non-empty day list
     * and a slot, and range mode needs a date plus both hours. Any other configured value keeps
     * the button disabled.
     */
    private fun canEnabledButton(): Boolean {
        return when (BookServiceAppointmentTypeEnum.findKey(remoteConfig.getString(KEY_DAY_OR_TIME_STEP))) {
            BookServiceAppointmentTypeEnum.WEEKDAYS -> {
                (!slotModelUI?.dayInt.isNullOrEmpty() && slotModelUI?.slot != null) || binding?.radioButtonFirst?.isChecked == true
            }
            BookServiceAppointmentTypeEnum.DATE_HOURS_RANGE -> {
                (!slotModelUI?.date.isNullOrEmpty() && slotModelUI?.hours?.startTime != null && slotModelUI?.hours?.endTime != null) || binding?.radioButtonFirst?.isChecked == true
            }
            else -> false
        }
    }

    private fun createDayList() {
        // When the list exists but is empty, Monday becomes the default. A null list falls back to
        // Monday below without being stored in the model.
        if (slotModelUI?.dayInt.isNullOrEmpty()) slotModelUI?.dayInt?.add(Calendar.MONDAY)
        val days = slotModelUI?.dayInt ?: listOf(Calendar.MONDAY)
        val pickerItems = dayPickerHelper.createPickerItemList(days, listOf(Calendar.SUNDAY))

        // On each picker change, the stored days are replaced by the ids of the selected items and
        // the confirm state is re-evaluated.
        binding?.daySlotLayout?.dayPicker?.onStateChangedAction = { newState ->
            val list = newState.filter { it.selected }.map { it.id.toInt() }
            slotModelUI?.dayInt?.run {
                removeAll(this)
            }
            slotModelUI?.dayInt?.addAll(list)
            binding?.tvConfirm?.isEnabled = canEnabledButton()
        }

        binding?.daySlotLayout?.dayPicker?.submitList(pickerItems)
        binding?.daySlotLayout?.dayPicker?.setTitle(wording.getOrKey(KEY_WORDING_DATEPICKER_PLACEHOLDER))
        binding?.daySlotLayout?.dayPicker?.setAllDaysSwitchLabel(wording.getOrKey(KEY_WORDING_ALL_DAYS_PICKER_SWITCH))
        // Both flags are reset and then derived from the stored slot. A null slot counts as both
        // halves selected.
        btAmSelected = false
        btPmSelected = false

        // Slot codes: 0 = morning, 1 = afternoon, 9 = both
        slotModelUI?.slot?.apply {
            when (this) {
                0 -> {
                    btAmSelected = true
                }
                1 -> {
                    btPmSelected = true
                }
                9 -> {
                    btAmSelected = true
                    btPmSelected = true
                }
            }
        } ?: run {
            btAmSelected = true
            btPmSelected = true
        }

        binding?.daySlotLayout?.apply {
            atmSlotChip.isChecked = btAmSelected
            atmSlotChip2.isChecked = btPmSelected
        }
        // Written back so a model that had no slot gets one matching the chips just checked.
        slotModelUI?.slot = bookServiceSlotHelper.retrieveSlot(btAmSelected, btPmSelected)
        binding?.tvConfirm?.isEnabled = canEnabledButton()
    }

    private fun createSlider() {
        val container: ViewGroup? = binding?.dateRangeLayout?.slideContainer
        slider = RangeSlider(requireContext(), null).apply {
            // The range runs from the H8 key to the H18 key in half-hour steps. With no stored
            // hours, the H14 to H16 range is used as the default.
            valueFrom = BookServiceOpeningHoursEnum.H8.key
            valueTo = BookServiceOpeningHoursEnum.H18.key
            stepSize = 0.5f
            val defaultStartTime = BookServiceOpeningHoursEnum.H14.key
            val defaultEndTime = BookServiceOpeningHoursEnum.H16.key
            val startTime = slotModelUI?.hours?.startTime
                    ?: defaultStartTime
            val endTime = slotModelUI?.hours?.endTime ?: defaultEndTime
            // The defaults are written into the model only if the model already has an hours
            // object.
            slotModelUI?.hours?.apply {
                this.startTime = startTime
                this.endTime = endTime
            }
            values = listOf(startTime, endTime)
            setLabelFormatter(::formatSliderLabel)
        }
        container?.apply {
            // Clears any slider left from an earlier call before adding the new one.
            removeAllViews()
            addView(slider)
        }
        // The model's hours are updated only in onStopTrackingTouch, so during a drag these
        // comparisons use the values from before the drag. isPreviousRange is true when the thumbs
        // are half an hour or less apart. For example, 14 and 14.5 give -0.5, which is at least
        // -0.5.
        slider?.addOnChangeListener { slider, _, fromUser ->
            val isStartMoved = slider.values.first() == slotModelUI?.hours?.startTime
            val isPreviousRange = slider.values.first().minus(slider.values.last()) >= -0.5F
            val finalStartValue = slotModelUI?.hours?.startTime?.plus(0.5F)
            val finalEndValue = slotModelUI?.hours?.endTime?.minus(0.5F)
            // Only user moves are corrected. This means the values assignments below, which fire
            // this listener again with fromUser false, do not loop.
            if (isPreviousRange && fromUser) {
                // The first thumb still equals the stored start, so the second thumb is pushed
                // back to start plus 0.5. Otherwise the first thumb is pulled back to end minus
                // 0.5.
                if (isStartMoved) {
                    this@BookServiceAppointmentFragment.slider?.values = listOf(
                            slotModelUI?.hours?.startTime,
                            finalStartValue
                    )
                } else if (!isStartMoved) {
                    this@BookServiceAppointmentFragment.slider?.values = listOf(
                            finalEndValue,
                            slotModelUI?.hours?.endTime
                    )
                }
            }
            // For today's date the start may not go below the first selectable hour. For example,
            // if startSelectable is 10.5 and the thumb is dragged to 11, then 11 - 0.5 <= 10.5, so
            // the start snaps to 10.5.
            val (startSelectable, _, isToday) = retrieveOpeningHours()
            if (isToday && !isStartMoved) {

                if (slider.values.first() - 0.5F <= startSelectable && fromUser) {
                    this@BookServiceAppointmentFragment.slider?.values = listOf(
                            startSelectable,
                            slotModelUI?.hours?.endTime
                    )
                }
            }
        }
        slider?.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // No need to act when the user starts dragging the slider.
            }

            // Commits the final thumb positions to the model as a new HoursModelUI once the drag
            // ends.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val startTime: Float
                val endTime: Float
                slider.values.apply {
                    startTime = first()
                    endTime = last()
                }
                slotModelUI?.hours = HoursModelUI(startTime, endTime)
            }
        })

        // The slider stays dimmed and disabled until a date is set; initSliderValue or
        // displayCalendarAndHourRangeView enables it.
        binding?.dateRangeLayout?.root?.visibility = View.VISIBLE
        // Starts dimmed and disabled. It becomes usable once a date with opening hours is set.
        binding?.dateRangeLayout?.root?.alpha = 0.5F
        slider?.isEnabled = false
        slider?.isClickable = false
        binding?.dateRangeLayout?.root?.isClickable = false
    }

    private fun formatSliderLabel(value: Float): String {
        // Turns a half-hour step value into the label text through BookServiceOpeningHoursEnum.
        return BookServiceOpeningHoursEnum.retrieveValue(value)
    }

    private fun displayCalendarAndHourRangeViewClick() {
        // Disabled so a second tap cannot open another picker. The picker's dismiss listener
        // re-enables it.
        binding?.dateRangeLayout?.tvDate?.isClickable = false
        binding?.dateRangeLayout?.tvDate?.isEnabled = false
        launchCalendar()
    }

    private fun displayDaySlotSelectorPmClick() {
        // Toggling either chip recomputes the combined slot code from both flags.
        btPmSelected = !btPmSelected
        slotModelUI?.slot = bookServiceSlotHelper.retrieveSlot(btAmSelected, btPmSelected)
        binding?.tvConfirm?.isEnabled = canEnabledButton()
    }

    private fun displayDaySlotSelectorAmClick() {
        btAmSelected = !btAmSelected
        slotModelUI?.slot = bookServiceSlotHelper.retrieveSlot(btAmSelected, btPmSelected)
        binding?.tvConfirm?.isEnabled = canEnabledButton()
    }
    private fun onConfirmClick() {
        // Saves the whole model to the ViewModel, then navigates to the personal details step.
        // Nothing happens if the model is null.
        slotModelUI?.run {
            viewModel.saveDaySlot(this)
            findNavController().navigate(R.id.action_reservation_to_personal_details)
        }
    }

    private fun disableSlotView() {
        // Clears the date and hours but keeps the day list and slot. Switching back to weekday
        // mode therefore restores the previous day selection.
        slotModelUI?.type = BookServiceAppointmentTypeEnum.SOON_AS_POSSIBLE
        slotModelUI?.date = null
        slotModelUI?.hours?.startTime = null
        slotModelUI?.hours?.endTime = null
        binding?.dateRangeLayout?.root?.alpha = 0.5F
        binding?.daySlotLayout?.apply {
            root.alpha = 0.5F
            dayPicker.isEnabled = false
            dayPicker.isClickable = false
            atmSlotChip.isEnabled = false
            atmSlotChip.isClickable = false
            atmSlotChip2.isEnabled = false
            atmSlotChip2.isClickable = false
        }
        binding?.dateRangeLayout?.tvDate?.isClickable = false
        binding?.dateRangeLayout?.tvDate?.isEnabled = false
        slider?.isEnabled = false
        slider?.isClickable = false
    }

    private fun displayCalendarAndHourRangeView() {
        slotModelUI?.type = BookServiceAppointmentTypeEnum.DATE_HOURS_RANGE
        // The field is filled from the model only when empty. The model's date is then re-read
        // from the field, so the visible text decides the stored date.
        if (binding?.dateRangeLayout?.tvDate?.text.isNullOrEmpty()) {
            binding?.dateRangeLayout?.tvDate?.setText(slotModelUI?.date)
        }
        val date = binding?.dateRangeLayout?.tvDate?.text.toString()
        slotModelUI?.date = if (date.isEmpty()) null else date
        // Without a slider, for example in weekday mode, the model's hours stay unchanged.
        slider?.let {
            slotModelUI?.hours = HoursModelUI(it.values.first(), it.values.last())
        }
        // The opening-hours helper reports -1.0f as the first value when there are no selectable
        // hours. In that case, or when no date is set, the slider stays dimmed and disabled.
        val sliderEnabled = slotModelUI?.date != null && retrieveOpeningHours().first != -1.0f
        binding?.dateRangeLayout?.root?.alpha = if (sliderEnabled) 1f else 0.5f
        slider?.isEnabled = sliderEnabled
        slider?.isClickable = sliderEnabled
        binding?.dateRangeLayout?.root?.isClickable = sliderEnabled
        binding?.dateRangeLayout?.tvDate?.isClickable = true
        binding?.dateRangeLayout?.tvDate?.isEnabled = true
        binding?.dateRangeLayout?.tvDate?.alpha = 1f
        // This text is what the radio group listener later matches to reopen this mode.
        binding?.radioButtonSecond?.setText(wording.getOrKey(KEY_WORDING_DATETIME))
        binding?.dateRangeLayout?.tvDate?.setOnClickListener { displayCalendarAndHourRangeViewClick() }
    }

    private fun displayDaySlotSelector() {
        slotModelUI?.type = BookServiceAppointmentTypeEnum.WEEKDAYS
        binding?.daySlotLayout?.apply {
            root.visibility = View.VISIBLE
            root.alpha = 1f
            dayPicker.isEnabled = true
            dayPicker.isClickable = true
            atmSlotChip.isEnabled = true
            atmSlotChip.isClickable = true
            atmSlotChip2.isEnabled = true
            atmSlotChip2.isClickable = true
        }
        binding?.radioButtonSecond?.setText(wording.getOrKey(KEY_WORDING_DAY_AND_TIME_SLOT))
        binding?.daySlotLayout?.apply {
            atmSlotChip.text = wording.getOrKey(KEY_WORDING_TIME_SLOT_AM)
            atmSlotChip2.text = wording.getOrKey(KEY_WORDING_TIME_SLOT_PM)
            atmSlotChip.setOnClickListener { displayDaySlotSelectorAmClick() }
            atmSlotChip2.setOnClickListener { displayDaySlotSelectorPmClick() }
        }
    }

    private fun initSliderValue() {
        val defaultStartTime = BookServiceOpeningHoursEnum.H14.key
        val defaultEndTime = BookServiceOpeningHoursEnum.H16.key
        val startTime = slotModelUI?.hours?.startTime
        val endTime = slotModelUI?.hours?.endTime
        // The current hours are passed so the helper can fit them to the chosen date's opening
        // hours.
        val (startSelectable, endSelectable) = retrieveOpeningHours(startTime, endTime)
        // With no selectable hours the slider shows the H14 to H16 default but is disabled, and
        // the model's hours are left untouched.
        val newValues = if (startSelectable == -1.0f) {
            listOf(defaultStartTime, defaultEndTime)
        } else {
            slotModelUI?.hours?.apply {
                this.startTime = startSelectable
                this.endTime = endSelectable
            }
            listOf(startSelectable, endSelectable)
        }
        slider?.values = newValues
        binding?.dateRangeLayout?.root?.visibility = View.VISIBLE
        binding?.dateRangeLayout?.root?.alpha = if (startSelectable == -1.0f) 0.5f else 1f
        slider?.isEnabled = startSelectable != -1.0f
        slider?.isClickable = startSelectable != -1.0f
        binding?.dateRangeLayout?.root?.isClickable = startSelectable != -1.0f
    }

    private fun launchCalendar() {
        val currentDate = slotModelUI?.date
        // The picker is preselected with the stored date string, if any.
        val datePicker = bookServiceCalendarHelper.buildDatePicker(currentDate)
        datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
        datePicker.addOnPositiveButtonClickListener { selection ->
            slotModelUI?.date = DateFormatter.getDateFromTimestamp(selection, "dd/MM/yyyy")
            binding?.dateRangeLayout?.tvDate?.setText(slotModelUI?.date)
            initSliderValue()
        }
        // Runs on every dismissal, confirmed or not. It restores the date field that
        // displayCalendarAndHourRangeViewClick disabled.
        datePicker.addOnDismissListener {
            binding?.dateRangeLayout?.tvDate?.isClickable = true
            binding?.dateRangeLayout?.tvDate?.isEnabled = true
            binding?.tvConfirm?.isEnabled = canEnabledButton()
        }
    }

    private fun retrieveOpeningHours(
            startTime: Float? = null,
            endTime: Float? = null
    ): Triple<Float, Float, Boolean> {
        val currentDate = slotModelUI?.date
        // A missing date counts as not today. The helper then receives isToday false.
        val isToday = currentDate?.run {
            DateUtils.isToday(DateFormatter.toTimeStamp(this))
        } ?: false

        // The Triple holds the start and end selectable hours and the isToday flag, which the
        // slider listener reads to clamp the start.
        return appointmentHelper.retrieveOpeningHour(startTime, endTime, isToday)
    }

    companion object {
        // Wording keys
        private const val KEY_WORDING_ASAP = "book_a_service_asap"
        private const val KEY_WORDING_DAY_AND_TIME_SLOT = "book_a_service_day_slot"
        private const val KEY_WORDING_DATETIME = "book_a_service_datetime"
        private const val KEY_WORDING_CONFIRM = "generic_validate_cta"
        private const val KEY_WORDING_TITLE_APPOINTMENT = "book_a_service_datetime_avaibility_title"
        private const val KEY_WORDING_DESCRIPTION_APPOINTMENT = "book_a_service_datetime_avaibility_description"
        private const val KEY_WORDING_DATEPICKER_PLACEHOLDER = "book_a_service_datepicker_placeholder"
        private const val KEY_WORDING_APPOINTMENT_FIELDS_REQUIRED = "book_a_service_mandatory_message"
        private const val KEY_WORDING_DATEPICKER = "book_a_service_datepicker"
        private const val KEY_WORDING_TIME_SLOT = "book_a_service_timeslot"
        /**
         * Bundle key under which onSaveInstanceState stores slotModelUI and onCreate reads it
         * back.
         */
        private const val REQUEST_KEY = "SLOT_BUNDLE"
        private const val KEY_WORDING_TIME_SLOT_AM = "book_a_service_timeslot_am"
        private const val KEY_WORDING_TIME_SLOT_PM = "book_a_service_timeslot_pm"
        private const val KEY_WORDING_ALL_DAYS_PICKER_SWITCH = "generic_all"
        /**
         * Remote config key whose value is mapped through findKey to choose between slider mode
         * and weekday mode.
         */
        private const val KEY_DAY_OR_TIME_STEP = "book_a_service_day_or_time_step"

    }
}
