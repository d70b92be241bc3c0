/*
 * Builds the splash screen's rooted-device dialog wording from two keys of the wording map given
 * at construction.
 */
package unnamed

import com.pelderio.core.getOrKey

class SecurityAlertMapper(val wording: Map<String, String>) {
    fun execute(): SplashScreenErrorWording {
        return SplashScreenErrorWording(
            rootedDialogTitle = wording.getOrKey("security_alert_title"),
            rootedDialogBody = wording.getOrKey("anti_root_body")
        )
    }
}
