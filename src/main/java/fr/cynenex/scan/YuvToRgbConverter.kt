/*
 * Converts a YUV_420_888 camera frame to RGB pixel by pixel on the CPU. Each pixel reads its own Y
 * sample and the U and V samples shared by its 2×2 block, then applies fixed limited-range
 * coefficients. The opaque ARGB result goes into a reused buffer, which is then copied into the
 * output bitmap.
 */
package fr.cynenex.scan

import android.content.Context
import android.graphics.Bitmap
import android.media.Image

/** Turns a camera frame (YUV_420_888) into the RGB pixels of a bitmap of the same size. */
class YuvToRgbConverter(context: Context) {
    private var pixels = IntArray(0)

    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        val width = image.width
        val height = image.height
        if (pixels.size != width * height) pixels = IntArray(width * height)
        val (yPlane, uPlane, vPlane) = image.planes
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = (yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff) - 16
                // Chroma is subsampled by two in both directions, so row 5, column 7 reads chroma
                // sample row 2, column 3. Each plane's own strides are used, since the planes' row
                // and pixel strides can differ.
                val uvIndex = (row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride
                val u = (uPlane.buffer.get(uvIndex).toInt() and 0xff) - 128
                val v = (vPlane.buffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xff) - 128
                // A Y byte below 16 clamps to black. A Y byte of 235 with neutral chroma gives c =
                // 219 × 1.164 ≈ 254.9, so r = g = b = 254.
                val c = 1.164f * maxOf(y, 0)
                val r = (c + 1.596f * v).toInt().coerceIn(0, 255)
                val g = (c - 0.392f * u - 0.813f * v).toInt().coerceIn(0, 255)
                val b = (c + 2.017f * u).toInt().coerceIn(0, 255)
                // Alpha is always 0xff, so every pixel is opaque.
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        // The output bitmap must be at least width × height, or setPixels throws.
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
