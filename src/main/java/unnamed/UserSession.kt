/*
 * Contract for checking login state and logging out, optionally finishing an Activity.
 */
package unnamed

import android.app.Activity

interface UserSession {
    fun isLogged(): Boolean
    fun logout()
    fun logoutAndFinish(activity: Activity)
}
