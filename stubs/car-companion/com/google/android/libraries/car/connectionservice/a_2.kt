// Stand-in for the connection service of the Google connected-car companion library
// (com.google.android.libraries.car.connectionservice; its name is obfuscated to a_2 in the
// project's copies), which is not served. The app's service extends it; it holds the
// ConnectedDeviceManager and the features that the app asks for by class (trusted device,
// calendar sync), all of them stand-ins with no car link.
package com.google.android.libraries.car.connectionservice

import android.app.Service
import com.google.android.libraries.car.calendarsync.feature.CalendarSyncManager
import com.google.android.libraries.car.trustagent.ConnectedDeviceManager
import com.google.android.libraries.car.trusteddevice.TrustedDeviceFeature

abstract class a_2 : Service() {
    val connectedDeviceManager: ConnectedDeviceManager by lazy { ConnectedDeviceManager() }

    private val featureManagers: List<Any> by lazy {
        listOf(TrustedDeviceFeature(this, connectedDeviceManager), CalendarSyncManager(this))
    }

    /** The feature of the given class, or null when the service has none. */
    fun <T> getFeatureManager(featureClass: Class<T>): T? =
        featureManagers.firstOrNull { featureClass.isInstance(it) }?.let { featureClass.cast(it) }
}
