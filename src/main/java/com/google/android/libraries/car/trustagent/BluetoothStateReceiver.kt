/*
 * Turns Bluetooth adapter broadcasts into ConnectedDeviceManager calls: STATE_OFF calls stop,
 * STATE_ON calls start, and every other state is logged and dropped.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.logger

/**
 * Receiver that listens for changes in the Bluetooth state and starts or stops the module based on
 * those changes.
 */
class BluetoothStateReceiver(val deviceManager: ConnectedDeviceManager) :
  BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Other intent actions are logged as errors and return before the state extra is read.
    if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) {
      logger.error(
        "ConnectedDeviceManager",
        "Received intent is not " + BluetoothAdapter.ACTION_STATE_CHANGED + ". Ignored.",
        null
      )
      return
    }
    // A missing extra reads as ERROR and, like the turning-on and turning-off states, ends in the
    // logging branch.
    when (
      val state = intent.getIntExtra(
        BluetoothAdapter.EXTRA_STATE,
        BluetoothAdapter.ERROR,
      )
    ) {
      BluetoothAdapter.STATE_OFF -> deviceManager.stop()
      BluetoothAdapter.STATE_ON -> deviceManager.start()
      else -> logger.debug("ConnectedDeviceManager", "Received bluetooth state $state. Ignored.")
    }
  }
}
