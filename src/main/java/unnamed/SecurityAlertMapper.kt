package unnamed

import com.pelderio.core.getOrKey

class SecurityAlertMapper(val wording: Map<String, String>) {
    /**
     * The title and the description come from two separate wording keys.
     */
    fun execute(): SplashScreenErrorWording {
        return SplashScreenErrorWording(
            title = wording.getOrKey("security_alert_title"),
            description = wording.getOrKey("anti_root_body")
        )
    }
}
