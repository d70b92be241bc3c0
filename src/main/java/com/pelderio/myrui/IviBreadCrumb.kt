/*
 * Draws a horizontal progress trail of stepMax dots joined by short lines. The current step is a
 * brand dot with a ring, earlier steps are plain brand dots, and later steps are neutral dots.
 * onSizeChanged works out the gap between dots and the vertical centre from the view's size, and
 * onDraw draws nothing until both are known. The step setter clamps against stepMax, so stepMax
 * has to be assigned first, which init and state restore both do. Both values survive recreation
 * inside an ExtendableSavedState bundle.
 */
package com.pelderio.myrui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.dacia.mydacia.one.fr.R
import com.google.android.material.stateful.ExtendableSavedState
import unnamed.StyleableIds
import androidx.core.content.ContextCompat
import unnamed.getColorFromAttribute

class IviBreadCrumb @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : View(context, attrs, defStyleAttr) {

    private val circleSize = resources.getDimension(R.dimen.circle_size)

    /**
     * Bounds start at the origin. onDraw places each dot by translating the canvas, not by moving
     * these bounds.
     */
    private val dotWithoutCircle: Drawable? = ContextCompat.getDrawable(context, R.drawable.dot_without_circle).apply {
        this?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
    }
    private val brandDotWithCircle: Drawable? = ContextCompat.getDrawable(context, R.drawable.brand_color_dot_with_circle).apply {
        this?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
    }
    private val brandDotWithoutCircle: Drawable? = ContextCompat.getDrawable(context, R.drawable.brand_color_dot_without_circle).apply {
        this?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
    }

    /**
     * -1 marks a layout-derived value as not yet computed, and onDraw returns early while either
     * one is still -1.
     */
    private var stepSpacing = -1f
    private var dotY = -1f

    private val passedLinePaint = Paint()
    private val upcomingLinePaint = Paint()

    /**
     * Any assigned value ends up in 1..stepMax and triggers a redraw; for example, 6 with stepMax
     * 4 gives 4, and 0 gives 1.
     */
    var step: Int = 1
        set(value) {
            // Capped to stepMax first, then never below 1
            val capped = if (value > stepMax) stepMax else value
            field = if (capped < 1) 1 else capped
            invalidate()
        }

    var stepMax: Int = 1
        set(value) {
            field = value
            // The free width left after padding and all dots is shared among the stepMax - 1 gaps.
            // Before layout the width is 0, so this comes out negative until onSizeChanged
            // recomputes it. With stepMax 1 the divisor is zero and the float result is not
            // finite, but onDraw then draws a single dot and never reads the spacing.
            stepSpacing = ((width - (paddingRight + paddingLeft)) - field * circleSize) / (field - 1)
            invalidate()
        }

    /**
     * Both go through the step setter, so repeated calls stop at 1 and at stepMax.
     */
    fun decrementStep() {
        step--
    }
    fun incrementStep() {
        step++
    }

    /** The passed steps' line in the electric or the thermal brand colour. */
    fun setColor(isElectric: Boolean) {
        passedLinePaint.color = ContextCompat.getColor(context, if (isElectric) R.color.colorElectric else R.color.colorThermal)
        invalidate()
    }

    init {
        val lineWidth = resources.getDimension(R.dimen.one_dp)
        passedLinePaint.color = context.getColorFromAttribute(R.attr.iceColor)
        passedLinePaint.strokeWidth = lineWidth

        upcomingLinePaint.color = context.getColorFromAttribute(R.attr.sepHor1Color)

        // Index 1 is read as the maximum and index 0 as the current step, each defaulting to 1.
        // stepMax is assigned first so that step is clamped against the configured maximum, not
        // the default of 1.
        context.obtainStyledAttributes(attrs, StyleableIds.IviBreadCrumb, defStyleAttr, 0).apply {
            stepMax = getInteger(1, 1)
            step = getInteger(0, 1)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (stepSpacing == -1f || dotY == -1f)
            return

        canvas.save()
        // Moves the origin to the left padding and the top of the dot row, where each drawable's
        // bounds place it.
        canvas.translate(paddingLeft.toFloat(), dotY)

        for (i in 1..stepMax) {
            when {
                step == i -> {
                    brandDotWithCircle?.draw(canvas)
                }
                step > i -> {
                    brandDotWithoutCircle?.draw(canvas)
                }
                else -> {
                    dotWithoutCircle?.draw(canvas)
                }
            }

            // The connector runs from the right edge of dot i to the left edge of the next dot,
            // along the dots' centre line. It uses the passed colour once step is beyond i. The
            // following shift of stepSpacing + circleSize lands on the next dot.
            if ( i < stepMax) {
                canvas.drawLine(circleSize,
                        circleSize / 2, circleSize + stepSpacing, circleSize / 2,
                        if (step > i) passedLinePaint else upcomingLinePaint
                )
                canvas.translate(stepSpacing + circleSize, 0f)
            }
        }

        canvas.restore()
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Any other state type goes straight to View's own handling, with nothing to restore here.
        if (parcelable !is ExtendableSavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        super.onRestoreInstanceState(parcelable.superState)

        // stepMax is restored before step, as in init, so the saved step isn't clipped by the old
        // maximum.
        parcelable.extendableStates["IviBreadCrumb"]?.apply {
            stepMax = getInt("max_step")
            step = getInt("current_step")
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The bundle key and field names written here must match those read in
        // onRestoreInstanceState.
        val parcelBundle = super.onSaveInstanceState() ?: Bundle()

        return ExtendableSavedState(parcelBundle).apply {
            extendableStates.put("IviBreadCrumb", Bundle().apply {
                putInt("current_step", step)
                putInt("max_step", stepMax)
            })
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: width 300, padding 10 on each side, circleSize 20 and stepMax 3 give (280 - 60)
        // / 2 = 110. Dots then start at 0, 130 and 260 past the left padding, and the last one
        // ends at 280.
        stepSpacing = ((width - (paddingRight + paddingLeft)) - stepMax * circleSize) / (stepMax - 1)
        // height / 2 is integer division done before the float subtraction; for example, height 41
        // and circleSize 20 give 20 - 10 = 10.
        dotY = (height / 2 - circleSize / 2)
    }

}
