/*
 * Reads the store redirect URL from remote configuration under a fixed key on each call to
 * execute.
 */
package unnamed

class StoreRedirectUrlProvider(val remoteConfig: RemoteConfig) {
    fun execute(): String {
        return remoteConfig.getString(KEY_CONNECTSTORE_REDIRECT_URL)
    }

    companion object {
        private const val KEY_CONNECTSTORE_REDIRECT_URL = "store_connectstore_redirect_url"
    }
}
