/*
 * Two wheel pickers for hours and for minutes in five-minute steps, each with an extra "--" entry
 * meaning no value. The constructor inflates the layout, binds the pickers and calls initPicker,
 * which builds the label arrays and starts both wheels on "--". setContentView moves the wheels to
 * a TimeUiModel, and each user change reports both current values as strings to listener.
 */
package com.pelderio.myrui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.ViewTimerPickerBinding as TimePickerBinding
import unnamed.TimeUiModel
import unnamed.BindingViews as ViewFinder

class TimePickerView : ConstraintLayout {

    private val binding: TimePickerBinding
    /**
     * Declared above init so it is already 5 when initPicker runs; initializers run in order with
     * init blocks, and a 0 here would divide by zero in 60 / minuteStep.
     */
    private val minuteStep = 5
    private lateinit var tabHour: Array<String>
    private lateinit var tabMinute: Array<String>

    interface TimeChangeListener {
        fun onCheckedTimeChange(hour: String, minute: String)

    }

    var listener: TimeChangeListener? = null

    private fun getHourSelected(): String {
        // Index 24 stands for "--"; other hours are returned unpadded, so value 7 gives "7", not
        // the "07" shown on the wheel.
        return if (binding.hourPicker.value == tabHour.size - 1) "--" else binding.hourPicker.value.toString()
    }

    private fun getMinuteSelected(): String {
        // Index 12 is "--"; other indices are multiplied back to minutes, so index 7 gives "35".
        return if (binding.minutePicker.value == tabMinute.size - 1) "--" else (binding.minutePicker.value * minuteStep).toString()
    }

    private fun initPicker() {
        tabHour = Array(25) { if (it == 24) "--" else "%02d".format(it) }


        // 60 / 5 + 1 = 13 entries: labels 00 to 55, then "--" at index 12.
        tabMinute = Array(60 / minuteStep + 1) {
            if (it == 60 / minuteStep) "--"
            else String.format("%02d", (it * minuteStep))
        }

        with(binding.hourPicker) {
            minValue = 0
            maxValue = tabHour.size - 1
            wrapSelectorWheel = true

            setDisplayedValues(tabHour)

            value = maxValue
            setOnValueChangedListener { _, _, _ ->
                listener?.onCheckedTimeChange(
                    getHourSelected(),
                    getMinuteSelected()
                )
            }
        }

        with(binding.minutePicker) {
            minValue = 0
            maxValue = tabMinute.size - 1
            displayedValues = tabMinute
            wrapSelectorWheel = true
            value = maxValue
            setOnValueChangedListener { _, _, _ ->
                listener?.onCheckedTimeChange(
                    getHourSelected(),
                    getMinuteSelected()
                )
            }
        }

    }

    constructor(context: android.content.Context) : this(context, null)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: android.content.Context,
        attrs: android.util.AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {

        LayoutInflater.from(context).inflate(R.layout.view_timer_picker, this)

        // every required child must exist, otherwise fail with the id of the missing one
        fun requireChild(id: Int): View {
            val child: View? = ViewFinder.findChildViewById(id, this)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(id)
            )
        }

        val hourPicker = requireChild(R.id.hourPicker) as NumberPicker
        val minutePicker = requireChild(R.id.minutePicker) as NumberPicker
        requireChild(com.instabug.all.R.id.separator) as TextView
        binding = TimePickerBinding(this, hourPicker, minutePicker)

        // Must follow the binding assignment, since initPicker and its change listeners read
        // binding.
        initPicker()
    }

    fun setContentView(uiModel: TimeUiModel) {
        // An hour of -1 selects the "--" entry at index 24; any other hour is used directly as the
        // wheel index.
        if (uiModel.hour == -1) binding.hourPicker.value = tabHour.size - 1
        else binding.hourPicker.value = uiModel.hour

        // Minutes are divided down to a step index, so 37 becomes 7 and the wheel shows 35.
        if (uiModel.minute == -1) binding.minutePicker.value = tabMinute.size - 1
        else binding.minutePicker.value = uiModel.minute / minuteStep

    }
}
