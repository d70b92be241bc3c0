package unnamed

/** The repositories name the app's remote config RemoteConfigRepository. */
typealias RemoteConfigRepository = RemoteConfig
