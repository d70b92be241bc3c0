/*
 * Edits one scheduled charge slot in a dialog. The caller builds it with newInstance, which stores
 * the item in the arguments, and the host context must implement ChargeDialogListener or attaching
 * fails. Once the view exists, the item is read back, the time picker is set to its hour and
 * minute with a custom minute wheel, the duration picker is filled and preselected, and the item's
 * weekday button is checked and locked. A time change passes the new time to the duration helper,
 * refills the duration list and tries to keep the chosen duration. Confirm builds one item per
 * checked weekday, all with the same start time and duration, hands the list to the listener and
 * dismisses.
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
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.ToggleButton
import androidx.fragment.app.DialogFragment
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import com.dacia.mydacia.one.fr.R
import java.util.Locale
import unnamed.AnalyticsTracker
import androidx.databinding.DataBindingUtil
import unnamed.DateUtils
import unnamed.DurationPicker
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteChargeEditBinding
import unnamed.RemoteConfig

class RemoteChargeEditDialog : DialogFragment() {

    /**
     * Set to null in onDestroyView, so every binding!! access in the helpers is only valid between
     * onCreateView and onDestroyView.
     */
    private var binding : RemoteChargeEditBinding? = null

    private lateinit var remoteChargeEditRequest: ChargeCalendarItem

    /**
     * Not assigned in this class, so it must be set before onViewCreated. getData binds it and
     * each produced ChargeCalendarItem receives it.
     */
    lateinit var wording: Map<String, String>
    /**
     * Shared by both pickers: the duration picker's value is an index into its durations, and the
     * time picker's minute wheel takes its range and labels from it.
     */
    private  val durationHelper = DurationPicker()


    var remoteChargeCalendarListener: ChargeDialogListener? = null

    lateinit var remoteConfig: RemoteConfig

    lateinit var tracker: AnalyticsTracker

    /**
     * onCancel is raised by the cancel button, and onSuccess by confirm with one item per checked
     * weekday.
     */
    interface ChargeDialogListener {
        fun onCancel()
        fun onSuccess(chargeRequest: List<ChargeCalendarItem>)
    }

    companion object {
        @JvmStatic
        fun newInstance(chargeCalendar: ChargeCalendarItem): RemoteChargeEditDialog {

            val fragment = RemoteChargeEditDialog()

            Bundle().let {
                // This key must match the one getData reads, or getData throws.
                it.putParcelable("remote_charge_edit_request", chargeCalendar)
                fragment.arguments = it
            }

            return fragment

        }
    }

    /**
     * Runs from onAttach before super.onAttach. The context that attaches the dialog becomes the
     * listener; any other context makes attaching throw.
     */
    fun injectMembers(context: Context) {

       AndroidSupportInjection.inject(this)

        if (context is ChargeDialogListener) {
            remoteChargeCalendarListener = context
        } else {
            throw RuntimeException("$context must implement ChargeDialogListener")
        }
    }

    override fun onAttach(context: Context) {
        injectMembers(context)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // When no view is returned, onViewCreated does not run, so the binding-based helpers are
        // skipped.
        if (activity == null)
            return null

        binding = DataBindingUtil.inflate(inflater, R.layout.remote_charge_edit_dialog, container, false, null)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, after the dialog window exists, to stretch it to full width with
        // content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView("Program a charge".lowercase(Locale.getDefault()), "Charge planner".lowercase(Locale.getDefault()))

        // Order matters. getData sets remoteChargeEditRequest, which the time-picker, duration and
        // day-button helpers read. updateDurationPicker must size the duration picker before
        // initDurationPicker sets its value.
        getData()
        manageTimePicker()
        updateDurationPicker()
        initDurationPicker()
        manageDaysButtons()
        manageListener()

    }

    private fun getData() {
        // Throws when the dialog was not created through newInstance.
        remoteChargeEditRequest = arguments?.getParcelable("remote_charge_edit_request")
                ?: throw RuntimeException("Must be provided by using newInstance")
        binding!!.setWording(wording)
    }

    private fun initDurationPicker() {
        // Remove the input filters of the picker's inner EditText so formatted values can be shown
        NumberPicker::class.java.getDeclaredField("mInputText").run {
            isAccessible = true
            (get(binding!!.durationPicker) as EditText).filters = arrayOf<InputFilter>()
        }
        binding!!.durationPicker.setFormatter { durationHelper.formatDuration(it) }

        val duration = remoteChargeEditRequest.duration
        val durationToSet = durationHelper.getFirstIndexDuration(duration)

        // -1 means the stored duration was not found in the list, and the picker then keeps the
        // value it already has.
        if (durationToSet != -1) {
            binding!!.durationPicker.value = durationToSet
        }
    }

    private fun onCancelClick(view: View) {

        remoteChargeCalendarListener?.onCancel()

        dismiss()
    }

    private fun onConfirmClick(view: View) {

        val chargeCalendarItems = setChargeTime()

        remoteChargeCalendarListener?.onSuccess(chargeCalendarItems)
        dismiss()
    }

    private fun manageDaysButtons() {

        // Day numbers follow the 1 = Sunday to 7 = Saturday scheme. Any other value leaves every
        // button unchecked.
        val button =  when (remoteChargeEditRequest.calendarDayOfWeek) {
            1 ->  binding!!.btnSunday // sunday  -> 1
            2 ->  binding!!.btnMonday // monday -> 2
            3 ->  binding!!.btnTuesday // tuesday -> 3
            4 ->  binding!!.btnWednesday // wednesday -> 4
            5 ->  binding!!.btnThursday // thursday -> 5
            6 ->  binding!!.btnFriday // friday -> 6
            7 ->  binding!!.btnSaturday // saturday -> 7
            else -> null
        }

       // The item's own day is checked and made unclickable, so it can't be unchecked. Other days
       // stay toggleable and add more items on confirm.
       button?.apply {
           isClickable = false
           isChecked = true
       }
    }

    private fun manageListener() {
        binding!!.btnCancel.setOnClickListener(this::onCancelClick)
        binding!!.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun manageTimePicker() {
        binding!!.timePicker.setIs24HourView(DateFormat.is24HourFormat(this.context))

        binding!!.timePicker.setOnTimeChangedListener { _, hour, minutes ->
            durationHelper.setMaxDuration(hour, minutes)
            // The index must be read before updateDurationPicker refills the list.
            // getUpdatedIndexDuration then maps it onto the new list.
            val index = binding!!.durationPicker.value
            updateDurationPicker()
            setDurationPickerValue(index)
        }

       // Also sets the picker's starting hour and minute from the edited item.
       setTimePickerInterval(binding!!.timePicker)
    }

    private fun setChargeTime() : List<ChargeCalendarItem> {

        // durations holds strings, so a non-numeric entry becomes duration 0. For example, picker
        // value 2 with durations[2] = "120" gives 120.
        val duration = durationHelper.durations[binding!!.durationPicker.value].toIntOrNull() ?: 0
        // Builds an HHmm string, for example 7:05 becomes "0705", which is passed to
        // dateFromTzToTz with both zones null.
        val timeFormatted = String.format("%02d%02d", binding!!.timePicker.hour, binding!!.timePicker.minute)
        val date = DateUtils.dateFromTzToTz(timeFormatted, null, null)

        // listOfNotNull drops unchecked days, so the list runs Monday to Sunday over checked days
        // only.
        return listOfNotNull(
                toChargeCalendarItem(binding!!.btnMonday, date, duration,2),  // Monday  2
                toChargeCalendarItem(binding!!.btnTuesday, date, duration,3),  // Tuesday  3
                toChargeCalendarItem(binding!!.btnWednesday, date, duration,4),  // Wednesday 4
                toChargeCalendarItem(binding!!.btnThursday, date, duration,5),  // Thursday  5
                toChargeCalendarItem(binding!!.btnFriday, date, duration,6),  // Friday  6
                toChargeCalendarItem(binding!!.btnSaturday, date, duration,7),  // Saturday  7
                toChargeCalendarItem(binding!!.btnSunday, date, duration,1)  // Sunday  1
        )
    }

    private fun toChargeCalendarItem(toggleButton: ToggleButton, date: String, duration: Int, day: Int) : ChargeCalendarItem? {
        return if (toggleButton.isChecked) ChargeCalendarItem(date, duration, false, day, wording) else null
    }

   private fun setDurationPickerValue(savedIndex: Int) {
       // savedIndex points into the list as it was before the refill. A result of -1 leaves the
       // picker's value unchanged.
       val indexToSet = durationHelper.getUpdatedIndexDuration(savedIndex)
       if (indexToSet != -1) {
           binding!!.durationPicker.value = indexToSet
       }
   }


    private fun setTimePickerInterval(timePicker: TimePicker?) {
        // Any exception inside is swallowed, so a failure leaves the time picker with whatever
        // interval and time it had reached.
        try {
            val notIncremental  = when {
                timePicker != null -> {
                    // Looks up the platform's internal minute spinner by name. If it isn't found,
                    // the apply block is skipped and the wheel keeps its normal range.
                    val timePickerInterval = Resources.getSystem().getIdentifier("minute", "id", "android")
                    timePicker.findViewById<NumberPicker?>(timePickerInterval)?.apply {
                        minValue = 0
                        maxValue = durationHelper.timePickerMaxValue
                        // With displayedValues set, the wheel shows these labels for the values 0
                        // to timePickerMaxValue.
                        displayedValues = durationHelper.getTimePickerValues().toTypedArray()
                    }
                }
                else -> null
            }

            // A missing hour defaults to 0 and a missing minute to 1, and each is passed to the
            // picker as is.
            val hourOfTimer = remoteChargeEditRequest.hour ?: 0
            val minuteOfTimer = remoteChargeEditRequest.minute ?: 1
            timePicker?.setHour(hourOfTimer)
            timePicker?.setMinute(minuteOfTimer)
        } catch (e: Exception) {
            // Ignored
        }
    }

    private fun updateDurationPicker() {
        // The list is refilled first so that maxValue matches its new size. wrapSelectorWheel
        // false stops the wheel looping from the last entry to the first.
        durationHelper.fillDurations()

        binding!!.durationPicker.apply {
            minValue = 0
            maxValue = durationHelper.durations.size - 1
            wrapSelectorWheel = false
        }
    }
}
