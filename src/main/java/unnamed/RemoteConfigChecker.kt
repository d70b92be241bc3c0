package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Tells the splash screen whether Firebase Remote Config holds fetched values: the last fetch
 * status that the config's metadata records is SUCCESS (-1). No fetch yet (0), a failure (1) or a
 * throttled fetch (2) count as not initialised, and the splash shows its retry dialog.
 */
class RemoteConfigChecker(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    fun isConfigInitialised(): Boolean = firebaseRemoteConfig.metadataClient.run {
        synchronized(b) { a.getInt("last_fetch_status", 0) == -1 }
    }
}
