/*
 * Extension helpers that apply one view setting to a single view or to every view in a list. They
 * also convert dp margins to pixels.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun List<View>.setOnClickListener(onClickListener: (View) -> Unit) {
    forEach { view ->
        view.setOnClickListener {
            // The callback receives the captured list element, which is the same view that was
            // clicked.
            onClickListener(view)
        }
    }
}

fun List<TextView>.activateEllipsize() {
    // Marquee ellipsizing only runs while a TextView is selected, so every view is marked
    // selected.
    forEach { it.isSelected = true }
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.getColor(colorResId: Int) =
    ContextCompat.getColor(requireContext(), colorResId)

fun List<View>.setBackgroundColor(color: Int) =
    forEach { it.setBackgroundColor(color) }

fun List<AppCompatImageView>.setColorFilter(color: Int) =
    forEach { imageView -> imageView.setColorFilter(color) }

/**
 * The margin is given in dp, scaled by display density and truncated to an Int; for example, 8dp
 * at density 2.0 gives 16px. Views whose layout params are not MarginLayoutParams are left
 * unchanged.
 */
fun View.setMarginBottom(margin: Float = 0f) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        margin,
        context.resources.displayMetrics
    ).toInt()
}

fun List<TextView>.setTextColor(color: Int) = forEach { it.setTextColor(color) }

fun View.getColor(colorResId: Int) = ContextCompat.getColor(context, colorResId)

fun View.takeVisibilityGone() {
    visibility = View.GONE
}

fun List<View>.takeVisibilityGone() = forEach { it.visibility = View.GONE }

fun List<View>.takeVisibilityOn() = forEach { it.visibility = View.VISIBLE }

/**
 * Uses the same dp-to-pixel conversion and the same skip rule as setMarginBottom.
 */
fun View.setMarginTop(margin: Float = 0f) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        margin,
        context.resources.displayMetrics
    ).toInt()
}
