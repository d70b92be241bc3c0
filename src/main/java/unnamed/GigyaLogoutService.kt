/*
 * Implements the user session on top of a session manager. Logout signs out and then wipes secure
 * storage on a background thread. logoutAndFinish also reopens the logged-out home screen and
 * finishes the current activity, while isLogged just asks the session manager.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import java.util.concurrent.Executors

class GigyaLogoutService(
    private val appCleaner: SecureStorage,
    private val gigyaHelper: GigyaSessionManager,
) : UserSession {

    override fun logout() {
        gigyaHelper.logOut()
        clearAfterLogout()
    }

    private fun clearAfterLogout() {
        // A new single-thread executor on each call runs the wipe off the caller's thread, and
        // shutdown lets the queued task finish before releasing the thread. Logout therefore
        // returns before storage is cleared.
        Executors.newSingleThreadExecutor().apply {
            execute { clearAll() }
            shutdown()
        }
    }

    private fun clearAll() {
        appCleaner.clearAll()
    }

    override fun isLogged(): Boolean {
        return gigyaHelper.isLogged()
    }

    override fun logoutAndFinish(activity: Activity) {
        logout()
        val intent = Intent(activity, LoggedOutHomeActivity::class.java).apply {
            // Clears the whole task before starting the logged-out home so the user cannot return to
            // signed-in screens.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
