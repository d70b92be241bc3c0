package fr.cynenex.scan

import android.graphics.RectF
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.image.TensorImage

/**
 * Loads the guide's object detection model (a TensorFlow Lite SSD model file): its outputs are the boxes, categories
 * and scores of the best detections and their count; the category names are the model's own label file (a model
 * file with metadata is also a zip archive holding it).
 */
class ScanDetection private constructor() {

    companion object {
        private const val MAX_DETECTIONS = 10
        private val instance = ScanDetection()

        @JvmStatic
        fun getInstance() = instance
    }

    @Throws(IOException::class)
    fun create(modelPath: String, inputSize: Int, isQuantized: Boolean): Classifier {
        val file = File(modelPath)
        if (!file.isFile) throw IOException("no model file $modelPath")
        val labels = try {
            ZipFile(file).use { zip ->
                zip.entries().toList().firstOrNull { it.name.endsWith(".txt") }
                    ?.let { entry -> zip.getInputStream(entry).bufferedReader().readLines().filter { it.isNotBlank() } }
            }
        } catch (e: IOException) {
            null
        } ?: emptyList()
        return Detector(Interpreter(file), labels, inputSize)
    }

    private class Detector(val interpreter: Interpreter, override val labels: List<String>, val inputSize: Int) : Classifier {
        override fun recognizeImage(image: TensorImage): List<Classifier.Recognition> {
            val boxes = arrayOf(Array(MAX_DETECTIONS) { FloatArray(4) })
            val classes = arrayOf(FloatArray(MAX_DETECTIONS))
            val scores = arrayOf(FloatArray(MAX_DETECTIONS))
            val count = FloatArray(1)
            interpreter.runForMultipleInputsOutputs(arrayOf<Any>(image.buffer), mapOf<Int, Any>(0 to boxes, 1 to classes, 2 to scores, 3 to count))
            return (0 until minOf(count[0].toInt(), MAX_DETECTIONS)).map { i ->
                // boxes are top, left, bottom, right in 0..1 of the input
                val box = boxes[0][i]
                Classifier.Recognition(
                    labels.getOrElse(classes[0][i].toInt()) { classes[0][i].toInt().toString() },
                    scores[0][i],
                    RectF(box[1] * inputSize, box[0] * inputSize, box[3] * inputSize, box[2] * inputSize),
                )
            }
        }
    }
}
