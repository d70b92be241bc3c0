/*
 * Animated-drawable target that reads and writes its drawable directly on the wrapped ImageView.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewTarget2(override val view: ImageView) : AnimatedDrawableTarget<ImageView>() {
    override var drawable: Drawable?
        get() = view.drawable
        set(value) {
            view.setImageDrawable(value)
        }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    /**
     * Two targets are equal when they wrap equal views, which matches hashCode taking its value
     * from the view.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewTarget2 && this.view == other.view
    }
}
