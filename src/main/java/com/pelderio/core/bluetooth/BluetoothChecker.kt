/*
 * Turns the phone's Bluetooth adapter state into a BluetoothState: ON or OFF from the adapter, or
 * UNKNOWN when there is no adapter to ask.
 */
package com.pelderio.core.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import com.pelderio.core.bluetooth.models.BluetoothState

/** Reads the state of the phone's Bluetooth adapter. */
class BluetoothChecker(private val context: Context) {
    fun isBluetoothEnabled(): BluetoothState {
        // A missing Bluetooth manager or adapter, as on a phone without Bluetooth, returns UNKNOWN
        // before isEnabled is ever read.
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return BluetoothState.UNKNOWN
        return if (adapter.isEnabled) BluetoothState.ON else BluetoothState.OFF
    }
}
