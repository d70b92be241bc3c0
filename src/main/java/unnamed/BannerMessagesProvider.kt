/*
 * Builds the long-poll banner texts by looking up three fixed wording keys. It turns them into one
 * LongPollMessageUiModel, holding no state between calls.
 */
package unnamed

import com.pelderio.core.getOrKey

class BannerMessagesProvider(
    val wording: Map<String, String>,
) {

    /**
     * Each call makes a new model from the current wording map, so later changes to the map show
     * up in it.
     */
    fun execute(): LongPollMessageUiModel {
        return LongPollMessageUiModel(
            successMessage = wording.getOrKey(KEY_SUCCESS_MESSAGES_BANNER),
            successMessageInstantCharge = wording.getOrKey(KEY_INSTANT_CHARGE_SUCCESS_BANNER),
            errorMessage = wording.getOrKey(KEY_ERROR_MESSAGES_BANNER)
        )
    }

    companion object {
        private const val KEY_SUCCESS_MESSAGES_BANNER = "program_page_succes_banner_message"
        private const val KEY_INSTANT_CHARGE_SUCCESS_BANNER = "instant_charge_success_banner"
        private const val KEY_ERROR_MESSAGES_BANNER = "generic_error_banner_message"
    }

}
