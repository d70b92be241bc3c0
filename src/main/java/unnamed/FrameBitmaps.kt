package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * The camera pipeline's bitmap turn (VisionProcessorBase): R8 merged the original into ByteCodec,
 * which stays out of the build.
 */
object FrameBitmaps {
    /** Rotation codes 1, 2 and 3 turn by 90, 180 and 270 degrees; a facing other than 0 mirrors. */
    @JvmStatic
    fun rotateAndMirror(bitmap: Bitmap, rotation: Int, facing: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(when (rotation) { 1 -> 90f; 2 -> 180f; 3 -> 270f; else -> 0f })
        if (facing != 0) {
            matrix.postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

/** Throws IllegalArgumentException with the message when the condition does not hold. */
fun checkArgument(message: String, condition: Boolean) {
    if (!condition) throw IllegalArgumentException(message)
}
