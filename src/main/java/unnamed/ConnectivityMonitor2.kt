/*
 * Reports whether any network has internet capability and pushes changes to a listener. The
 * constructor registers a callback for networks with that capability. Each available or lost event
 * recomputes the overall state and notifies the listener. Call shutdown to unregister the
 * callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectivityMonitor2(
  private val connectivityManager: ConnectivityManager,
  private val listener: ConnectivityMonitor.ConnectivityListener
) : ConnectivityMonitor {
  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      onConnectivityChange(network, isConnectedToInternet = true)
    }

    override fun onLost(network: Network) {
      onConnectivityChange(network, isConnectedToInternet = false)
    }
  }

  init {
    connectivityManager.registerNetworkCallback(
      NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build(),
      networkCallback
    )
  }

  override fun isOnline(): Boolean {
    return connectivityManager.allNetworks.any { isOnline(it) }
  }

  override fun shutdown() {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }

  /**
   * Uses the event's state for the network that changed and queries the current capabilities only
   * for the others.
   */
  private fun onConnectivityChange(updated: Network, isConnectedToInternet: Boolean) {
    fun networkIsOnline(network: Network): Boolean {
      return if (network == updated)
        isConnectedToInternet
      else
        isOnline(network)
    }
    // Online as soon as at least one network qualifies; with no networks this is false.
    val isOnline = connectivityManager.allNetworks.any { networkIsOnline(it) }
    listener.onConnectivityChange(isOnline);
  }

  private fun isOnline(network: Network): Boolean {
    val capability = connectivityManager.getNetworkCapabilities(network);
    // A network with no capabilities object counts as offline.
    return capability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
  }
}
