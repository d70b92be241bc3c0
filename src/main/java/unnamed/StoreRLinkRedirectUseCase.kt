package unnamed

/** The R-Link store's redirect url from the remote config, read again on every call. */
class StoreRLinkRedirectUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): String = remoteConfig.getString("store_rlink_redirect_url")
}
