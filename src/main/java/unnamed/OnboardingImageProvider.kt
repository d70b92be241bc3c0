/*
 * Builds the onboarding carousel as pairs of a text key and a drawable resource.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

object OnboardingImageProvider {

    fun getImagesCaroussel(remoteConfig: RemoteConfig): List<Pair<String, Int>> {
        return mutableListOf<Pair<String, Int>>().apply {
            add("onboarding_non_appearable_vehicle_maintenance" to R.drawable.ic_drawing_008_host)
            add("onboarding_non_appearable_vehicle_help" to R.drawable.ic_drawing_070_host)

            // The dealers entry is appended last and only when the remote flag is true, giving two
            // or three entries.
            if (remoteConfig.getBoolean("dealer")) {
                add("onboarding_non_appearable_vehicle_dealers" to R.drawable.ic_drawing_007_host)
            }

        }
    }
}
