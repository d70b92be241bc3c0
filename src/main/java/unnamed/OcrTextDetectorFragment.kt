package unnamed

import android.os.Bundle
import com.google.mlkit.vision.text.Text

/**
 * Camera fragment that, after each text detected, looks for a match of the regex passed in its
 * arguments. If there is a hit, it notifies the [OnMatchDetectedListener] with the corrected match.
 *
 * In order to use it, a call to #setOnMatchDetectedListener(OnMatchDetectedListener) needs to be done.
 */
open class OcrTextDetectorFragment : CameraFragment2(), Corrector {

    private var regex: Regex? = null
    internal var callback: OnMatchDetectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Matching ignores case. With no arguments or no REGEX entry, regex stays null and
            // detections never notify the listener.
            regex = it.getString("REGEX")?.toRegex(RegexOption.IGNORE_CASE)
        }
    }

    override fun onTextDetected(firebaseVisionText: Text) {
        super.onTextDetected(firebaseVisionText)

        regex?.let {
            val matchResult = it.find(firebaseVisionText.text)
            matchResult?.value?.let { string ->
                val corrected = correct(string)

                // The match is corrected before delivery. It is dropped silently when no listener
                // has been set.
                callback?.onMatchDetected(corrected)
            }
        }
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    fun setOnMatchDetectedListener(callback: OnMatchDetectedListener) {
        this.callback = callback
    }

    interface OnMatchDetectedListener {
        fun onMatchDetected(match: String)
    }
}
