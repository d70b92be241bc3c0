package unnamed

/**
 * Implementation of [ConnectivityMonitor] that always returns true for [isOnline].
 */
internal class AlwaysOnlineChecker : ConnectivityMonitor {

    /**
     * Holds nothing, so shutting down has nothing to release.
     */
    override fun shutdown() = Unit

    override fun isOnline(): Boolean = true
}
