/*
 * Receives Bluetooth LE scan callbacks for deviceManager: batch results and scan failures are only
 * logged, while each non-null single result seen with Bluetooth on is handed to a
 * ReconnectionScanResultCoroutine launched in the manager's scope.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import unnamed.error
import kotlinx.coroutines.launch
import unnamed.info
import unnamed.warn

internal class ScanResultCallback(
  private val deviceManager: ConnectedDeviceManager
) : ScanCallback() {

  override fun onBatchScanResults(results: MutableList<ScanResult>?) {
    super.onBatchScanResults(results)
    warn("ConnectedDeviceManager", "Received unexpected onBatchScanResults callback. Ignored.")
  }

  override fun onScanFailed(errorCode: Int) {
    super.onScanFailed(errorCode)
    error("ConnectedDeviceManager", "onScanFailed: error $errorCode", null)
  }

  override fun onScanResult(callbackType: Int, result: ScanResult?) {
    super.onScanResult(callbackType, result)

    if (result == null) {
      error("ConnectedDeviceManager", "onScanResult received null result. Ignored.", null)
      return
    }

    // Results that arrive while Bluetooth is off are dropped before any coroutine starts.
    if (!deviceManager.isBluetoothEnabled()) {
      info("ConnectedDeviceManager", "Received ScanResult when Bluetooth is off. Ignored.")
      return
    }
    // Runs on deviceManager.dispatcher; launch returns at once, so the callback does not wait for
    // the work.
    deviceManager.scope.launch(
        deviceManager.dispatcher
    ) { ReconnectionScanResultCoroutine(result, deviceManager).run() }
  }
}
