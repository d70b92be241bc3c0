package com.pelderio.common.features.addcar

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.bradeza.textrecognizer.CameraSourcePreview
import com.pelderio.bradeza.textrecognizer.GraphicOverlay
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FrameMetadata
import unnamed.GraphicOverlayListener
import unnamed.VisionImage
import unnamed.VisionProcessorBase

/**
 * The add car screen's scan (its field's camera icon), on the add car screen that the car tab of an empty garage
 * opens: the scan opens the scanner, which opens the camera and hands each frame to ML Kit's text recognizer. The
 * recognizer is ML Kit's bundled OCR pipeline, a native library built for Android only (libmlkit_google_ocr_pipeline.so,
 * over liblog, libandroid and libEGL): on this JVM ML Kit's thread fails to load it when the scanner creates the
 * recognizer, so the job stops at the recognizer: a frame fed through the camera reaches it, and the field keeps what
 * it had (no recognition is made up).
 */
class OcrScanTest : CarTab() {
    init {
        vehicles = """{"accountId":"account-1","country":"FR","vehicleLinks":[]}"""
    }

    private val uncaught = CopyOnWriteArrayList<Throwable>()
    private val appHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun noConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
    }

    @Test
    fun aCameraFrameReachesTheTextRecognizer() {
        // ML Kit's threads end in the app's crash handler, which would end the JVM: the test keeps what they throw
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ocr_scan" to true, "regex_vin" to "VF1[A-Z0-9]{14}"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openCarTab()
        Jobs.waitUntil { main.findViewById<EditText>(R.id.edt_add_car) != null }
        val field = main.findViewById<EditText>(R.id.edt_add_car)
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.right.toFloat(), 1f, 0))

        var scan: OcrScanFragmentDialog? = null
        Jobs.waitUntil { scan = find(main.supportFragmentManager); scan?.view?.findViewById<View>(R.id.camera_source_preview) != null }
        val preview = scan!!.requireView().findViewById<CameraSourcePreview>(R.id.camera_source_preview)
        shadowOf(preview.surfaceView).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(preview.surfaceView.holder) }
        Jobs.waitUntil { preview.cameraSource?.camera != null }
        val camera = shadowOf(preview.cameraSource.camera)
        val size = preview.cameraSource.previewSize
        val frame = ByteArray(size.width * size.height * 3 / 2)
        camera.invokePreviewCallback(frame)

        // the camera gets the frame's buffer back once the processor has handed the frame to the recognizer
        Jobs.waitUntil { camera.addedCallbackBuffers.any { it === frame } }
        Jobs.waitUntil { uncaught.isNotEmpty() }
        assertTrue(uncaught.toString(), uncaught.all { it is UnsatisfiedLinkError && it.message!!.startsWith("no mlkit_google_ocr_pipeline") })
        assertEquals("", field.text.toString())
    }

    /** A preview taller than its place (1080 wide at the camera's 320x240 before it reports a size: 1440 high) is centred on it. */
    @Test
    fun aPreviewTallerThanItsPlaceIsCentred() {
        val preview = CameraSourcePreview(RuntimeEnvironment.getApplication(), null)
        preview.layout(0, 0, 1080, 1200)
        assertEquals(listOf(-120, 1320), listOf(preview.surfaceView.top, preview.surfaceView.bottom))
    }

    /** A camera frame whose recognition fails leaves the way free: the next frame reaches the recognizer too. */
    @Test
    fun aFrameAfterAFailedRecognitionReachesTheRecognizer() {
        var recognitions = 0
        val processor = object : VisionProcessorBase<String>() {
            override fun detectInImage(image: VisionImage): Task<String> = Tasks.forException<String>(Exception("no text")).also { recognitions++ }
            override fun onSuccess(originalCameraImage: Bitmap?, results: String, frameMetadata: FrameMetadata?, graphicOverlay: GraphicOverlay, listener: GraphicOverlayListener?) {}
            override fun onFailure(e: Exception) {}
        }
        val overlay = GraphicOverlay(RuntimeEnvironment.getApplication(), null)
        repeat(2) {
            processor.process(ByteBuffer.allocate(320 * 240 * 3 / 2), FrameMetadata(320, 240, 0, 0), overlay, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, recognitions)
    }

    private fun find(manager: FragmentManager): OcrScanFragmentDialog? =
        manager.fragments.firstNotNullOfOrNull { it as? OcrScanFragmentDialog ?: find(it.childFragmentManager) }
}
