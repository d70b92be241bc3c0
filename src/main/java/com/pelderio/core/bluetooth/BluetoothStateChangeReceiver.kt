package com.pelderio.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelderio.core.bluetooth.models.BluetoothState

/**
 * Hands the phone's Bluetooth state to [onStateChanged] on each ACTION_STATE_CHANGED broadcast
 * that reports a settled state (on, off, or an unknown value); the turning-on and turning-off
 * steps in between are not reported.
 */
class BluetoothStateChangeReceiver(
    private val onStateChanged: (BluetoothState) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        val state = when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> BluetoothState.ON
            BluetoothAdapter.STATE_OFF -> BluetoothState.OFF
            BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_TURNING_OFF -> return
            else -> BluetoothState.UNKNOWN
        }
        onStateChanged(state)
    }
}
