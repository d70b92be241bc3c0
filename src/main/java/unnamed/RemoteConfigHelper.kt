package unnamed

/** Reads remote-config values that are kept per locale (a JSON map of locale to value). */
object RemoteConfigHelper {

    /** The value of [key] for [locale], or null when the map has no entry for it. */
    @JvmStatic
    fun valueWithLocale(remoteConfig: RemoteConfig, key: String, locale: String): String? =
        remoteConfig.getStringMap(key)[locale]
}
