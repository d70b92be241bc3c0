/*
 * Builds the calibration screen's text content from a wording map, looking up each string under a
 * fixed key through getOrKey.
 */
package unnamed

import unnamed.getOrKey

class CalibrationContentMapper(private val wording: Map<String, String>) {

    /**
     * Reads the map on each call and returns a new CalibrationContent; steps keeps STEP_1 to
     * STEP_3 in order, so index 0 is the first step.
     */
    fun execute(): CalibrationContent {
        return CalibrationContent(
                screenTitle = wording.getOrKey(TITLE),
                steps = listOf(
                        wording.getOrKey(STEP_1),
                        wording.getOrKey(STEP_2),
                        wording.getOrKey(STEP_3)
                ),
                startCalibrationButtonText = wording.getOrKey(START_CALIBRATE_CTA),
                configErrorMessage = wording.getOrKey(GENERIC_ERROR),
                loadingMessage = wording.getOrKey(LOADING),
                longPollErrorMessage = wording.getOrKey(TIMEOUT_MESSAGE)
        )
    }

    /**
     * Keys into the wording map; the error and timeout messages use keys without the virtual_key
     * prefix, unlike the others.
     */
    companion object {
        private const val TITLE = "virtual_key_calibrate_title"
        private const val STEP_1 = "virtual_key_calibrate_step_1"
        private const val STEP_2 = "virtual_key_calibrate_step_2"
        private const val STEP_3 = "virtual_key_calibrate_step_3"
        private const val START_CALIBRATE_CTA = "virtual_key_start_calibrate_cta"
        private const val GENERIC_ERROR = "generic_error_banner_message"
        private const val LOADING = "virtual_key_calibrate_loading"
        private const val TIMEOUT_MESSAGE = "long_poll_timeout_message"
    }
}
