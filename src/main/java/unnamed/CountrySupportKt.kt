package unnamed

import com.bradeza.configurator.central.helpers.BuildCountryVariant

/**
 * True when the remote "country" value names a country the app has no build variant for (the
 * splash then shows the "app unique" dialog). A blank value is the config's default and counts as
 * supported, like BuildCountryVariant.getBuildCountryVariant, which falls back to FR.
 */
fun String.isUnsupportedCountry(): Boolean =
    isNotBlank() && BuildCountryVariant.values().none { it.region.equals(trim(), ignoreCase = true) }
