/*
 * Starts a low-latency BLE scan for associated cars advertising the manager's service UUID, or
 * does nothing when the repository holds no associated car. The callback is first handed to the
 * manager through startScanCallback and then to the scanner.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid

/** Implementation for the scan started by [ConnectionManager.startScanForAssociatedCarsInternal]. */
internal class StartScanCoroutine internal constructor(
  private val connectionManager: ConnectionManager,
  private val callback: ScanCallback?,
  private val scanner: BluetoothLeScanner,
) {
  suspend fun run() {
    if (connectionManager.carRepository.hasAssociatedCars()) {
      connectionManager.startScanCallback(callback)
      val builder = android.bluetooth.le.ScanFilter.Builder()
      // A single filter, so only advertisements carrying connectionManager.serviceUuid are
      // reported.
      val filters = listOf<ScanFilter?>(builder.setServiceUuid(ParcelUuid(connectionManager.serviceUuid)).build())
      // With the all-matches callback type, every matching advertisement is reported, not just the
      // first one.
      val settings =
        android.bluetooth.le.ScanSettings.Builder()
          .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
          .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
          .build()
      // With a null callback, startScanCallback still runs but no scan is started.
      if (callback != null) {
        info("ConnectionManager", "Starting discovery with ScanCallback.")
        scanner.startScan(filters, settings, callback)
      }
    } else {
      info("ConnectionManager", "No associated car; no-op")
    }
  }
}
