/*
 * Checks internet reachability through the active network's capabilities; no active network or no
 * capabilities yields false.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Returns activeNetwork directly.
 */
fun ConnectivityManager.getActiveNetworkCompat(): Network? {
    return activeNetwork
}

object NetworkUtils {
    /** True when the active network can reach the internet. */
    fun isCurrentlyConnected(connectivityManager: ConnectivityManager): Boolean =
        connectivityManager.getActiveNetworkCompat()
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}
