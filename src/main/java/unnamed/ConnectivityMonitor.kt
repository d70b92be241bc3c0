/*
 * Exposes the current connectivity state, a shutdown call and a callback for online/offline
 * changes.
 */
package unnamed

interface ConnectivityMonitor {
    fun shutdown()
    fun isOnline(): Boolean

    interface ConnectivityListener {
        fun onConnectivityChange(isOnline: Boolean)
    }
}
