/*
 * Builds the car page error texts from a wording map by looking up a fixed key for each of the
 * title, description and retry button.
 */
package unnamed

import com.pelderio.core.getOrKey

class ErrorWordingMapper(private val wording: Map<String, String>) {

    companion object {

        /**
         * The key is spelled "oups", and it must match the entry in the wording map exactly.
         */
        private const val BANNER_TITLE_OOPS = "banner_title_oups"
        private const val GENERIC_ERROR_MESSAGE_DESCRIPTION = "generic_error_message_description"
        /**
         * The button label is read from a key that belongs to the POI problem report wording.
         */
        private const val POI_REPORT_PROBLEM_FINAL_MSG_RETRY_BTN_CTA =
            "poi_report_problem_final_msg_retry_btn_cta"
    }

    fun execute(): CarPageErrorWording {
        return CarPageErrorWording(
            title = wording.getOrKey(BANNER_TITLE_OOPS),
            description = wording.getOrKey(GENERIC_ERROR_MESSAGE_DESCRIPTION),
            button = wording.getOrKey(POI_REPORT_PROBLEM_FINAL_MSG_RETRY_BTN_CTA),
        )
    }
}
