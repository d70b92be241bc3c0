// Stand-in for ConnectedDeviceManager of the Google connected-car companion library
// (com.google.android.libraries.car.trustagent), which is not served. The real one finds a car
// over Bluetooth LE, associates it and keeps it connected. There is no car link here: it keeps the
// app's callbacks, a discovery finds no car and ends as a failed discovery, no car is connected,
// an association fails for want of a chosen car, and disassociating removes nothing.
package com.google.android.libraries.car.trustagent

import android.content.IntentSender
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

class ConnectedDeviceManager {
    private val callbacks = CopyOnWriteArraySet<Callback>()

    /** The cars connected now: none, as no car can be reached. */
    val connectedCars: List<AssociatedCar> = emptyList()

    fun registerCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /** No car answers the scan, so no chooser is offered and the discovery fails. */
    fun startDiscovery(request: DiscoveryRequest) {
        callbacks.forEach { it.onDiscoveryFailed() }
    }

    /** No car was chosen in a discovery, so there is none to associate. */
    fun associate(request: AssociationRequest) {
        callbacks.forEach { it.onAssociationFailed() }
    }

    /** Completes with whether a car was removed: no car is associated, so none is. */
    fun disassociate(deviceId: UUID): ListenableFuture<Boolean> = Futures.immediateFuture(false)

    interface Callback {
        fun onAssociated(associatedCar: AssociatedCar)

        fun onAssociationFailed()

        fun onAssociationStart()

        fun onAuthStringAvailable(authString: String)

        fun onConnected(associatedCar: AssociatedCar)

        fun onDeviceDiscovered(chooserLauncher: IntentSender)

        fun onDisconnected(associatedCar: AssociatedCar)

        fun onDiscoveryFailed()
    }
}
