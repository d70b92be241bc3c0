package unnamed

import com.accenture.bradeza.activities.MyrAppUpdateManager
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity

class AppUpdateManagerProvider {
    fun provideAppUpdateManager(
        activity: LoggedOutHomeActivity,
        remoteConfig: RemoteConfig,
        wording: MutableMap<String, String>,
    ): MyrAppUpdateManager {
        // The handler is built from the same activity passed to the manager below.
        val appUpdateHandler = AppUpdateFactory.create(activity)

        return MyrAppUpdateManager(
            activity = activity,
            appUpdateHandler = appUpdateHandler,
            remoteConfig = remoteConfig,
            wording = wording,
            forceUpdate = false
        )
    }
}
