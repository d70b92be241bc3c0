package unnamed

/**
 * expose the remote config
 * @property remoteConfig [RemoteConfig]
 */
class StoreAccessoriesRedirectUseCase(
    val remoteConfig: RemoteConfig,
){

    /**
     * return the store accessories redirect url from the remote config
     */
    fun execute(): String? {
        return remoteConfig.getString("store_accessories_redirect_url")
    }

    companion object
}
