package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays a sequence of Lottie animations in one view. start(repeatCount) plays the first one
 * (repeatCount -1 loops it until next() is called); next() lets the current animation finish its
 * loop and moves on; every later animation plays once, and the end of the last one is reported to
 * the listener. cancel() stops the sequence.
 */
class AnimationCombiner(private val view: LottieAnimationView, private val animations: IntArray) {

    interface Listener {
        fun onSequenceEnd(combiner: AnimationCombiner)
    }

    private var listener: Listener? = null
    private var index = -1
    private var moveOn = false

    init {
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                if (moveOn && index >= 0) playNext()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (index >= 0) playNext()
            }
        })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start(repeatCount: Int) {
        moveOn = false
        play(0, repeatCount)
    }

    fun next() {
        moveOn = true
    }

    fun cancel() {
        index = -1
        moveOn = false
        view.cancelAnimation()
    }

    private fun playNext() {
        if (index + 1 < animations.size) {
            play(index + 1, 0)
        } else {
            cancel()
            listener?.onSequenceEnd(this)
        }
    }

    private fun play(position: Int, repeatCount: Int) {
        // Stopping the current animation reports its end: with no index the listener lets it go.
        index = -1
        view.cancelAnimation()
        view.setAnimation(animations[position])
        index = position
        view.repeatCount = repeatCount
        view.playAnimation()
    }
}
