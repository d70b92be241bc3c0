/*
 * Holds four required, immutable strings, none of which has a default.
 */
package unnamed

data class VKCalibrationSuccessWording(
    val title: String,
    val successTitle: String,
    val successSubtitle: String,
    val btnOk: String,
)
