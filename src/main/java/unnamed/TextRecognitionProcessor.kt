/*
 * Runs on-device Latin text recognition through the VisionProcessorBase hooks. detectInImage hands
 * each image to the recognizer. onSuccess redraws the overlay with the camera bitmap and forwards
 * the recognized Text to the listener. onFailure logs the error, and stop releases the recognizer.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.pelderio.bradeza.textrecognizer.BitmapGraphic
import com.pelderio.bradeza.textrecognizer.GraphicOverlay
import java.io.IOException

class TextRecognitionProcessor : VisionProcessorBase<Text>() {

    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    companion object {}

    override fun detectInImage(image: VisionImage): Task<Text> {
        // inputImage must be set, or the non-null assertion throws before recognition starts.
        return recognizer.process(image.inputImage!!)
    }

    override fun onSuccess(
            originalCameraImage: Bitmap?,
            results: Text,
            frameMetadata: FrameMetadata?,
            graphicOverlay: GraphicOverlay,
            listener: GraphicOverlayListener?
    ) {
        // Clearing first leaves only this frame's bitmap on the overlay.
        graphicOverlay.clear()
        val textGraphic2 = BitmapGraphic(graphicOverlay, originalCameraImage)
        // The lock guards the graphics list, which drawing reads on another path.
        synchronized(graphicOverlay.lock) {
            graphicOverlay.graphics.add(textGraphic2)
        }
        val blocs = results.textBlocks
        for (i in blocs.indices) {
            val lines = blocs[i].lines
        }
        // postInvalidate asks for a redraw and can be called off the UI thread.
        graphicOverlay.postInvalidate()
        listener?.onTextDetected(results)
    }

    override fun onFailure(e: Exception) {
        Log.e("TextRecognitionProcessor", "Text detection failed", e)
    }

    override fun stop() {
        try {
            // Closing frees the recognizer, so no detection should be requested after stop.
            recognizer.close()
        } catch (e: IOException) {
            e.toString()
        }
    }
}
