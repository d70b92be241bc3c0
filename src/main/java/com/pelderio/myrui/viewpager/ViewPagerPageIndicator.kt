/*
 * Draws a horizontal row of page marks for a pager and keeps it in step with the selected page.
 * The selected index gets the selected paint and radius, and later indices get plain dots. Earlier
 * indices get plain dots too, or the tinted check drawable when showInactive is false. Page
 * changes reach currentPosition through onPageSelected or the ViewPager2 callback, and the setter
 * redraws. computeFirstXY caches the row's top-left corner and must rerun when pagerSize or the
 * view size changes, because onDraw only reads startX and startY.
 */
package com.pelderio.myrui.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import unnamed.StyleableIds

class ViewPagerPageIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.viewPagerPageIndicatorStyle
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    private val indicatorPaint = Paint()

    /**
     * Each slot is twice this wide, so every mark fits in the same slot and the row stays evenly
     * spaced.
     */
    private var maxRadius = 0f

    private var showInactive = true

    private var indicatorRadius = 0f

    private val selectedPaint = Paint()

    /**
     * Top-left of the first slot in view pixels, written by computeFirstXY and read by
     * drawIndicators.
     */
    private var startX = 0f

    private var startY = 0f

    private var page_check_drawable: Drawable?

    private var gravity = Gravity.CENTER

    private var spacing = 0f

    private var selectedRadius = 0f

    /**
     * A new count moves the row's start, so the setter recomputes it before redrawing.
     */
    var pagerSize = 0
        set(pagerSize) {
            field = pagerSize
            computeFirstXY()
            invalidate()
        }

    var currentPosition = 0
        set(currentPosition) {
            field = currentPosition
            invalidate()
        }

    init {
        indicatorPaint.isAntiAlias = true
        selectedPaint.isAntiAlias = true
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, StyleableIds.viewPagerPageIndicator, defStyle, 0)

        // Bounds are fixed at the intrinsic size, so the check is drawn from each slot's top-left
        // corner.
        page_check_drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_view_indicator_check, context.theme)?.let {
            it.setBounds(Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight))
            it
        }


        // Colours are read as resource ids and passed through the setters, so the check drawable
        // is tinted with the selected colour from the start.
        try {
            setSelectedIndicatorColor(typedArray.getResourceId(
                    3, android.R.color.black))
            setIndicatorColor(typedArray.getResourceId(
                    6, android.R.color.darker_gray))

            indicatorRadius = typedArray.getDimension(2,
                    resources.getDimension(R.dimen.pager_indicator_radius))
            selectedRadius = typedArray.getDimension(4,
                    resources.getDimension(R.dimen.pager_indicator_radius))
            // maxRadius ends up as the largest of both dot radii and half the check drawable's
            // larger side; with no drawable, only the radii count.
            maxRadius = Math.max(selectedRadius, indicatorRadius)
            maxRadius = Math.max(maxRadius,
                    page_check_drawable?.let { Math.max(it.intrinsicWidth / 2f, it.intrinsicHeight / 2f) } ?: 0f
            )
            spacing = typedArray
                    .getDimension(5,
                            resources.getDimension(R.dimen.pager_indicator_space))
            gravity = typedArray.getInt(1, Gravity.CENTER)
            showInactive = typedArray.getBoolean(0, true)
        } finally {
            // Recycled in finally, so the typed array is returned even if a lookup throws.
            typedArray.recycle()
        }
    }

    private fun computeFirstXY() {
        val pagerSize = pagerSize
        val r = maxRadius
        // Any value other than exactly START or END centres the row. For example, 3 pages with
        // maxRadius 4 and spacing 6 make a row 24 + 12 = 36 wide, so in a 100 px view startX =
        // (100 - 36) / 2 = 32.
        startX = when (gravity) {
            Gravity.START -> paddingStart.toFloat()
            Gravity.END -> getWidth() - paddingEnd - (2f * pagerSize * r + (pagerSize - 1) * spacing)
            else -> {
                val width = 2f * pagerSize * r + (pagerSize - 1) * spacing
                (getWidth() - width) / 2f
            }
        }
        // getHeight() / 2 is integer division, so a 25 px tall view with maxRadius 4 gives startY
        // = 12 - 4 = 8.
        startY = (getHeight() / 2 - r)
    }

    private fun drawIndicators(canvas: Canvas?) {
        canvas?.apply {
            // Every slot shifts the canvas by one slot plus spacing; save and restore keep those
            // shifts out of later drawing.
            save()
            translate(startX, startY)
            for (i in 0 until pagerSize) {
                if (i == currentPosition) {
                    drawCircle(maxRadius, maxRadius, selectedRadius, selectedPaint)
                } else if (i > currentPosition) {
                    drawCircle(maxRadius, maxRadius, indicatorRadius, indicatorPaint)
                } else {
                    if (showInactive) {
                        drawCircle(maxRadius, maxRadius, indicatorRadius, indicatorPaint)
                    } else {
                        page_check_drawable?.let {
                            it.draw(this)
                        }
                    }
                }
                translate(2 * maxRadius + spacing, 0f)
            }
            restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One page or none draws nothing.
        if (pagerSize > 1) {
            drawIndicators(canvas)
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float,
                                positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width and height change here, so the start point computed when pagerSize was set is
        // refreshed.
        computeFirstXY()
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
        }
    }

    fun registerOnPageChangeCallback(viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(pageChangeListener)
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = ResourcesCompat.getColor(resources, color, context.theme)
        invalidate()
    }

    /** The selected page's dot in the electric or the thermal brand colour. */
    fun setElectric(isElectric: Boolean) {
        setSelectedIndicatorColor(if (isElectric) R.color.colorElectric else R.color.colorThermal)
    }

    fun setSelectedIndicatorColor(color: Int) {
        selectedPaint.color = ResourcesCompat.getColor(resources, color, context.theme)
        // mutate keeps this tint from reaching other drawables loaded from the same resource,
        // which would otherwise share state.
        page_check_drawable = page_check_drawable?.mutate()
        page_check_drawable?.setColorFilter(selectedPaint.color, PorterDuff.Mode.SRC_ATOP)
        invalidate()
    }
}
