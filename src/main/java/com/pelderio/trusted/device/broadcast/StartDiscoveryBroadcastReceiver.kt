/*
 * Starts the connected-device service whenever this receiver gets a broadcast, but only if
 * location permissions are reported as granted; a null context does nothing.
 */
package com.pelderio.trusted.device.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelderio.trusted.device.ConnectedDeviceService
import unnamed.LocationPermissions

class StartDiscoveryBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            if (LocationPermissions.isPermissionsGranted(context)) {
                try {
                    // startService can throw IllegalStateException, for example when the app may
                    // not start services from the background, and the error is only printed.
                    context.startService(ConnectedDeviceService.createIntent(context))
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
