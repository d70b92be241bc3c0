/*
 * Builds the car page's offline wording by looking up nine fixed keys in the wording map given at
 * construction. Each field goes through getOrKey, and the map is read again on every execute call,
 * so the result reflects the map's current contents.
 */
package unnamed

import com.pelderio.core.getOrKey

class OfflineMessagesMapper(private val wording: Map<String, String>) {

    /**
     * Wording keys; any key missing from the map is left to getOrKey.
     */
    companion object {
        private const val PAGE_TITLE = "generic_need_help"
        private const val BODY = "car_page_body_offline"
        private const val CALL_ASSISTANCE = "main_renault_assistance_call"

        private const val ALERT_BANNER_TITLE = "car_page_offline_alert_banner_title"
        private const val ALERT_BANNER_BODY = "car_page_offline_alert_banner_subtitle"

        private const val INFORMATIVE_BANNER_TITLE = "car_page_offline_informative_banner_title"
        private const val INFORMATIVE_BANNER_BODY = "car_page_offline_informative_banner_subtitle"
        private const val INFORMATIVE_BANNER_LINK = "car_page_offline_informative_banner_link"

        private const val GENERIC_ERROR_BANNER_MESSAGE = "generic_error_banner_message"
    }

    /**
     * Constant names do not match field names one to one: PAGE_TITLE fills genericNeedHelpText,
     * BODY fills callAssistanceText and CALL_ASSISTANCE fills callAssistanceButtonText.
     */
    fun execute(): CarPageOfflineWording =
        CarPageOfflineWording(
            genericNeedHelpText = wording.getOrKey(PAGE_TITLE),
            callAssistanceText = wording.getOrKey(BODY),
            callAssistanceButtonText = wording.getOrKey(CALL_ASSISTANCE),
            alertBannerTitle = wording.getOrKey(ALERT_BANNER_TITLE),
            alertBannerSubtitle = wording.getOrKey(ALERT_BANNER_BODY),
            informativeBannerTitle = wording.getOrKey(INFORMATIVE_BANNER_TITLE),
            informativeBannerSubtitle = wording.getOrKey(INFORMATIVE_BANNER_BODY),
            informativeBannerLink = wording.getOrKey(INFORMATIVE_BANNER_LINK),
            genericError = wording.getOrKey(GENERIC_ERROR_BANNER_MESSAGE)
        )
}
