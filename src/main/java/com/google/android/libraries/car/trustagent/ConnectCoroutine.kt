package com.google.android.libraries.car.trustagent

import android.bluetooth.le.ScanResult

/** Implementation for the coroutine launched by [ConnectionManager.connect] for a [ScanResult]. */
internal class ConnectCoroutine internal constructor(
  private val connectionManager: ConnectionManager,
  private val scanResult: ScanResult,
) {
  suspend fun run() {
    // Suspends until connectAsync finishes for this one scan result.
    connectionManager.connectAsync(scanResult)
  }
}
