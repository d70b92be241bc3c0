/*
 * Exposes the base and image URLs for the interactive guide, both read from Firebase Remote
 * Config.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class InteractiveGuideUrls(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    /**
     * The getter runs on every access, so it returns the currently active config value rather than
     * a value taken at construction.
     */
    val interactiveGuideBaseUrl: String
        get() = firebaseRemoteConfig.getString(CONFIG_BASE_URL_INTERACTIVE_GUIDE)

    val interactiveGuideImageBaseUrl: String
        get() = firebaseRemoteConfig.getString(CONFIG_IMAGE_URL_INTERACTIVE_GUIDE)

    companion object {
        private const val CONFIG_BASE_URL_INTERACTIVE_GUIDE = "base_url_interactive_guide"
        private const val CONFIG_IMAGE_URL_INTERACTIVE_GUIDE = "image_url_interactive_guide"
    }
}
