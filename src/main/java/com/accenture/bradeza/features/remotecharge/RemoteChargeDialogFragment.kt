/*
 * Shows a dialog for editing one scheduled charge: a start time, a duration and the weekdays it
 * applies to. The fragment is created with a parcelable charge item that pre-fills the pickers.
 * One duration helper is shared by the time picker and the duration picker, so changing the time
 * recomputes the list of durations on offer. The confirm button turns the chosen days into one
 * charge item per checked day and passes them to the host's listener; cancel only notifies the
 * host. In both cases the dialog is then dismissed.
 */
package com.accenture.bradeza.features.remotecharge

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.accenture.bradeza.R
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem as ChargeCalendar
import unnamed.DurationPicker as DurationHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteChargeEditBinding as RemoteChargeEditDialogBinding
import unnamed.RemoteConfig
import unnamed.screenView
import unnamed.DateUtils4.dateFromTzToTz as toStartTime
import java.util.Locale

class RemoteChargeDialogFragment : DialogFragment() {

    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null there.
     */
    private val binding: RemoteChargeEditDialogBinding
        get() = _binding!!

    companion object {
        /**
         * Create instance of dialog and pass params as arguments (in a bundle)
         *
         * @param chargeCalendar necessary parcel as argument to fill in the screen's edit fields
         *
         * In the case of system destroys this screen, arguments will be kept.
         */
        @JvmStatic
        fun newInstance(
            chargeCalendar: ChargeCalendar
        ): RemoteChargeDialogFragment {
            val myDialogFragment = RemoteChargeDialogFragment()
            val args = Bundle()
            // The key must match the one getData reads, or getData throws.
            args.putParcelable(
                "remote_charge_edit_request",
                chargeCalendar
            )
            myDialogFragment.arguments = args
            return myDialogFragment
        }
    }

    /**
     * Set in onAttach from the host context, which must implement ChargeDialogListener.
     */
    var remoteChargeCalendarListener: ChargeDialogListener? = null

    /**
     * Both lateinit fields must be assigned by the time onViewCreated uses them, or reading them
     * throws.
     */
    lateinit var wording: Map<String, String>
    lateinit var remoteConfig: RemoteConfig

    private lateinit var remoteChargeEditRequest: ChargeCalendar
    private var _binding: RemoteChargeEditDialogBinding? = null
    /**
     * Holds the current duration list and the duration limit; the time listener,
     * updateDurationPicker and setChargeTime all read or change it.
     */
    private var helper = DurationHelper()

    private fun getData() {
        // Also binds wording to the layout, so this must run before anything else in
        // onViewCreated.
        remoteChargeEditRequest =
            arguments?.getParcelable("remote_charge_edit_request")
                ?: throw RuntimeException("Must be provided by using newInstance")
        binding.wording = wording
    }

    private fun initDurationPicker() {
        // remove the input filters of the picker's text field
        val inputText = NumberPicker::class.java.getDeclaredField("mInputText")
        // Reads the picker's private text field by reflection and clears its input filters, so the
        // text shown comes from the formatter rather than being limited by the picker's own
        // filter.
        inputText.isAccessible = true
        (inputText[binding.chargeDurationPicker] as EditText).filters =
            emptyArray<InputFilter>()

        // format each duration value of the picker
        binding.chargeDurationPicker.setFormatter { i ->
            helper.formatDuration(i)
        }

        // initialise duration value
        val index = helper.getFirstIndexDuration(remoteChargeEditRequest.duration)
        // -1 means the stored duration is not in the helper's list, so the picker keeps its
        // current index.
        if (index != -1) binding.chargeDurationPicker.value = index
    }

    private fun manageDaysButtons() {
        // Days use 1 = Sunday through 7 = Saturday, the same numbering as java.util.Calendar. The
        // day of the edited item is checked and made unclickable, so the user cannot uncheck it
        // and it always appears in the result. Any other number selects no button.
        val toggleButton = when (remoteChargeEditRequest.calendarDayOfWeek) {
            1 -> binding.btnSunday
            2 -> binding.btnMonday
            3 -> binding.btnTuesday
            4 -> binding.btnWednesday
            5 -> binding.btnThursday
            6 -> binding.btnFriday
            7 -> binding.btnSaturday
            else -> null
        }
        toggleButton?.apply {
            isClickable = false
            isChecked = true
        }
    }

    private fun manageListener() {
        binding.cancelButton.setOnClickListener {
            remoteChargeCalendarListener?.onCancel()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The list is built when confirm is pressed, from whatever the pickers and toggles
            // show at that moment.
            val chargeTime = setChargeTime()
            remoteChargeCalendarListener?.onSuccess(chargeTime)
            dismiss()
        }
    }

    private fun manageTimePicker() {
        binding.chargeTimerPicker.setIs24HourView(DateFormat.is24HourFormat(context))

        // adapt duration picker max value according to the scheduled time
        binding.chargeTimerPicker.setOnTimeChangedListener { _, hour, minute ->
            helper.setMaxDuration(hour, minute * 15)

            // get duration picker value
            val timeValue = binding.chargeDurationPicker.value
            updateDurationPicker()
            setDurationPickerValue(timeValue)
        }

        setTimePickerInterval(binding.chargeTimerPicker)
    }

