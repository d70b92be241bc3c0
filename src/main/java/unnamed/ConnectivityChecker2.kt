/*
 * Reports, from Android system services, whether the GPS provider is enabled and whether the
 * active network is cellular or Wi-Fi. Each call queries the services afresh and keeps no state.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChecker2(val context : Context) {
    fun isGPSEnabled() : Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isNetworkEnabled() : Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network the capabilities are null and the method falls through to false.
        // A network with neither transport, such as Ethernet, also returns false.
        networkInfo?.apply {
            if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
        }
        return false
    }
}
