package unnamed

import com.pelderio.core.getOrKey

internal class VirtualKeyWordingMapper(private val wording: Map<String, String>) {

    fun execute(): VKCalibrationSuccessWording {
        return wording.run {
            VKCalibrationSuccessWording(
                title = getOrKey(VIRTUAL_KEY_CALIBRATE_TITLE),
                popupTitle = getOrKey(VIRTUAL_KEY_SUCCESS_CALIBRATE_TITLE),
                popupContent = getOrKey(VIRTUAL_KEY_SUCCESS_CALIBRATE_TEXT),
                retryWording = getOrKey(GENERIC_OK)
            )
        }
    }

    companion object {
        private const val VIRTUAL_KEY_CALIBRATE_TITLE = "virtual_key_calibrate_title"
        /**
         * Keys must match the wording map exactly, including the "succes" spelling. Renaming them
         * changes which entries are found.
         */
        private const val VIRTUAL_KEY_SUCCESS_CALIBRATE_TITLE = "virtual_key_succes_calibrate_title"
        private const val VIRTUAL_KEY_SUCCESS_CALIBRATE_TEXT = "virtual_key_succes_calibrate_text"
        /**
         * The retry label reuses the shared OK wording.
         */
        private const val GENERIC_OK = "generic_ok"
    }
}
