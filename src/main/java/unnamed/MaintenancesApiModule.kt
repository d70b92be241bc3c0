/*
 * Supplies the maintenances WiredApi as a BffTargetProvider built from both remote configurations,
 * preferences and local utilities.
 */
package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class MaintenancesApiModule {

    fun provideBffMaintenancesApi(
        remoteConfig: RemoteConfig,
        prefs: Preferences,
        localUtils: LocalUtils,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): WiredApi {
        // A new provider is created on each call.
        return BffTargetProvider(
            remoteConfig,
            prefs,
            localUtils,
            firebaseRemoteConfig
        )
    }

}
