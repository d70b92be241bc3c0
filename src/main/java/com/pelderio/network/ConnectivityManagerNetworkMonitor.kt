package com.pelderio.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import unnamed.NetworkUtils
import unnamed.ConnectivityStatusSource

class ConnectivityManagerNetworkMonitor(
    val context: Context
) : ConnectivityStatusSource {
    override fun isOnline(): Flow<Boolean> =
        callbackFlow {
            val connectivityManager = context.getSystemService<ConnectivityManager>()
            // Without a ConnectivityManager the flow emits a single false and completes.
            if (connectivityManager == null) {
                channel.trySend(false)
                channel.close()
                return@callbackFlow
            }

            /**
             * The callback's methods are invoked on changes to *any* network matching the [NetworkRequest],
             * not just the active network. So we can simply track the presence (or absence) of such [Network].
             */
            val callback = OnlineCallback(this)
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // The callback is registered before the current state is read, so a change in between
            // is not missed. That snapshot can follow a callback's value.
            connectivityManager.registerNetworkCallback(request, callback)

            // Set current state
            channel.trySend(NetworkUtils.isCurrentlyConnected(connectivityManager))

            // Remove the callback when the flow collection is cancelled.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
            .conflate()
}
