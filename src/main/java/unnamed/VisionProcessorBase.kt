/*
 * Turns camera frames, Image objects or bitmaps into a VisionImage, runs the subclass's
 * detectInImage, and passes the outcome to onSuccess or onFailure. Buffer frames use a two-slot
 * queue: process and processYUV store the newest frame as pending, and they start detection only
 * when no frame is in processing. When a detection task finishes, processLatestImage or
 * processLatestImageYUV moves pending into processing. Frames that arrive during one detection
 * therefore overwrite each other, and only the latest one runs next. The Image and Bitmap
 * overloads skip the queue and start detection at once, but their completion still moves the
 * pending buffer frame along.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.pelderio.bradeza.textrecognizer.GraphicOverlay
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import unnamed.FrameBitmaps as ByteCodec

abstract class VisionProcessorBase<T> internal constructor() : VisionProcessor {

    /**
     * The newest frame waiting for detection. Each process or processYUV call overwrites it, so
     * frames in between are dropped.
     */
    private var pendingFrameMetadata: FrameMetadata? = null
    private var pendingData: ByteBuffer? = null

    /**
     * The frame now being detected; non-null means busy. It returns to null when a completed task
     * finds the pending slot empty, which makes the pipeline idle.
     */
    private var processingFrameMetadata: FrameMetadata? = null
    private var processingData: ByteBuffer? = null


    /**
     * Handles JPEG and YUV_420_888 Images; any other format fails checkArgument before planes are
     * read. Both branches record metrics and then start detection directly, without the pending
     * queue.
     */
    open fun process(
        image: Image,
        rotation: Int,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        val startCreate = SystemClock.elapsedRealtime()
        val visionImage: VisionImage
        var totalBytes = 0
        VisionImage.validateRotation(rotation)
        checkArgument(
            "Only JPEG and YUV_420_888 are supported now",
            image.format == ImageFormat.JPEG || image.format == ImageFormat.YUV_420_888
        )
        val imagePlanes = image.planes
        if (image.format == ImageFormat.JPEG) {
            totalBytes = image.planes[0].buffer.limit()

            checkArgument(
                "Only JPEG is supported now",
                image.format == ImageFormat.JPEG
            )
            val jpegPlanes = image.planes
            // A JPEG Image must have exactly one plane; otherwise this throws
            // IllegalArgumentException and no detection runs.
            if (jpegPlanes != null && jpegPlanes.size == 1) {
                val buffer = jpegPlanes[0].buffer
                // Rewinding makes remaining cover the whole buffer from position 0, even if an
                // earlier reader moved the position.
                buffer.rewind()
                val data = ByteArray(buffer.remaining())
                buffer.get(data)
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)

                val rotatedBitmap: Bitmap

                val width = bitmap.width
                val height = bitmap.height

                // For rotation 0 the bitmap is copied unchanged. Otherwise it is rotated by that
                // many degrees with filtering, and for 90 or 270 the result's width and height
                // swap, for example 640x480 becomes 480x640.
                if (rotation == 0) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
                } else {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                }

                // Rotation is passed as 0 because the pixels are already turned.
                visionImage = VisionImage(rotatedBitmap, 0)
            } else {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
        } else {
            // YUV_420_888
            for (eachPlane in imagePlanes) {
                if (eachPlane.buffer != null) {
                    eachPlane.buffer.rewind()
                }
            }
            val buffer = imagePlanes[0].buffer
            // This estimates YUV 4:2:0 size from the Y plane. For example, a Y limit of 307200 for
            // 640x480 gives 307200 * 3 / 2 = 460800 bytes. This branch builds a VisionImage with
            // no pixel data.
            totalBytes = buffer.limit() * 3 / 2
            val bitmapWidth = image.width
            val bitmapHeight = image.height

            visionImage = VisionImage()
            VisionImage.validateRotation(rotation)
        }
        VisionImage.recordMetrics(
            image.format,
            5,
            image.height,
            image.width,
            totalBytes,
            rotation,
            startCreate
        )
        // No bitmap or metadata exists on this path, so onSuccess receives null for both.
        detectInVisionImage(null, visionImage, null, graphicOverlay, listener)
    }


    /**
     * Synchronized so that storing the frame and the busy check happen as one step against
     * completion callbacks that move frames forward.
     */
    @Synchronized
    override fun process(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        pendingData = data
        pendingFrameMetadata = frameMetadata

        // If a frame is already in processing, this one only waits; the current task's completion
        // picks it up.
        if (processingData == null && processingFrameMetadata == null) {
            processLatestImage(graphicOverlay, listener)
        }
    }

    override fun stop() {
    }

    /**
     * Uses the same pending and processing slots as process. The path that picks up a pending
     * frame is set by whichever task completes, not by the method that queued the frame.
     */
    @Synchronized
    fun processYUV(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {

        pendingData = data
        pendingFrameMetadata = frameMetadata

        if (processingData == null && processingFrameMetadata == null) {
            processLatestImageYUV(graphicOverlay, listener)
        }
    }

    @Synchronized
    private fun processLatestImage(
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        // Pending is cleared right after it is moved, so a frame arriving during detection lands
        // in an empty slot. If pending was null, processing becomes null and the next process call
        // restarts the pipeline.
        processingData = pendingData
        processingFrameMetadata = pendingFrameMetadata
        pendingData = null
        pendingFrameMetadata = null
        if (processingData != null && processingFrameMetadata != null) {
            processImage(
                processingData!!,
                processingFrameMetadata!!,
                graphicOverlay,
                listener
            )
        }
    }

    @Synchronized
    private fun processLatestImageYUV(
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        processingData = pendingData
        processingFrameMetadata = pendingFrameMetadata
        pendingData = null
        pendingFrameMetadata = null
        if (processingData != null && processingFrameMetadata != null) {
            processImageYUV(
                processingData!!,
                processingFrameMetadata!!,
                graphicOverlay,
                listener
            )
        }
    }


    /**
     * Builds a display bitmap from a YV12 frame by converting it to NV21, compressing it to JPEG
     * at quality 80, decoding it, then rotating and mirroring it. Any exception leaves the bitmap
     * null, and detection still runs on the original buffer.
     */
    private fun processImageYUV(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        var bitmap: Bitmap? = null

        // Rewinding makes the copy start at byte 0 whatever the buffer's current position is.
        data.rewind()
        val imageInBuffer = ByteArray(data.limit())
        data.get(imageInBuffer, 0, imageInBuffer.size)

        try {
            val image = YuvImage(
                yv12ToNv21(imageInBuffer, frameMetadata.width, frameMetadata.height),
                ImageFormat.NV21,
                frameMetadata.width,
                frameMetadata.height,
                null
            )
            val stream = ByteArrayOutputStream()
            image.compressToJpeg(
                Rect(0, 0, frameMetadata.width, frameMetadata.height),
                80,
                stream
            )

            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())

            stream.close()
            bitmap = ByteCodec.rotateAndMirror(
                bitmap,
                frameMetadata.rotation,
                frameMetadata.facing
            )
        } catch (e: Exception) {
            e.message
            bitmap = null
        }

        // frameMetadata.rotation is multiplied by 90, so a value of 1 becomes 90 degrees. The
        // original buffer is passed with the YV12 format.
        val visionImage = VisionImage.fromByteBuffer(
            data,
            frameMetadata.width,
            frameMetadata.height,
            frameMetadata.rotation * 90,
            ImageFormat.YV12
        )

        detectInVisionImageYUV(
            bitmap,
            visionImage,
            frameMetadata,
            graphicOverlay,
            listener
        )


    }

    /**
     * Rearranges a tightly packed YV12 array (Y plane, then V plane, then U plane) into NV21 (Y
     * plane, then interleaved V and U). For example, width 4 and height 2 give ySize 8 and cSize
     * 2, and output bytes 8 to 11 are V0, U0, V1, U1. The input must hold at least ySize + 2 *
     * cSize bytes, or indexing throws.
     */
    private fun yv12ToNv21(yv12: ByteArray, width: Int, height: Int): ByteArray {
        val ySize = width * height
        val cSize = ySize / 4
        val nv21 = ByteArray(ySize + cSize * 2)
        System.arraycopy(yv12, 0, nv21, 0, ySize)
        for (i in 0 until cSize) {
            nv21[ySize + i * 2] = yv12[ySize + i]
            nv21[ySize + i * 2 + 1] = yv12[ySize + cSize + i]
        }
        return nv21
    }

    /**
     * Treats the bytes as NV21 directly and compresses at quality 20, a lower quality than the
     * YV12 path. A failure in conversion also leaves the bitmap null without stopping detection.
     */
    private fun processImage(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {


        // Copy data from ByteBuffer to byte array
        data.rewind()
        val imageInBuffer = ByteArray(data.limit())
        data.get(imageInBuffer, 0, imageInBuffer.size)
        var bitmap: Bitmap? = null
        try {

            val image = YuvImage(
                imageInBuffer,
                ImageFormat.NV21,
                frameMetadata.width,
                frameMetadata.height,
                null
            )
            val stream = ByteArrayOutputStream()
            image.compressToJpeg(
                Rect(0, 0, frameMetadata.width, frameMetadata.height),
                20,
                stream
            )

            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())

            stream.close()
             bitmap = ByteCodec.rotateAndMirror(
                bitmap,
                frameMetadata.rotation,
                frameMetadata.facing
            )
        } catch (e: Exception) {
            e.message
            bitmap = null
        }
        val visionImage = VisionImage.fromByteBuffer(
            data,
            frameMetadata.width,
            frameMetadata.height,
            frameMetadata.rotation * 90,
            ImageFormat.NV21
        )

        detectInVisionImage(
            bitmap,
            visionImage,
            frameMetadata,
            graphicOverlay,
            listener
        )
    }

    /**
     * Detection result handlers run onSuccess or onFailure first and then move the next pending
     * frame forward through the NV21 path. A task that never completes leaves processing set, and
     * later frames only replace pending.
     */
    fun detectInVisionImage(
        originalCameraImage: Bitmap?,
        image: VisionImage,
        metadata: FrameMetadata?,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        val startCreation = System.currentTimeMillis()
        detectInImage(image)
            .addOnSuccessListener { results ->
                val endCreation = System.currentTimeMillis()
                this@VisionProcessorBase.onSuccess(
                    originalCameraImage,
                    results,
                    metadata,
                    graphicOverlay,
                    listener
                )
                // Success and failure both advance to the next frame.
                processLatestImage(graphicOverlay, listener)
            }
            .addOnFailureListener { e ->
                this@VisionProcessorBase.onFailure(e)
                processLatestImage(graphicOverlay, listener)
            }
    }

    /**
     * Mirrors detectInVisionImage, but moves the next frame through the YV12 path.
     */
    private fun detectInVisionImageYUV(
        originalCameraImage: Bitmap?,
        image: VisionImage,
        metadata: FrameMetadata?,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        val startCreation = System.currentTimeMillis()
        detectInImage(image).addOnSuccessListener { results ->
            val endCreation = System.currentTimeMillis()
            this@VisionProcessorBase.onSuccess(
                originalCameraImage,
                results,
                metadata,
                graphicOverlay,
                listener
            )
            processLatestImageYUV(graphicOverlay, listener)
        }.addOnFailureListener { ex ->
            this@VisionProcessorBase.onFailure(ex)
            processLatestImageYUV(graphicOverlay, listener)
        }

    }


    /**
     * Wraps the bitmap with a fixed rotation of 90 and uses allocationByteCount as its size for
     * metrics. Detection then starts directly, with no bitmap or metadata passed to onSuccess.
     */
    open fun process(
        bitmap: Bitmap,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    ) {
        val startGetPixels = SystemClock.elapsedRealtime()
        val rotation = 90
        val bytes = bitmap.allocationByteCount
        val visionImage = VisionImage(bitmap, rotation)
        VisionImage.recordMetrics(
            -1,
            1,
            bitmap.height,
            bitmap.width,
            bytes,
            rotation,
            startGetPixels
        )


        detectInVisionImage(null, visionImage, null, graphicOverlay, listener)
    }

    /**
     * The returned task must complete; its completion is what advances the frame pipeline.
     */
    abstract fun detectInImage(image: VisionImage): Task<T>

    /**
     * originalCameraImage is null on the Image and Bitmap paths or when conversion failed.
     * frameMetadata is null on the Image and Bitmap paths.
     */
    abstract fun onSuccess(
        originalCameraImage: Bitmap?,
        results: T,
        frameMetadata: FrameMetadata?,
        graphicOverlay: GraphicOverlay,
        listener: GraphicOverlayListener?
    )

    /**
     * The pipeline still moves to the next pending frame after this returns.
     */
    abstract fun onFailure(e: Exception)


}
