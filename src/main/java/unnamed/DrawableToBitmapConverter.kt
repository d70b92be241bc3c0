/*
 * Converts a drawable into a bitmap for a target size and scale. A BitmapDrawable's own bitmap is
 * reused when its config matches and its size needs no scaling. Otherwise the drawable is drawn
 * into a new bitmap sized by SizeMultiplierCalculator, and its bounds are put back afterwards.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import kotlin.math.roundToInt

object DrawableToBitmapConverter {
    fun convertToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (isConfigValid(bitmap, config) &&
                isSizeValid(allowInexactSize, bitmap, size, scale)
            ) {
                return bitmap
            }
        }

        // Create a new bitmap with the target config and size.
        val srcDrawable = drawable.mutate()
        // A width or height of zero or less falls back to 512 px.
        val srcWidth = FileUtils2.getWidth(srcDrawable).takeIf { it > 0 } ?: 512
        val srcHeight = FileUtils2.getHeight(srcDrawable).takeIf { it > 0 } ?: 512
        // An original size uses the source dimensions as the destination, so only the scale rule
        // decides the multiplier.
        val multiplier = SizeMultiplierCalculator.computeSizeMultiplier(
            srcWidth = srcWidth,
            srcHeight = srcHeight,
            dstWidth = if (size.isOriginal) srcWidth else FileUtils2.toPx(size.width, scale),
            dstHeight = if (size.isOriginal) srcHeight else FileUtils2.toPx(size.height, scale),
            scale = scale
        )
        // For example, a 100x50 source with a multiplier of 1.5 gives a 150x75 bitmap.
        val dstWidth = (multiplier * srcWidth).roundToInt()
        val dstHeight = (multiplier * srcHeight).roundToInt()
        // isConfigValid uses this same mapping, so reused bitmaps and new ones are checked against
        // one config rule.
        val outConfig = BitmapConfigMapper.toSoftware(config)
        val dstBitmap = Bitmap.createBitmap(dstWidth, dstHeight, outConfig)

        // Draw the drawable into the bitmap.
        val prevBounds = srcDrawable.bounds
        // The four edges are copied to locals because Drawable.getBounds may return the drawable's
        // own Rect, which setBounds below would overwrite.
        val prevLeft = prevBounds.left
        val prevTop = prevBounds.top
        val prevRight = prevBounds.right
        val prevBottom = prevBounds.bottom

        srcDrawable.setBounds(0, 0, dstWidth, dstHeight)
        srcDrawable.draw(Canvas(dstBitmap))

        // Restoring the bounds leaves the mutated drawable positioned as it was before drawing.
        srcDrawable.setBounds(prevLeft, prevTop, prevRight, prevBottom)
        return dstBitmap
    }

    private fun isSizeValid(
        allowInexactSize: Boolean,
        bitmap: Bitmap,
        size: Size,
        scale: Scale
    ): Boolean {
        // When inexact sizes are allowed, any bitmap whose config matches is reused as it is.
        if (allowInexactSize) return true
        val multiplier = SizeMultiplierCalculator.computeSizeMultiplier(
            srcWidth = bitmap.width,
            srcHeight = bitmap.height,
            dstWidth = if (size.isOriginal) bitmap.width else FileUtils2.toPx(size.width, scale),
            dstHeight = if (size.isOriginal) bitmap.height else FileUtils2.toPx(size.height, scale),
            scale = scale
        )
        // Only an exact 1.0 passes, so a bitmap that would need even slight scaling is redrawn.
        return multiplier == 1.0
    }

    private fun isConfigValid(bitmap: Bitmap, config: Bitmap.Config): Boolean {
        return bitmap.config == BitmapConfigMapper.toSoftware(config)
    }
}