    /**
     * Add chosen charge time and charge days in the list of charge days if days selected
     *
     * @return charge days chosen by customer regarding chosen time and duration
     */
    private fun setChargeTime(): List<ChargeCalendar> {
        // If the string is not a number, the duration becomes 0.
        val durationString = helper.durations[binding.chargeDurationPicker.value]
        val duration = durationString.toIntOrNull() ?: 0
        val chosenHourOfDay = binding.chargeTimerPicker.hour
        val chosenMinute = binding.chargeTimerPicker.minute
        // The minute index is turned into real minutes. For example, hour 7 and index 3 give
        // "0745".
        val sTime = String.format("%02d%02d", chosenHourOfDay, chosenMinute * 15)
        // The "HHmm" string goes to the imported time converter, with both of its other arguments
        // null.
        val startTime = toStartTime(
            sTime,
            null,
            null
        )

        fun ToggleButton.toChargeCalendarItem(day: Int): ChargeCalendar? {
            return if (isChecked) {
                ChargeCalendar(
                    startTime = startTime,
                    duration = duration,
                    activationState = false,
                    calendarDayOfWeek = day,
                    wording = wording
                )
            } else null
        }

        // One item per checked day, ordered Monday to Sunday. If no day is checked, the list is
        // empty.
        return listOfNotNull(
            binding.btnMonday.toChargeCalendarItem(2),
            binding.btnTuesday.toChargeCalendarItem(3),
            binding.btnWednesday.toChargeCalendarItem(4),
            binding.btnThursday.toChargeCalendarItem(5),
            binding.btnFriday.toChargeCalendarItem(6),
            binding.btnSaturday.toChargeCalendarItem(7),
            binding.btnSunday.toChargeCalendarItem(1),
        )

    }

    private fun setDurationPickerValue(timeValue: Int) {
        val updatedIndex = helper.getUpdatedIndexDuration(timeValue)
        if (updatedIndex != -1) binding.chargeDurationPicker.value = updatedIndex
    }

    /**
     * Manage minute picker of the timepicker
     * The minutes proposed to customer are limited to the values given by the duration helper
     *
     * @param view the timepicker
     */
    private fun setTimePickerInterval(view: TimePicker?) {
        // Any exception, such as a missing minute view, ends the method silently. The picker then
        // keeps its defaults and the request's time is not applied.
        try {
            val minute =
                view?.findViewById<NumberPicker>(
                    Resources.getSystem()
                        .getIdentifier("minute", "id", "android")
                )

            minute?.minValue = 0
            minute?.maxValue = helper.timePickerMaxValue
            minute?.displayedValues = helper.getTimePickerValues().toTypedArray()

            // The stored minute is turned into a picker index. If it is missing, 15 is used, which
            // gives index 1. Setting the hour and minute here can fire the time-changed listener
            // set up just before.
            val remoteChargeRequestHour = remoteChargeEditRequest.hour ?: 0
            val defaultMinute = (remoteChargeEditRequest.minute ?: 15) / 15
            view?.hour = remoteChargeRequestHour
            view?.minute = defaultMinute
        } catch (e: Exception) {
            return
        }
    }

    private fun updateDurationPicker() {
        // update the duration picker accordingly
        helper.fillDurations()
        // The bounds are set from the freshly filled list, so the picker's indices always point
        // into helper.durations.
        binding.chargeDurationPicker.minValue = 0

        binding.chargeDurationPicker.maxValue = helper.durations.size - 1

        // do not wrap around the duration list
        binding.chargeDurationPicker.wrapSelectorWheel = false
    }

    /**
     * Inject members and take the listener from the host context
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        // The cast must succeed, or attaching fails with a RuntimeException.
        remoteChargeCalendarListener = context as? ChargeDialogListener
            ?: throw RuntimeException("$context must implement ChargeDialogListener")
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the fields are assigned before any later
        // lifecycle step uses them.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply style
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity != null) {
            return DataBindingUtil.inflate<RemoteChargeEditDialogBinding>(
                inflater,
                R.layout.remote_charge_edit_dialog,
                container,
                false
            ).also {
                _binding = it
            }.root
        }

        // With no activity, no view is created, and onViewCreated and its setup do not run.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // set layout to match dialog width, but to wrap its content height
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.screenView(
            screenName = ("Program a charge").lowercase(Locale.getDefault()),
            screenCategory = "Charge planner".lowercase(Locale.getDefault()),
            remoteConfig = remoteConfig
        )

        // The order matters: the data must be loaded first, and the duration list must be filled
        // before initDurationPicker picks the stored duration's index.
        getData()
        manageTimePicker()
        updateDurationPicker()
        initDurationPicker()

        manageDaysButtons()
        manageListener()
    }

    /**
     * Implemented by the host context. onSuccess receives the list built by setChargeTime, and
     * onCancel is called on cancel; the dialog dismisses itself after either call.
     */
    interface ChargeDialogListener {
        fun onSuccess(response: List<ChargeCalendar>)
        fun onCancel()
    }
}
