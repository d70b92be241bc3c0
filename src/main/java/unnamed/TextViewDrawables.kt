/*
 * TextView extensions that tolerate a null receiver and set a drawable, by resource id or
 * instance, in the right slot with intrinsic bounds, clearing the other three slots.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

inline fun TextView?.setDrawableEnd(@DrawableRes resId: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
}

inline fun TextView?.setDrawableRight(@DrawableRes resId: Int) {
    this.setDrawableEnd(resId)
}

inline fun TextView?.setDrawableEnd(drawable: Drawable?) {
    this?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

inline fun TextView?.setDrawableRight(drawable: Drawable?) {
    this.setDrawableEnd(drawable)
}
