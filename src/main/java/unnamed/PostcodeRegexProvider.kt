/*
 * Reads the per-country postcode regexes from the remote-config object stored under the
 * mobilize_regex key.
 */
package unnamed

import com.pelderio.common.features.postcode.domain.model.CountryCodeRegex
import com.pelderio.common.features.postcode.domain.model.MobilizeRegex

class PostcodeRegexProvider(val remoteConfig: RemoteConfig) {
    companion object {
        private const val MOBILIZE_REGEX_FLAG = "mobilize_regex"
    }

    fun execute(): List<CountryCodeRegex>? {
        val mobilizeRegexObject = remoteConfig.getObject(
            MOBILIZE_REGEX_FLAG,
            MobilizeRegex::class.java
        )
        // Null when remote config yields no object for the key.
        return mobilizeRegexObject?.mobilizeRegexZipCode
    }
}
