/*
 * Converts a Drawable into a Bitmap, and sets its bounds with per-side defaults. A BitmapDrawable
 * whose bitmap already has the requested config is reused or scaled. Anything else is drawn onto a
 * new bitmap, with its bounds set to the target size only while drawing. toBitmapOrNull covers the
 * one case where toBitmap would throw.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null,
): Bitmap {
    if (this is BitmapDrawable) {
        requireNotNull(bitmap) { "bitmap is null" }
        val scaledWidth = width != bitmap.width
        val scaledHeight = height != bitmap.height
        // A different requested config falls through to the redraw below, so the result gets that
        // config.
        if (config == null || bitmap.config == config) {
            return when {
                scaledWidth || scaledHeight -> {
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
                else -> {
                    // Sizes and config match, so the drawable's own bitmap is returned itself.
                    bitmap
                }
            }
        }
    }
    // Saved so the bounds changed for drawing are put back afterwards.
    val oldBounds = bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

fun Drawable.toBitmapOrNull(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null,
): Bitmap? {
    if (this is BitmapDrawable && bitmap == null) {
        return null
    }

    return toBitmap(width, height, config)
}

fun Drawable.updateBounds(
    left: Int = bounds.left,
    top: Int = bounds.top,
    right: Int = bounds.right,
    bottom: Int = bounds.bottom
) {
    setBounds(left, top, right, bottom)
}
