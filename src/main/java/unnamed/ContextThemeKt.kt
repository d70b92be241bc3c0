/*
 * Context extensions that resolve a color either directly from a color resource or indirectly
 * through a theme attribute that points at one.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Context.getColorFromAttribute(@AttrRes attrColor: Int): Int =
    color(getResIdFromAttribute(attrColor))

@AnyRes
fun Context.getResIdFromAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references down to the final resource; if resolution fails,
    // resourceId keeps its default of zero.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}
