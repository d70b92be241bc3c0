/*
 * Reports whether the device is connected by delegating to the Context extension
 * isConnectivityActive.
 */
package unnamed

import android.content.Context

class ConnectivityChecker {

    fun isConnected(context: Context): Boolean = context.isConnectivityActive()

}
