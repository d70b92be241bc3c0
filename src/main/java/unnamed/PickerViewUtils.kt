package unnamed

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelderio.myrui.R
import com.pelderio.myrui.pickerview.AnimationType

/** Sizes of ScrollablePickerView's items. */
object PickerViewUtils {
    /**
     * The width the picker's items share: the picker's width, less its two scroll arrows when they
     * show (scrollable). Before the first layout the screen's width stands for the picker's.
     */
    fun getContainerWidth(picker: View, scrollable: Boolean): Int {
        val width = picker.width.takeIf { it > 0 } ?: picker.resources.displayMetrics.widthPixels
        if (!scrollable) return width
        val arrows = listOf(R.id.scrollleft, R.id.scrollright)
            .sumOf { picker.findViewById<View>(it)?.width ?: 0 }
        return width - arrows
    }

    /** The same share for a view that may be missing: without it the screen's width stands for it. */
    fun getContainerWidth(picker: View?, context: Context, scrollable: Boolean): Int =
        picker?.let { getContainerWidth(it, scrollable) } ?: context.resources.displayMetrics.widthPixels
}

/** A selected item's image grows to this scale. */
private const val EXPANDED_SCALE = 1.2f

/**
 * Shows a picker item's image as [type] asks: EXPAND grows it, EXPAND_INSTANT sets it grown at
 * once, INPROGRESS plays the item's Lottie animation [lottieRawRes] in a loop while its action runs.
 */
fun applyAnimation(image: LottieAnimationView, lottieRawRes: Int, type: AnimationType) {
    when (type) {
        AnimationType.EXPAND -> image.animate().scaleX(EXPANDED_SCALE).scaleY(EXPANDED_SCALE).start()
        AnimationType.EXPAND_INSTANT -> {
            image.scaleX = EXPANDED_SCALE
            image.scaleY = EXPANDED_SCALE
        }
        AnimationType.INPROGRESS -> if (lottieRawRes != 0) {
            image.setAnimation(lottieRawRes)
            image.repeatCount = LottieDrawable.INFINITE
            image.playAnimation()
        }
    }
}
