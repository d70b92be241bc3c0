/*
 * Adapts the system's GNSS status callbacks into GpsActivationListener calls. connect registers
 * one shared callback object with the LocationManager and disconnect unregisters that same object.
 * While it is registered, each GNSS start or stop event is passed on to the listener given to the
 * constructor.
 */
package com.bradeza.googleservices.utils

import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import com.bradeza.googleservices.utils.GpsMonitor.GpsActivationListener
import com.bradeza.googleservices.utils.GpsMonitor.GpsConnector

/**
 * GPS connector notified through GnssStatus callbacks
 */
class GnssStatusConnector(context: Context, val gpsActivationChanged: GpsActivationListener) :
    GpsConnector {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Records only what connect or disconnect last asked for; it is not read back from the
     * LocationManager.
     */
    override var isConnected: Boolean = false
        private set

    override fun connect() {
        isConnected = true
        locationManager.registerGnssStatusCallback(callback, null)
    }

    override fun disconnect() {
        isConnected = false
        locationManager.unregisterGnssStatusCallback(callback)
    }

    /**
     * The same instance goes to both register and unregister, so disconnect removes exactly the
     * callback that connect added.
     */
    private val callback: GnssStatus.Callback = object : GnssStatus.Callback() {
        override fun onStopped() {
            gpsActivationChanged.onStopped()
        }

        override fun onStarted() {
            gpsActivationChanged.onStarted()
        }
    }
}
