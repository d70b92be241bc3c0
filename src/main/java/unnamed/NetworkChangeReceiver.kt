/*
 * Reacts to each broadcast by checking isConnectivityActive on the context and calling one of two
 * callbacks given at construction. onNetworkAvailable runs when connectivity is active, otherwise
 * onNetworkUnavailable; the intent's contents are not read.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver(
    private val onNetworkAvailable: () -> Unit,
    private val onNetworkUnavailable: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (context.isConnectivityActive()) {
            onNetworkAvailable()
        } else {
            onNetworkUnavailable()
        }
    }
}
