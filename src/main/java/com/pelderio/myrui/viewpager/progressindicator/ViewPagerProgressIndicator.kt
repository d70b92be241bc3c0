/*
 * Draws one rounded container segment per page, fills every segment before lastCompletedSegment,
 * and fills the current segment up to animatedOffset pixels. play starts an endlessly repeating
 * ValueAnimator. Its updates grow animatedOffset across timeWindow milliseconds, and each repeat
 * advances to the next segment, wrapping to the first, and fires onSegmentCompletedAction.
 * Selecting a page jumps to that segment and restarts the timer. After stop, pause, resume and
 * page jumps no longer animate until play runs again.
 */
package com.pelderio.myrui.viewpager.progressindicator

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

class ViewPagerProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private lateinit var containerRectanglePaint: Paint
    private lateinit var fillRectanglePaint: Paint

    private lateinit var properties: PropertiesModel

    private var animator: ValueAnimator? = null

    /**
     * Number of filled segments, which is also the index of the segment being timed.
     */
    var lastCompletedSegment = 0

    /**
     * Pixel width of the partial fill in the current segment, from 0 up to one segment width.
     */
    private var animatedOffset = 0

    var pagerSize = 0
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()

    var onSegmentCompletedAction: (() -> Unit)? = null

    init {
        initView(attrs)
    }

    private fun buildFillRectanglePaint(color: Int) = Paint().apply {
        setColor(color)
        style = Paint.Style.FILL
    }

    /**
     * The right edge is left plus one segment width, so with a 330 px view, 3 pages and a 10 px
     * gap the rectangles span 0-100, 110-210 and 220-320.
     */
    private fun drawCompletedRectangles(canvas: Canvas) {
        val segmentWidth = getSegmentWidth()
        val segmentHeight = height
        var width = segmentWidth
        var left = 0

        repeat(lastCompletedSegment) {
            canvas.drawRoundedRect(left.toFloat(), 0f, width.toFloat(), segmentHeight.toFloat(), fillRectanglePaint)
            left += segmentWidth + properties.segmentGapWidth
            width = left + segmentWidth
        }
    }

    private fun drawContainerRectangles(canvas: Canvas) {
        val segmentWidth = getSegmentWidth()
        val segmentHeight = height
        var width = segmentWidth
        var left = 0

        repeat(pagerSize) {
            canvas.drawRoundedRect(left.toFloat(), 0f, width.toFloat(), segmentHeight.toFloat(), containerRectanglePaint)
            left += segmentWidth + properties.segmentGapWidth
            width = left + segmentWidth
        }
    }

    private fun drawCurrentRectangle(canvas: Canvas) {
        val segmentWidth = getSegmentWidth()
        // Starts where segment lastCompletedSegment begins, e.g. 2 * 110 = 220 in that example; an
        // offset of 0 gives a zero-width shape.
        val left = (segmentWidth + properties.segmentGapWidth) * lastCompletedSegment
        val width = left + animatedOffset
        val segmentHeight = height

        canvas.drawRoundedRect(left.toFloat(), 0f, width.toFloat(), segmentHeight.toFloat(), fillRectanglePaint)
    }

    private fun Canvas.drawRoundedRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        path.reset()

        // The radius is clamped between 0 and half the shorter side, so a zero-width shape gets
        // radius 0 and opposite corners never overlap.
        var cornerRadius = properties.cornerRadius.toFloat()
        if (cornerRadius < 0) {
            cornerRadius = 0f
        }

        val width = right - left
        val height = bottom - top
        val minSize = min(width, height) / 2f
        if (cornerRadius > minSize) {
            cornerRadius = minSize
        }

        val cornerDiameter = cornerRadius * 2

        val horizontalLineWidth = width - cornerDiameter
        val verticalLineHeight = height - cornerDiameter

        // Traces the outline counter-clockwise from just below the top-right corner; each
        // quadratic curve turns one corner, and the straight edges are shortened by the diameter.
        path.run {
            moveTo(right, top + cornerRadius)
            rQuadTo(0f, -cornerRadius, -cornerRadius, -cornerRadius)
            rLineTo(-horizontalLineWidth, 0f)
            rQuadTo(-cornerRadius, 0f, -cornerRadius, cornerRadius)
            rLineTo(0f, verticalLineHeight)
            rQuadTo(0f, cornerRadius, cornerRadius, cornerRadius)
            rLineTo(horizontalLineWidth, 0f)
            rQuadTo(cornerRadius, 0f, cornerRadius, -cornerRadius)
            rLineTo(0f, -verticalLineHeight)
            close()
        }

        drawPath(path, paint)
    }

    /**
     * Each page gets an equal share of the width minus one gap; with no pages the result is 0 and
     * nothing divides by zero.
     */
    private fun getSegmentWidth() = if (pagerSize == 0) 0 else width / pagerSize - properties.segmentGapWidth

    private fun initPropertiesModel(attrs: AttributeSet?) {
        properties = PropertiesModel.create(context, attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        initPropertiesModel(attrs)

        containerRectanglePaint = buildFillRectanglePaint(properties.containerColor)
        fillRectanglePaint = buildFillRectanglePaint(properties.fillColor)
    }

    private fun onAnimationUpdate(value: Int, animationSteps: Int) {
        // Multiplies before dividing to keep integer precision: a 100 px segment at step 50 of 100
        // gives 100 * 50 / 100 = 50.
        val offset = getSegmentWidth() * value / animationSteps
        animatedOffset = offset
        invalidate()
    }

    private fun setCompletedSegments(segmentPosition: Int) {
        // Positions past pagerSize are ignored. cancel followed by start restarts the timer at
        // step 0, and with no animator only the state and drawing change.
        if (segmentPosition <= pagerSize) {
            animatedOffset = 0
            lastCompletedSegment = segmentPosition
            animator?.cancel()
            animator?.start()
            invalidate()
        }
    }

    fun onDestroy() {
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContainerRectangles(canvas)
        drawCompletedRectangles(canvas)
        drawCurrentRectangle(canvas)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        setCompletedSegments(position)
    }

    fun onSegmentCompleted() {
        if (pagerSize > 0) {
            // With 4 pages, finishing segment 3 wraps back to 0.
            lastCompletedSegment = (lastCompletedSegment + 1) % pagerSize
        }
        animatedOffset = 0
        invalidate()

        onSegmentCompletedAction?.invoke()
    }

    fun pause() {
        animator?.pause()
    }

    fun play() {
        animator?.cancel()
        // One step per 50 ms, so a 5000 ms window gives 100 steps.
        val animationSteps = properties.timeWindow / 50L
        animator = ValueAnimator.ofInt(0, animationSteps.toInt())
        animator?.apply {
            repeatCount = ValueAnimator.INFINITE
            duration = properties.timeWindow.toLong()
            addUpdateListener {
                onAnimationUpdate(it.animatedValue as Int, animationSteps.toInt())
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) = Unit

                override fun onAnimationEnd(animation: Animator?) = Unit

                override fun onAnimationRepeat(animation: Animator?) = onSegmentCompleted()

                override fun onAnimationStart(animation: Animator?) = Unit
            })
            start()
        }
    }

    fun registerToViewpager(viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = setCompletedSegments(position)
            }
        )
    }

    fun resume() {
        animator?.resume()
    }

    fun stop() {
        animator?.cancel()
        animator?.removeAllListeners()
        // With the reference cleared, pause, resume and setCompletedSegments do nothing to the
        // timer until play builds a new animator.
        animator = null
    }
}
