/*
 * Fragment that sends text through an OToZeroCorrector in its correct override; newInstance puts
 * the given regex into the fragment arguments under "REGEX".
 */
package unnamed

import androidx.core.os.bundleOf

class CorrectionFragment : OcrTextDetectorFragment() {

  private val corrector = OToZeroCorrector()

  companion object {
    @JvmStatic
    fun newInstance(regex: String): CorrectionFragment = CorrectionFragment().apply {
        arguments = bundleOf("REGEX" to regex)
    }
  }

  override fun correct(input: String): String {
    return corrector.correct(input)
  }
}
