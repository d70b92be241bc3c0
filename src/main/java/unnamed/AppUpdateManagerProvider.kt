/*
 * Builds a MyrAppUpdateManager for a LoggedOutHomeActivity by creating a Play Core app update
 * manager bound to that same activity and handing it over with the given remote config and wording
 * map.
 */
package unnamed

import com.accenture.bradeza.activities.MyrAppUpdateManager
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory as AppUpdateFactory

class AppUpdateManagerProvider {
    fun provideAppUpdateManager(
        activity: LoggedOutHomeActivity,
        remoteConfig: RemoteConfig,
        wording: MutableMap<String, String>,
    ): MyrAppUpdateManager {
        val appUpdateHandler = AppUpdateFactory.create(activity)

        // Flexible updates are always switched on here, so callers cannot turn them off.
        return MyrAppUpdateManager(
            activity = activity,
            appUpdateManager = appUpdateHandler,
            remoteConfig = remoteConfig,
            wording = wording,
            flexibleUpdateEnabled = true
        )
    }
}
