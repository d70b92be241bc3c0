package unnamed

/** The modules name Firebase Remote Config FirebaseRemoteConfigWrapper. */
typealias FirebaseRemoteConfigWrapper = com.google.firebase.remoteconfig.FirebaseRemoteConfig
