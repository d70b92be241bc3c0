package unnamed

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

/**
 * An image for text recognition (VisionProcessorBase builds it from a camera frame or a bitmap): it
 * hands the served ML Kit an InputImage. The no-argument form carries no pixels.
 */
class VisionImage private constructor(val inputImage: InputImage?) {

    constructor() : this(null)

    constructor(bitmap: Bitmap, rotation: Int) : this(InputImage.fromBitmap(bitmap, rotation))

    companion object {
        @JvmStatic
        fun fromByteBuffer(data: ByteBuffer, width: Int, height: Int, rotation: Int, format: Int) =
            VisionImage(InputImage.fromByteBuffer(data, width, height, rotation, format))

        /** The rotations a camera frame can have, in degrees. */
        @JvmStatic
        fun validateRotation(rotation: Int) {
            checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotation % 90 == 0 && rotation in 0..270)
        }

        /** The app keeps no metrics of the images it builds. */
        @JvmStatic
        fun recordMetrics(format: Int, source: Int, height: Int, width: Int, bytes: Int, rotation: Int, startMs: Long) {
        }
    }
}
