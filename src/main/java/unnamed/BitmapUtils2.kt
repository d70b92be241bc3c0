/*
 * Helpers that turn drawables and image resources into bitmaps, measure and scale bitmaps, and
 * build map marker icons. Drawable.toBitmap and bitmapDescriptorFromVector both draw a drawable
 * onto a new ARGB_8888 canvas at the drawable's intrinsic size; toBitmap is the plain-argument
 * form of the extension.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapUtils2 {

    fun detectViewRealDimens(@DrawableRes image: Int, res: Resources): Pair<Int, Int> {
        // Decodes the whole resource into a bitmap only to read its pixel width and height.
        val bitmap = BitmapFactory.decodeResource(res, image)
        return Pair(bitmap.width, bitmap.height)
    }

    fun scaleBitmapToFit(bitmap: Bitmap, actualWidth: Int, actualHeight: Int): Bitmap {
        var outWidth: Int
        var outHeight: Int
        val inWidth: Int = bitmap.width
        val inHeight: Int = bitmap.height
        val aspectRatio = inWidth.toFloat() / inHeight

        // The longer side is set to its target and the other side follows the aspect ratio: a
        // 400x200 bitmap fitted to 100x100 has ratio 2.0, so width 100 and height 50. Square
        // inputs take the height branch.
        if (inWidth > inHeight) {
            outWidth = actualWidth
            outHeight = (outWidth / aspectRatio).toInt()
        } else {
            outHeight = actualHeight
            outWidth = (outHeight * aspectRatio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
    }

    /** The same conversion in the plain-argument form its callers write: `BitmapUtils2.toBitmap(drawable)`. */
    @JvmName("drawableToBitmap")
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    fun Drawable.toBitmap(): Bitmap {
        // A BitmapDrawable already holds a bitmap, so that bitmap is returned instead of being
        // drawn again.
        if (this is BitmapDrawable) {
            return this.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // Without these bounds, draw would paint at whatever bounds the drawable already had, not
        // over the whole canvas.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    fun bitmapDescriptorFromVector(
        context: Context,
        @DrawableRes vectorResId: Int,
    ): BitmapDescriptor? {
        // Returns null when the resource yields no drawable; otherwise the drawable is drawn once
        // at its intrinsic size and wrapped for use on the map.
        return AppCompatResources.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
