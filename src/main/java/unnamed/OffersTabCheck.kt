package unnamed

/**
 * Use case to check if offers tab is enabled through RemoteConfig
 */
class OffersTabCheck(private val remoteConfig: RemoteConfig) {

    /**
     * The flag is read on every call and is never cached here.
     */
    fun execute(): Boolean {
        return remoteConfig.getBoolean("offers_tab")
    }

    companion object
}
