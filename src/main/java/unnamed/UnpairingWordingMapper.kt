/*
 * Maps a wording dictionary to a DisconnectVehicleWording by looking up ten fixed keys with
 * getOrKey, one key per field.
 */
package unnamed

import com.pelderio.core.getOrKey

class UnpairingWordingMapper(val wording: Map<String, String>) {

    /**
     * The map is read on every call, so each result reflects the map's contents at that moment.
     */
    fun execute() = DisconnectVehicleWording(
        unPairingTitle = wording.getOrKey(KEY_TITLE),
        unPairingWarningList = wording.getOrKey(KEY_SUB_TITLE),
        unPairingWarningBody = wording.getOrKey(KEY_DESCRIPTION),
        genericConfirmCta = wording.getOrKey(KEY_CTA_CONFIRM),
        genericConfirmCancel = wording.getOrKey(KEY_WORDING_OR_CANCEL),
        securityTitle = wording.getOrKey(KEY_SECURITY_DIALOG_TITLE),
        unPairingConfirmationBanner = wording.getOrKey(KEY_BLUETOOTH_FAILURE_TITLE),
        certificateError = wording.getOrKey(KEY_BLUETOOTH_FAILURE_DESCRIPTION),
        bannerTitleOups = wording.getOrKey(KEY_BANNER_TITLE),
        disconnectSuccess = wording.getOrKey(KEY_BANNER_RELOAD_CTA)
    )

    /**
     * Some constant names differ from their string values, for example KEY_SUB_TITLE holds
     * "unpairing_warning_list"; the string is what gets looked up.
     */
    companion object {
        private const val KEY_TITLE = "unpairing_title"
        private const val KEY_SUB_TITLE = "unpairing_warning_list"
        private const val KEY_DESCRIPTION = "unpairing_warning_body"
        private const val KEY_CTA_CONFIRM = "generic_confirm_cta"
        private const val KEY_WORDING_OR_CANCEL = "generic_cancel"
        private const val KEY_SECURITY_DIALOG_TITLE = "security_alert_title"
        private const val KEY_BLUETOOTH_FAILURE_TITLE = "unpairing_confirmation_banner"
        private const val KEY_BLUETOOTH_FAILURE_DESCRIPTION = "certificate_error"
        private const val KEY_BANNER_TITLE = "banner_title_oups"
        // This is the same string as KEY_BLUETOOTH_FAILURE_TITLE, so unPairingConfirmationBanner
        // and disconnectSuccess look up the same entry.
        private const val KEY_BANNER_RELOAD_CTA = "unpairing_confirmation_banner"
    }
}
