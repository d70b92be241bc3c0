/*
 * Reports whether the remote config value for "country" equals exactly "UK".
 */
package unnamed

class CountryChecker(private val remoteConfig: RemoteConfig) {
    /**
     * The comparison is case-sensitive, so "uk" or "United Kingdom" return false.
     */
    fun execute(): Boolean{
        return (remoteConfig.getString("country")=="UK")
    }
}
