package unnamed

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * Starts the sign-in SDK with the key and data centre that remote config resolves. The application
 * does it at start and again once the SDKs are set up; initialized tells the logout path whether
 * it happened.
 */
object GigyaInitializer {
    @JvmStatic
    var initialized = false

    fun initGigya(apiKey: String, apiDomain: String) {
        Gigya.getInstance(GigyaAccount::class.java).init(apiKey, apiDomain)
        initialized = true
    }
}
