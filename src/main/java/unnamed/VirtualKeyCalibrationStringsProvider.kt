/*
 * Builds the wording for the virtual-key calibration popup by looking up four fixed keys in the
 * supplied wording map.
 */
package unnamed

import com.pelderio.core.getOrKey

class VirtualKeyCalibrationStringsProvider(private val wording: Map<String, String>){
    fun execute(): VKCalibrationPopupWording {
        // getOrKey runs with the map as its receiver and does one lookup per field: the title, the
        // subtitle and the two buttons.
        return with(wording) {
            VKCalibrationPopupWording(
                calibrateVirtualKeyTitle = getOrKey("pop_in_calibrate_virtual_key_title"),
                calibrateVirtualKeySubTitle  = getOrKey("pop_in_calibrate_virtual_key_subtitle"),
                btnCalibrateNow  = getOrKey("virtual_key_calibrate_now_cta"),
                btnCalibrateLater  = getOrKey("virtual_key_calibrate_later_cta")
            )
        }
    }

    companion object
}
