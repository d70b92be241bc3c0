/*
 * Draws a small filled oval over a floating action button while hasFilter is true, taking its size
 * and color from XML attributes. Both setters call invalidate, so the next onDraw reflects the
 * change.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.ColorRes

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.instabug.all.R

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat

/**
 * This view is a filter button that draws a dot when a filter is set
 */
class FilterActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    private val radius: Float
    var hasFilter = false
        set(value) {
            field = value
            invalidate()
        }

    @ColorRes
    var chipColor: Int = android.R.color.black
        set(value) {
            field = value
            paint.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    /**
     * Declared before the init block so it already exists when init assigns chipColor, whose
     * setter writes paint.color.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = ResourcesCompat.getColor(resources, chipColor, null)
    }

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, com.dacia.mydacia.one.fr.R.styleable.FilterActionButton, 0, 0
        )
        try {
            // Falls back to the lay_6 dimension, in pixels, when the radius attribute is absent.
            radius = array.getDimension(
                com.dacia.mydacia.one.fr.R.styleable.FilterActionButton_radius,
                array.resources.getDimension(com.dacia.mydacia.one.fr.R.dimen.lay_6)
            )
            chipColor = array.getResourceId(
                com.dacia.mydacia.one.fr.R.styleable.FilterActionButton_chipColor, android.R.color.black
            )
        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasFilter) {
            canvas.save()
            // The oval is centered on the top edge and then rotated 45 degrees clockwise about the
            // view center; width 100 and radius 6 give a box from (44,-6) to (56,6) before
            // rotation.
            canvas.rotate(45f, measuredWidth / 2f, measuredHeight / 2f)
            canvas.drawOval(measuredWidth / 2f - radius, -radius, measuredWidth / 2f + radius, radius, paint)
            canvas.restore()
        }
    }

}
