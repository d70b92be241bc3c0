/*
 * Lets the user step a whole-degree Celsius temperature up or down within a range. The minus and
 * plus views change value by one while it stays inside min..max, refresh the text and notify
 * listener. setContentView replaces value and both bounds from a model and redraws the text
 * without notifying. The click handlers and setContentView share these three fields, so bounds
 * from the model govern later clicks.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R

import unnamed.TemperatureSelectorModel
import unnamed.BindingViews as ViewFinder
import unnamed.ViewTemperatureSelectorBinding

class TemperatureSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var value = 21
    private var min = 17
    private var max = 26

    /**
     * Listener called when the temperature changes.
     */
    var listener: OnCheckedTemperatureChangeListener? = null

    private val binding: ViewTemperatureSelectorBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_temperature_selector, this)
        val minusView = ViewFinder.findChildViewById(R.id.minus, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.minus))
        val plusView = ViewFinder.findChildViewById(com.instabug.all.R.id.plus, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.instabug.all.R.id.plus))
        val temperatureView = ViewFinder.findChildViewById(R.id.tv_temperature, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_temperature))
        binding = ViewTemperatureSelectorBinding(this, minusView, plusView, temperatureView)

        minusView.setOnClickListener {
            // Decrements only if the result stays at or above min. With value 17 and min 17, 16
            // fails the check, so nothing changes and the listener is not called.
            if (min <= value - 1) {
                value--
                binding.temperature.text = "$value°C"
                listener?.onCheckedTemperatureChange(value)
            }
        }

        plusView.setOnClickListener {
            // Mirrors the minus check: with value 26 and max 26, the click is ignored.
            if (value + 1 <= max) {
                value++
                binding.temperature.text = "$value°C"
                listener?.onCheckedTemperatureChange(value)
            }
        }
    }

    interface OnCheckedTemperatureChangeListener {
        /**
         * Called when the temperature changes
         *
         * @param value the current temperature
         */
        fun onCheckedTemperatureChange(
            value: Int,
        )
    }

    fun setContentView(uiModel: TemperatureSelectorModel) {
        // The model's values are taken as given. With value 30 and max 26, plus is ignored, while
        // minus still steps down to 29, since that side checks only the lower bound.
        this.value = uiModel.value
        this.min = uiModel.min
        this.max = uiModel.max
        binding.temperature.text = "$value°C"
    }

    companion object

}
