/*
 * Wraps a GnssStatusConnector built from the given context and listener, and forwards connection
 * state, connect and disconnect straight to it. The nested interfaces set the contract that
 * connector and listener implement.
 */
package com.bradeza.googleservices.utils

import android.content.Context

class GpsMonitor(context: Context, gpsActivationChanged: GpsActivationListener) {

    interface GpsConnector {
        val isConnected: Boolean
        fun connect()
        fun disconnect()
    }

    interface GpsActivationListener {
        fun onStarted()
        fun onStopped()
    }

    private val connector: GnssStatusConnector = GnssStatusConnector(context, gpsActivationChanged)

    val isConnected: Boolean
        get() = connector.isConnected

    fun connect() {
        connector.connect()
    }

    fun disconnect() {
        connector.disconnect()
    }

}
