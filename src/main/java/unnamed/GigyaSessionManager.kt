/*
 * Reports and ends the login session through the shared Gigya SDK instance, typed with
 * GigyaAccount. When there is no valid session, logging out falls back to initializing the SDK
 * with the key and target from gigyaApi.
 */
package unnamed

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

class GigyaSessionManager(
    val gigyaApi: ApiConfiguration
) {

    fun isLogged(): Boolean {
        // A missing session and an invalid one both give false.
        return Gigya.getInstance(GigyaAccount::class.java).session?.isValid == true
    }

    fun logOut() {
        if (Gigya.getInstance(GigyaAccount::class.java).context != null &&
            Gigya.getInstance().session?.isValid == true
        ) {
            Gigya.getInstance(GigyaAccount::class.java).logout()
            return
        }
        val sdkApiKey = gigyaApi.sdkApiKey
        val sdkTarget = gigyaApi.sdkTarget
        // Without a valid session, the SDK is only initialized and logged out if not done before
        if (!GigyaInitializer.initialized) {
            GigyaInitializer.initGigya(
                sdkApiKey,
                sdkTarget,
            )
            Gigya.getInstance(GigyaAccount::class.java).logout()
        }
    }
}
