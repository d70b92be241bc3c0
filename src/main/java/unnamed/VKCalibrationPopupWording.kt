/*
 * Titles and button labels for the virtual key calibration popup.
 */
package unnamed

data class VKCalibrationPopupWording(
    val calibrateVirtualKeyTitle: String,
    val calibrateVirtualKeySubTitle: String,
    val btnCalibrateNow: String,
    val btnCalibrateLater: String,
)
