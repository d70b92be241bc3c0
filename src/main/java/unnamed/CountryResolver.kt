/*
 * Reads the country from remote config under the key "country".
 */
package unnamed

class CountryResolver(val remoteConfig: RemoteConfig) {
    fun execute(): String {
        return remoteConfig.getString("country")
    }
}
