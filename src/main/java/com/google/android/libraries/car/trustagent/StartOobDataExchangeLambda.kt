/*
 * Suspending call that starts the OOB data exchange with the given device over the RFCOMM channel.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.BluetoothDevice

internal class StartOobDataExchangeLambda(
  private val channel: BluetoothRfcommChannel,
  private val device: BluetoothDevice,
) {
  suspend operator fun invoke() {
    channel.exchangeOobData(device)
  }
}
