package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils

class MaintenancesApiModule {

    /**
     * Builds a new BffTargetProvider on each call, exposed only as WiredApi.
     */
    fun provideBffMaintenancesApi(
        remoteConfig: RemoteConfig,
        prefs: Preferences,
        localUtils: LocalUtils,
        firebaseRemoteConfig: FirebaseRemoteConfigWrapper
    ): WiredApi {
        return BffTargetProvider(
            remoteConfig,
            prefs,
            localUtils,
            firebaseRemoteConfig
        )
    }

}
