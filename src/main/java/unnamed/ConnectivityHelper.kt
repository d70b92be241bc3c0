package unnamed

import android.content.Context

/** DeleteVehicleActivity's connectivity check: the build's Context.isConnectivityActive. */
object ConnectivityHelper {
    fun isConnectivityActive(context: Context): Boolean = context.isConnectivityActive()
}
