package unnamed

import com.google.mlkit.vision.text.Text

/**
 * Listener notified when text is detected.
 */
interface GraphicOverlayListener {
    companion object {
        val TAG: String = GraphicOverlayListener::class.java.simpleName
    }

    /**
     * The default body does nothing, so implementers override it only when they need the text.
     */
    fun onTextDetected(firebaseVisionText: Text) {
        TAG
    }
}
