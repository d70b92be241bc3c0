/*
 * A ConstraintLayout that shows battery carousel items in a ViewPager2 the user cannot swipe.
 * Pages change only through animatePagerTransition, which runs when the layout is clicked or when
 * the progress indicator's segment-completed action fires. setBattery loads the items and turns
 * auto-scroll on when there is more than one item. Each transition runs a ValueAnimator whose
 * values drive a fake drag of the pager. The autoScrollOn flag is saved and restored with the view
 * state, and it decides whether attach and detach resume or pause the animator and indicator. The
 * owner calls onDestroy to cancel a running transition.
 */
package com.accenture.bradeza.features.batterystatus

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.stateful.ExtendableSavedState
import unnamed.BatteryPagerLayoutBinding
import unnamed.BatteryStatusAdapter
import unnamed.CarouselUiModel
import unnamed.SegmentCompletedAction

class BatteryPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views as children of this layout, so the binding's views
     * live inside it.
     */
    private val binding: BatteryPagerLayoutBinding = BatteryPagerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val adapter = BatteryStatusAdapter()

    /**
     * Set by setBattery and restored from saved state, this flag gates pause and resume on window
     * attach and detach.
     */
    private var autoScrollOn = false
    /**
     * Each transition replaces this animator, and onDestroy sets it to null.
     */
    private var animator: ValueAnimator? = null

    init {
        binding.vp2Battery.apply {
            // With user input off, page changes come only from the fake drags started in
            // animatePagerTransition.
            isUserInputEnabled = false
            adapter = this@BatteryPagerLayout.adapter
            orientation = RecyclerView.HORIZONTAL
        }

        binding.progressIndicator.let {
            val action = object : SegmentCompletedAction {
                override fun invoke() {
                    animatePagerTransition()
                }
            }
            // When this action fires, the pager moves one page, just as a click on the layout
            // does.
            it.onSegmentCompletedAction = action
            it.registerToViewpager(binding.vp2Battery)
        }

        setOnClickListener {
            animatePagerTransition()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state not produced by onSaveInstanceState goes to the superclass unchanged and leaves
        // autoScrollOn as it is.
        if (state !is ExtendableSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The key must match the one used in onSaveInstanceState. If the bundle is missing, the
        // flag keeps its current value.
        state.extendableStates.get(BatteryPagerLayout::class.java.simpleName)?.let {
            autoScrollOn = it.getBoolean(AUTO_SCROLL_STATE)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelableSuper = super.onSaveInstanceState()
        // ExtendableSavedState needs a non-null super state, so an empty Bundle is used when the
        // superclass saves nothing.
        val superState: Parcelable = parcelableSuper ?: Bundle()
        val state = ExtendableSavedState(superState)
        val bundle = Bundle()
        bundle.putBoolean(AUTO_SCROLL_STATE, autoScrollOn)
        state.extendableStates.put(BatteryPagerLayout::class.java.simpleName, bundle)
        return state
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resuming only when auto-scroll is on mirrors onDetachedFromWindow, so a single-item list
        // never resumes anything.
        if (autoScrollOn) {
            animator?.resume()
            binding.progressIndicator.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (autoScrollOn) {
            animator?.pause()
            binding.progressIndicator.pause()
        }
    }

    /**
     * Besides cancelling the animator, this drops its update listeners and the reference, so a
     * later click builds a new animator.
     */
    fun onDestroy() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        binding.progressIndicator.onDestroy()
    }

    fun setBattery(
        batteryCarouselUiModels: List<CarouselUiModel>
    ) {
        adapter.submitList(batteryCarouselUiModels)
        binding.progressIndicator.pagerSize = batteryCarouselUiModels.size

        // With 0 or 1 item there is nothing to scroll to, so the indicator is hidden with
        // INVISIBLE, which still keeps its space, and then stopped.
        autoScrollOn = batteryCarouselUiModels.size > 1
        binding.progressIndicator.visibility = if (autoScrollOn) VISIBLE else INVISIBLE
        if (autoScrollOn) {
            binding.progressIndicator.play()
        } else {
            binding.progressIndicator.stop()
        }
    }

    // Moves the pager by one page, driving a fake drag with the animated values.
    private fun animatePagerTransition(
        next: Boolean = binding.vp2Battery.currentItem < adapter.itemCount - 1
    ) {
        // A transition already in progress, or its fake drag not yet ended, runs to completion.
        if (animator?.isRunning == true || binding.vp2Battery.isFakeDragging) {
            return
        }
        // The drag distance is the width minus the padding on the leading side. For example, width
        // 1080 with paddingLeft 40 animates from 0 to 1040 when moving forward. On the last page
        // the default next is false, so the drag goes back one page.
        animator = ValueAnimator.ofInt(
            0,
            (width - (if (next) paddingLeft else paddingRight))
        )
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // NOP
            }

            override fun onAnimationEnd(animation: Animator) {
                // The end of the drag is deferred to the next pre-draw, like the drag steps queued
                // before it, so those steps still see an active fake drag.
                this@BatteryPagerLayout.doOnPreDraw {
                    if (binding.vp2Battery.isFakeDragging) {
                        binding.vp2Battery.endFakeDrag()
                    }
                }
            }

            // A cancel, for example from onDestroy, ends the drag at once so the pager does not
            // stay in a fake-drag state.
            override fun onAnimationCancel(animation: Animator) {
                if (binding.vp2Battery.isFakeDragging) {
                    binding.vp2Battery.endFakeDrag()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                // NOP
            }
        })
        animator?.interpolator = AccelerateInterpolator()
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Each listener belongs to one animator and starts at 0, which matches the animator's
            // start value.
            private var previousValue = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val newValue = (animation.animatedValue as Int)

                // Only the change since the last frame is applied, because fakeDragBy takes
                // relative offsets. Values 0, 30, 75 give diffs 30 and 45.
                val diff = newValue - previousValue

                previousValue = newValue

                this@BatteryPagerLayout.doOnPreDraw {
                    if (binding.vp2Battery.isFakeDragging) {
                        val adapter = binding.vp2Battery.adapter

                        if (adapter == null || adapter.itemCount <= 0) {
                            return@doOnPreDraw
                        }

                        // Dragging by a negative amount moves toward the next page. A diff of 30
                        // gives -30 forward and +30 backward.
                        val pagerOffset = (-1) * diff * (if (next) 1 else -1)
                        binding.vp2Battery.fakeDragBy(pagerOffset.toFloat())
                    }
                }
            }
        })
        animator?.duration = ANIMATION_DURATION
        // The fake drag begins before start() so isFakeDragging is already true when the first
        // update runs.
        binding.vp2Battery.beginFakeDrag()
        animator?.start()
    }

    companion object {
        private const val ANIMATION_DURATION = 500L

        private const val AUTO_SCROLL_STATE = "auto_scroll_on"
    }
}
