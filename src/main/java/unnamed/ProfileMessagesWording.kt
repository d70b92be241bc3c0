/*
 * Resolves four profile banner messages from a key-to-text wording map into one
 * ProfileInfoDisplayMessageWording, with each field going through getOrKey with its own key.
 */
package unnamed

import com.pelderio.core.getOrKey

class ProfileMessagesWording(private val wording: Map<String, String>) {
    /**
     * Each call builds a new object from the map's current contents, and the map is held by
     * reference, so if it is mutable, later changes to it show up.
     */
    fun execute(): ProfileInfoDisplayMessageWording = ProfileInfoDisplayMessageWording(
        genericErrorBannerMessage = wording.getOrKey(GENERIC_ERROR_MESSAGE_KEY),
        profileSuccessUpdate = wording.getOrKey(PROFIL_SUCCESS_UPDATE_KEY),
        profileSuccessUpdateMDP = wording.getOrKey(PROFIL_SUCCESS_UPDATE_PASSWORD),
        deleteCreditCardSuccess = wording.getOrKey(DELETE_CREDIT_CARD_SUCCESS_KEY)
    )

    companion object {
        private const val GENERIC_ERROR_MESSAGE_KEY = "generic_error_banner_message"
        private const val PROFIL_SUCCESS_UPDATE_KEY = "profile_success_update"
        private const val PROFIL_SUCCESS_UPDATE_PASSWORD = "profil_success_update_password"
        private const val DELETE_CREDIT_CARD_SUCCESS_KEY = "delete_creditCard_banner_success"
    }
}
