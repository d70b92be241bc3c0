/*
 * Hosts a two-thumb range slider and keeps its thumbs inside caller-given limits. Construction
 * inflates the layout and wraps the slider in a binding. After that, init sets the starting values
 * and registers a change listener that clamps the thumbs and passes both values to the external
 * listener. The same clamp-and-report step also runs once after the first layout pass.
 */
package com.pelderio.ev.ui.features.batterysettings.v2g

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dacia.mydacia.one.fr.R
import com.google.android.material.slider.RangeSlider
import unnamed.ValueChangeListener as RangeSliderChangeListener
import unnamed.SliderLayoutBinding
import unnamed.BindingViews as ViewFinder

class BatteryStatusRangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one external callback, and addOnChangeListener overwrites it, so only the last one set
     * is notified. While it is null, changes are still clamped but not reported.
     */
    var listener: RangeSliderChangeListener? = null

    private val binding: SliderLayoutBinding

    init {
        // The layout is inflated detached and then added, so its root becomes a ConstraintLayout
        // child nested inside this one.
        val view = LayoutInflater.from(context).inflate(R.layout.battery_status_range_slider, this, false)
        addView(view)

        val layout = view as ConstraintLayout
        // If the layout has no range_slider, construction fails immediately instead of failing on
        // a later use of binding.
        val rangeSlider = ViewFinder.findViewById(R.id.range_slider, view) as RangeSlider?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.range_slider)
            )
        binding = SliderLayoutBinding(layout, rangeSlider)
    }

    /**
     * Clamps only the lower thumb and keeps the upper one. For example, with bounds 20 and 60, a
     * lower value of 10 becomes 20 and 75 becomes 60, while 40 is left alone.
     */
    private fun updateMinProgress(rangeSlider: RangeSlider, minLowerBound: Float, maxLowerBound: Float) {
        val minSelectedProgress = rangeSlider.values[0]
        when {
            minSelectedProgress < minLowerBound -> rangeSlider.setValues(minLowerBound, rangeSlider.values[1])
            minSelectedProgress > maxLowerBound -> rangeSlider.setValues(maxLowerBound, rangeSlider.values[1])
        }
    }

    /**
     * Only raises the upper thumb and never lowers it. For example, with minMaxProgress 80, an
     * upper value of 70 becomes 80 and 90 is left alone.
     */
    private fun updateMaxProgress(rangeSlider: RangeSlider, minMaxProgress: Float) {
        val maxSelectedProgress = rangeSlider.values[1]
        if (maxSelectedProgress < minMaxProgress) {
            rangeSlider.setValues(rangeSlider.values[0], minMaxProgress)
        }
    }

    fun addOnChangeListener(listener: RangeSliderChangeListener) {
        this.listener = listener
    }

    /**
     * Returns the values in thumb order, lower first, truncated to Int, so 45.7 becomes 45.
     */
    fun getRangeSliderValues() = binding.rangeSlider.values.map { it.toInt() }

    /**
     * Each call adds another change listener and another layout listener, so limits from earlier
     * calls stay in effect.
     */
    fun init(minValue: Int, maxValue: Int, minLowerBoundValue: Float, maxLowerBoundValue: Float, minMaxProgress: Float) {
        binding.rangeSlider.run {
            setCustomThumbDrawable(R.drawable.seekbar_cursor)
            // These starting values are not clamped here. The layout pass below clamps them.
            setValues(minValue.toFloat(), maxValue.toFloat())

            addOnChangeListener { rangeSlider: RangeSlider, _: Float, _: Boolean ->
                updateMaxProgress(rangeSlider, minMaxProgress)
                updateMinProgress(rangeSlider, minLowerBoundValue, maxLowerBoundValue)

                // The values are read after both clamps, so the callback receives the corrected
                // values.
                listener?.onValueChanged(binding.rangeSlider.values[0], binding.rangeSlider.values[1])
            }
        }

        // Applies the bounds once after the first layout pass, then unregisters itself
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateMaxProgress(binding.rangeSlider, minMaxProgress)
                updateMinProgress(binding.rangeSlider, minLowerBoundValue, maxLowerBoundValue)

                listener?.onValueChanged(binding.rangeSlider.values[0], binding.rangeSlider.values[1])

                // Unregisters after the first call, so later layout passes don't clamp or report
                // again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Sets the values without clamping. The limits set up in init apply only when the slider's
     * change listener runs.
     */
    fun setValues(minValue: Float, maxValue: Float) {
        binding.rangeSlider.setValues(minValue, maxValue)
    }

    fun setCustomRangeSliderWidth(width: Int) {
        // The slider's side padding is used as the thumb radius. For example, padding 24 and width
        // 300 give 348.
        val thumbRadius = binding.rangeSlider.trackSidePadding
        // The side padding is added on both ends so the track itself gets the requested width
        binding.rangeSlider.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = thumbRadius * 2 + width
        }
    }
}
