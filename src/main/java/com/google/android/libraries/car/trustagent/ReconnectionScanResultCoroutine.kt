/*
 * Decides whether one reconnection scan result should start a connection and, if so, starts it.
 * The result is filtered through the ConnectionManager and skipped if its device is already in the
 * manager's ongoingConnections set. Otherwise the device is added to that set and a
 * ConnectCoroutine is launched on a new scope built over the manager's dispatcher.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Implementation for the coroutine that the reconnection scan callback of [ConnectedDeviceManager]
 * launches for each scan result.
 */
internal class ReconnectionScanResultCoroutine(
  private val scanResult: ScanResult,
  private val manager: ConnectedDeviceManager,
) {
  suspend fun run() {
    info("ConnectedDeviceManager", "onScanResult: checking whether we should connect to ${scanResult.device}.")
    var connectionManager = manager.connectionManager
    // Filtering a one-element list yields that result or nothing, so null here means the car is
    // not connectable.
    val filteredResult = connectionManager.filterForConnectableCars(listOf(scanResult)).firstOrNull()
    if (filteredResult == null) {
      error("ConnectedDeviceManager", "$scanResult does not meet condition for reconnection. Ignored.", null)
      return
    }
    val device = filteredResult.device
    if (manager.ongoingConnections.contains(device)) {
      error("ConnectedDeviceManager", "$device has an ongoing connection. Ignored.", null)
      return
    }
    // Marked before launching, so later scan results for the same device are ignored while it
    // stays in the set.
    manager.ongoingConnections.add(device)
    info("ConnectedDeviceManager", "Connecting to $scanResult.")
    // Launched rather than awaited, so run returns as soon as the connection attempt is started.
    CoroutineScope(manager.dispatcher.asExecutor().asCoroutineDispatcher())
      .launch { ConnectCoroutine(connectionManager, filteredResult).run() }
  }
}
