package unnamed

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetworkCompat(): Network? {
    // Returns activeNetwork, which is null when no network is active.
    return activeNetwork
}
