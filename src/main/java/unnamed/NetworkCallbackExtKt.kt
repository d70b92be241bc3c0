/*
 * Registers a callback for the system default network by direct delegation.
 */
package unnamed

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallbackCompat(networkCallback: ConnectivityManager.NetworkCallback): Unit =
    registerDefaultNetworkCallback(networkCallback)
