package com.pelderio.network

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * Utility for reading the available network and provides the
 * connectivity state to a [callbackFlow]
 */
class OnlineCallback(val producer: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    /**
     * Every available network is tracked, so offline is reported only when none remain.
     */
    val networks = LinkedHashSet<Network>()

    override fun onAvailable(network: Network) {
        networks += network
        producer.channel.trySend(true)
    }

    override fun onLost(network: Network) {
        networks -= network
        // For example, with two networks, losing one still sends true.
        producer.channel.trySend(networks.isNotEmpty())
    }
}
