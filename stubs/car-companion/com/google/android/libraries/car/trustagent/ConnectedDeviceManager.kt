// Stand-in for ConnectedDeviceManager of the Google connected-car companion library
// (com.google.android.libraries.car.trustagent), which is not served. The real one finds a car over
// Bluetooth LE, has the system's companion chooser offer it, associates the car picked and keeps it
// connected. The car is a device here: one car in range of the phone's Bluetooth, advertising the name
// prefix a discovery asks for (CAR_NAME_SUFFIX after it). A discovery offers it, once the scan has
// heard it (SCAN_MILLIS), in a chooser (an IntentSender whose intent lists the car as
// CompanionDeviceManager.EXTRA_DEVICE; the pick's intent carries it the same way); associating the
// picked car shows the pairing code, which the car confirms a moment later (CONFIRM_MILLIS) over the
// channel the pairing opened: it is associated and in the connected cars (its device id is kept from
// its address), and reported connected once that channel is handed on (CONNECT_MILLIS).
// Disassociating removes it.
package com.google.android.libraries.car.trustagent

import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Intent
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class ConnectedDeviceManager {
    private val callbacks = CopyOnWriteArraySet<Callback>()
    private val cars = ConcurrentHashMap<UUID, AssociatedCar>()
    private val radio = Handler(Looper.getMainLooper())

    /** The cars associated and in range: connected. */
    val connectedCars: List<AssociatedCar> get() = cars.values.toList()

    fun registerCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /** The car in range answers the scan: the chooser offers it. */
    fun startDiscovery(request: DiscoveryRequest) {
        val adapter = request.activity.getSystemService(BluetoothManager::class.java)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            callbacks.forEach { it.onDiscoveryFailed() }
            return
        }
        val chooser = Intent(CHOOSER).setPackage(request.activity.packageName)
            .putExtra(CompanionDeviceManager.EXTRA_DEVICE, adapter.getRemoteDevice(CAR_ADDRESS))
            .putExtra(EXTRA_NAME, (request.namePrefix ?: "") + CAR_NAME_SUFFIX)
        val launcher = PendingIntent.getActivity(request.activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE).intentSender
        radio.postDelayed({ callbacks.forEach { it.onDeviceDiscovered(launcher) } }, SCAN_MILLIS)
    }

    /** The car picked in the chooser shows the pairing code and confirms it; none picked, the association fails. */
    fun associate(request: AssociationRequest) {
        @Suppress("DEPRECATION")
        val device = request.intent.getParcelableExtra<BluetoothDevice>(CompanionDeviceManager.EXTRA_DEVICE)
        if (device == null) {
            callbacks.forEach { it.onAssociationFailed() }
            return
        }
        callbacks.forEach { it.onAssociationStart() }
        val code = String.format("%06d", Math.floorMod(device.address.hashCode(), 1000000))
        callbacks.forEach { it.onAuthStringAvailable(code) }
        val car = AssociatedCar(UUID.nameUUIDFromBytes(device.address.toByteArray()))
        radio.postDelayed({
            cars[car.deviceId] = car
            callbacks.forEach { it.onAssociated(car) }
            radio.postDelayed({ callbacks.forEach { it.onConnected(car) } }, CONNECT_MILLIS)
        }, CONFIRM_MILLIS)
    }

    /** Completes with whether a car was removed. */
    fun disassociate(deviceId: UUID): ListenableFuture<Boolean> = Futures.immediateFuture(cars.remove(deviceId) != null)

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

    companion object {
        /** The companion chooser's action (the system's, which lists the cars found). */
        const val CHOOSER = "android.companion.action.CHOOSER"
        const val EXTRA_NAME = "android.companion.extra.NAME"
        const val CAR_ADDRESS = "02:00:00:00:CA:01"
        const val CAR_NAME_SUFFIX = " car"
        const val SCAN_MILLIS = 1000L
        const val CONFIRM_MILLIS = 2000L
        const val CONNECT_MILLIS = 500L
    }
}
