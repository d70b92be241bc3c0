package com.pelderio.myrui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.util.concurrent.TimeUnit

/**
 * Wrapper for [LottieAnimationView]
 * Limits the duration of the played animation.
 */
class OneLottieAnimationView : LottieAnimationView {

    /**
     * 10 seconds, that is 10_000 ms.
     */
    private val defaultDuration: Long = TimeUnit.SECONDS.toMillis(10L)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * At most one timing animator exists at a time. stopAnimation() clears it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Always stop animation when detached from window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * Starts animation.
     * Optionally declare an animation resource to play.
     * Playing it will cancel any running animation.
     * Ensures that the animation stops after the defined duration.
     * @param rawResId animation to set before playing it.
     * @param duration max duration for the animation.
     */
    fun startAnimation(@RawRes rawResId: Int? = null, duration: Long = defaultDuration) {
        // Cancelling first fires the old listener, which restores the repeat count. Without this,
        // the value read below could be the INFINITE set by the previous run.
        stopAnimation()

        rawResId?.let { setAnimation(it) }

        // repeat count restored once the animator finishes
        val repeatCount = this.repeatCount

        // The 0 to 1 values are never read. The animator only acts as a timer whose end stops the
        // Lottie playback.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
                this@OneLottieAnimationView.cancelAndReset(repeatCount)
            }

            override fun onAnimationEnd(animator: Animator) {
                this@OneLottieAnimationView.cancelAndReset(repeatCount)
            }

            override fun onAnimationRepeat(p0: Animator) = Unit

            // Lottie loops without end until the timer ends or is cancelled. This caps playback at
            // duration, for example 10_000 ms by default.
            override fun onAnimationStart(p0: Animator) {
                this@OneLottieAnimationView.playAnimation()
                this@OneLottieAnimationView.repeatCount = LottieDrawable.INFINITE
            }
        })
        animator.start()
        this.animator = animator
    }

    /**
     * Cancels current animation, sets the animation frame back to initial state and restores the repeat count.
     * @param repeatCount repeat count to restore.
     */
    private fun cancelAndReset(repeatCount: Int) {
        // Returns to frame 0 so the view rests on the first frame instead of where playback
        // stopped.
        this.cancelAnimation()
        this.frame = 0
        this.repeatCount = repeatCount
    }

    /**
     * Stops the ongoing animator.
     */
    private fun stopAnimation() {
        // cancel() comes before removeAllListeners() so the cancel listener still resets the view.
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
    }
}
