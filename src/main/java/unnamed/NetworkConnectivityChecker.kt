/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet transport, based on
 * its ConnectivityManager capabilities.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isConnectivityActive(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    // Returns false when there is no active network or its capabilities are unavailable.
    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(network) ?: return false
    return networkCapabilities.isConnectedToInternet()
}

private fun NetworkCapabilities.isConnectedToInternet(): Boolean {
    // Only the transport type decides the result; capability flags such as validated internet
    // access are not checked.
    return when {
        // Connected over Wifi, cellular data or Ethernet
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        // Otherwise return false
        else -> false
    }
}
