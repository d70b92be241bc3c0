package unnamed

/**
 * What the reachable-area button tells its host screen: the state it moved to, or the wording key
 * of an error to show.
 */
interface ReachableAreaContract {
    fun onErrorListener(errorMessageKey: String)
    fun onPrivacyNotSharedListener()
    fun onNoLocationListener()
    fun onLoadingListener()
    fun onDeployedListener()
    fun onCollapsedListener()
    fun onPrivacyGeoloOffListener()
}
