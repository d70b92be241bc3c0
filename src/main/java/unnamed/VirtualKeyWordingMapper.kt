/*
 * Builds the virtual key calibration success wording from a map of strings, looking up the
 * calibrate title, success title, success text and OK label by fixed keys.
 */
package unnamed


internal class VirtualKeyWordingMapper(private val wording: Map<String, String>) {

    fun execute(): VKCalibrationSuccessWording {
        // run makes the map the receiver of each getOrKey call. The arguments are positional, so
        // their order must match the wording constructor's parameters.
        return wording.run {
            VKCalibrationSuccessWording(
                getOrKey(VIRTUAL_KEY_CALIBRATE_TITLE),
                getOrKey(VIRTUAL_KEY_SUCCESS_CALIBRATE_TITLE),
                getOrKey(VIRTUAL_KEY_SUCCESS_CALIBRATE_TEXT),
                getOrKey(GENERIC_OK)
            )
        }
    }

    companion object {
        private const val VIRTUAL_KEY_CALIBRATE_TITLE = "virtual_key_calibrate_title"
        /**
         * The lookup keys must match the map's keys exactly as spelled here.
         */
        private const val VIRTUAL_KEY_SUCCESS_CALIBRATE_TITLE = "virtual_key_succes_calibrate_title"
        private const val VIRTUAL_KEY_SUCCESS_CALIBRATE_TEXT = "virtual_key_succes_calibrate_text"
        private const val GENERIC_OK = "generic_ok"
    }
}
