package fr.cynenex.scan

import android.graphics.RectF
import org.tensorflow.lite.support.image.TensorImage

/** The camera's object detector (ScanDetection): the model's categories and the objects it finds in a frame. */
interface Classifier {
    val labels: List<String>

    fun recognizeImage(image: TensorImage): List<Recognition>

    /** One object found: its category, its score and its box in the model's input coordinates. */
    class Recognition(val title: String, val confidence: Float, val location: RectF)
}
