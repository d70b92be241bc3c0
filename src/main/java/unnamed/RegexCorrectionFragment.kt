/*
 * OCR text fragment whose corrections go through a LeetSpeakCorrector; newInstance stores the
 * given regex under the REGEX argument.
 */
package unnamed

import androidx.core.os.bundleOf

internal class RegexCorrectionFragment : OcrTextDetectorFragment() {
    companion object {
        @JvmStatic
        fun newInstance(regex: String) = RegexCorrectionFragment().apply {
            arguments = bundleOf("REGEX" to regex)
        }
    }

    private val spellCorrector = LeetSpeakCorrector()
    override fun correct(input: String) = spellCorrector.correct(input)
}
