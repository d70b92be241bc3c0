package unnamed

/**
 * The remote-config value of [key] kept for [locale] (see [RemoteConfigHelper.valueWithLocale]),
 * in the extension form the help screens call.
 */
fun RemoteConfig.valueWithLocale(key: String, locale: String): String? =
    RemoteConfigHelper.valueWithLocale(this, key, locale)
