/*
 * Turns a map of wording keys to texts into a NotifsWording for the push notification settings
 * screen. It reads five keys, each held as a private constant, through getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class PushSettingsWordingMapper(private val wording: Map<String, String>) {

    fun execute(): NotifsWording {
        // Field names don't match key names: genericValideCta reads the shared generic_validate
        // key, and accountCommPrefTitle reads an account screen key.
        return NotifsWording(
            accountCommPrefTitle = wording.getOrKey(PUSH_SETTINGS_TITLE_KEY),
            otpNotifDescription = wording.getOrKey(PUSH_SETTINGS_SUBTITLE_KEY),
            notifSaveSuccess = wording.getOrKey(PUSH_SETTINGS_SAVE_CONFIRMATION_KEY),
            notifSaveKO = wording.getOrKey(PUSH_SETTINGS_SAVE_ERROR_KEY),
            genericValideCta = wording.getOrKey(PUSH_SETTINGS_SAVE_TITLE_KEY)
        )

    }

    companion object {
        private const val PUSH_SETTINGS_TITLE_KEY = "account_communication_preferences_screen_title"
        private const val PUSH_SETTINGS_SUBTITLE_KEY = "push_notif_settings_description"
        private const val PUSH_SETTINGS_SAVE_CONFIRMATION_KEY = "push_notif_settings_save_success"
        private const val PUSH_SETTINGS_SAVE_ERROR_KEY = "push_notif_settings_save_ko"
        private const val PUSH_SETTINGS_SAVE_TITLE_KEY = "generic_validate"
    }
}
