package unnamed

/** The originals store's redirect url from the remote config, read again on every call. */
class StoreOriginalsRedirectUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): String = remoteConfig.getString("store_originals_redirect_url")
}
