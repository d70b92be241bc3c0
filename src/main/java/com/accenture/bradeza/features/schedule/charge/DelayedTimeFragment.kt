/*
 * A full-screen dialog that lets the user pick the delayed charge start time in 24-hour mode. It
 * shares the activity-scoped ChargePlannerViewModel, from which it reads its wording. On confirm
 * it hands the picked hour and minute to the view model and dismisses. The initial time comes from
 * an optional "startDateTime" argument, read as a UTC timestamp, or else is one hour from now.
 */
package com.accenture.bradeza.features.schedule.charge

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import java.util.Calendar
import javax.inject.Inject
import unnamed.DateUtils4 as DateTimeUtils
import unnamed.FragmentDelayedTimeBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.setupToolbar

class DelayedTimeFragment : DialogFragment() {
    private var _binding: FragmentDelayedTimeBinding? = null
    private val binding get() = _binding!!

    lateinit var chargePlannerViewModel: ChargePlannerViewModel

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        chargePlannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ChargePlannerViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDelayedTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = chargePlannerViewModel.delayedChargeWording.text
        binding.renewButton.text = chargePlannerViewModel.delayedChargeWording.cta
        initToolbar()
        setTimePickerInterval(binding.chargeTimerPicker)
        binding.chargeTimerPicker.setIs24HourView(true)
        binding.renewButton.setOnClickListener {
            // Hour (0–23) and minute (0–59) are read at click time, after any user change.
            chargePlannerViewModel.setCurrentDelayedTimeLiveData(binding.chargeTimerPicker.hour, binding.chargeTimerPicker.minute)
            dismiss()
        }
        // Any change in the picker enables the confirm button.
        binding.chargeTimerPicker.setOnTimeChangedListener { _, _, _ ->
            binding.renewButton.isEnabled = true
        }
    }

    private fun initToolbar() {
        setupToolbar(binding.appBar.toolbar, wording.getOrKey("charge_mode_delayed_title"))
    }

    /**
     * Finds the platform's internal minute NumberPicker through its system resource id. If the
     * lookup or cast fails, the exception also skips setting the initial time.
     */
    private fun setTimePickerInterval(timePicker: TimePicker) {
        try {
            val minutePicker = timePicker.findViewById<View>(Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker
            minutePicker.minValue = 0
            minutePicker.maxValue = 59
            // Sixty labels, "00" to "59", one for each value in the 0–59 range.
            val displayedValues = (0 until 60 step 1).map {
                String.format("%02d", it)
            }.toTypedArray()
            minutePicker.displayedValues = displayedValues
            val calendarInstance = Calendar.getInstance()
            if (!arguments?.getString("startDateTime").isNullOrEmpty()) {
                // The timestamp is parsed as UTC, while the Calendar reports local fields. For
                // example, a time part of 22:30:00.000Z on a device at UTC+2 sets the picker to
                // 00:30.
                calendarInstance.time =
                    DateTimeUtils.string2Date(
                        arguments?.getString("startDateTime"),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateTimeUtils.TZ_UTC
                    )!!
            } else {
                // With no argument the time is now plus one hour; 23:50 wraps to 00:50.
                calendarInstance.add(Calendar.HOUR, 1)
            }
            // Set initial time on TimePicker
            timePicker.hour = calendarInstance.get(Calendar.HOUR_OF_DAY)
            timePicker.minute = calendarInstance.get(Calendar.MINUTE)
        } catch (e: Exception) {
            // NumberPicker not found
        }
    }

    companion object DelayedTimeFragmentFactory {
        fun newInstance() = DelayedTimeFragment()
    }
}
