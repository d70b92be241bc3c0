/*
 * Tints bitmaps with horizontal linear gradients. createGradientBitmap copies a source onto a new
 * ARGB_8888 bitmap and paints a gradient over it with SRC_IN, so the gradient takes on the
 * source's alpha. mergeBitmaps then blends that result over the original with OVERLAY into a new
 * bitmap the size of the original. createAnimationBitmap tints the same way but only inside a
 * band, leaving the other copied pixels unchanged, while buildGradientShadeBitmap paints onto the
 * receiver in place.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader

fun Bitmap.buildOverlayBitmap(startColor: Int, endColor: Int): Bitmap =
    mergeBitmaps(this, createGradientBitmap(this, startColor, endColor, this.width, this.height))

/**
 * Only colors[0] and colors[1] are read, so a shorter array throws and extra colors are ignored;
 * the merged result always has the receiver's size, not width by height.
 */
fun Bitmap.buildOverlayBitmapWithColorArray(colors: IntArray, width: Int, height: Int): Bitmap =
    mergeBitmaps(
        bitmap = this,
        gradientBitmap = createGradientBitmap(this, colors[0], colors[1], width, height)
    )

/**
 * Crops width by the receiver's height from the top-left of originalBitmap, which must be at least
 * that large or createBitmap throws. SRC_ATOP then draws the crop only where the receiver already
 * has pixels and keeps the receiver's alpha. The receiver is changed and returned, so the result
 * is never null.
 */
fun Bitmap.buildGradientShadeBitmap(originalBitmap: Bitmap, width: Int): Bitmap? {
    val shaderBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, this.height)
    val resultCanvas = Canvas(this)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    resultCanvas.drawBitmap(shaderBitmap, 0f, 0f, paint)

    return this
}


fun createAnimationBitmap(
    originalBitmap: Bitmap,
    animationStartColor: Int,
    animationEndColor: Int,
    width: Int,
    height: Int,
    animationLeftOffset: Float,
    animatedGradientWidth: Float
): Bitmap {
    val gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val gradientCanvas = Canvas(gradientBitmap)
    gradientCanvas.drawBitmap(originalBitmap, 0f, 0f, null)
    val paint = Paint()
    val shader: Shader =
        LinearGradient(
            animationLeftOffset,
            0f,
            animationLeftOffset + animatedGradientWidth,
            0f,
            animationStartColor,
            animationEndColor,
            Shader.TileMode.CLAMP
        )
    paint.shader = shader
    // SRC_IN keeps the gradient's color but the copied pixels' alpha, so transparent areas stay
    // transparent. With an offset of 100 and a width of 50, only x from 100 to 150 is tinted, and
    // the original pixels stay outside that band.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    gradientCanvas.drawRect(
        animationLeftOffset,
        0f,
        animationLeftOffset + animatedGradientWidth,
        height.toFloat(),
        paint
    )

    return gradientBitmap
}

private fun createGradientBitmap(
    originalBitmap: Bitmap,
    gradientStartColor: Int,
    gradientEndColor: Int,
    width: Int,
    height: Int
): Bitmap {
    val gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val gradientCanvas = Canvas(gradientBitmap)
    gradientCanvas.drawBitmap(originalBitmap, 0f, 0f, null)
    val paint = Paint()
    val shader: Shader = LinearGradient(
        0f,
        0f,
        width.toFloat(),
        0f,
        gradientStartColor,
        gradientEndColor,
        Shader.TileMode.CLAMP
    )
    paint.shader = shader
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    gradientCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

    return gradientBitmap
}

private fun mergeBitmaps(bitmap: Bitmap, gradientBitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    val combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combinedBitmap)
    val rect = Rect(0, 0, width, height)
    val paint = Paint()
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    canvas.drawBitmap(bitmap, rect, rect, null)
    canvas.drawBitmap(gradientBitmap, rect, rect, paint)

    return combinedBitmap
}
