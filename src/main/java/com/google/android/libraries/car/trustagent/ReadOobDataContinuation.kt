/*
 * Suspending wrapper that forwards a Bluetooth device to the channel manager's readOobData and
 * returns its result.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.BluetoothDevice

/** Implementation for [OobChannelManager.readOobData]. */
internal class ReadOobDataContinuation(private val manager: OobChannelManager) {
  suspend fun run(device: BluetoothDevice) = manager.readOobData(device)
}
