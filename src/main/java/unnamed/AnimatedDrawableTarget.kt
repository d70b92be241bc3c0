/*
 * Shows the drawables that the result callbacks deliver, and keeps any Animatable one running only
 * between onStart(owner) and onStop(owner). The error, placeholder and success callbacks all go
 * through updateDrawable. The owner callbacks set isStarted and apply it again to whichever
 * drawable is current.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

abstract class AnimatedDrawableTarget<T : View> : oxb<T>, bab, of3 {

    abstract override val view: T

    abstract override var drawable: Drawable?

    private var isStarted: Boolean = false

    override fun onError(error: Drawable?) = updateDrawable(error)

    override fun onStart(placeholder: Drawable?) = updateDrawable(placeholder)

    override fun onSuccess(result: Drawable?) = updateDrawable(result)

    override fun onStart(owner: ru6) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: ru6) {
        isStarted = false
        updateAnimation()
    }

    private fun updateAnimation() {
        (drawable as? Animatable)?.apply {
            if (isStarted) {
                start()
            } else {
                stop()
            }
        }
    }

    /**
     * Stops the outgoing animation first so a replaced drawable does not keep animating; the new
     * one then starts only if isStarted is true.
     */
    private fun updateDrawable(drawable: Drawable?) {
        (this.drawable as? Animatable)?.stop()

        this.drawable = drawable
        updateAnimation()
    }
}
