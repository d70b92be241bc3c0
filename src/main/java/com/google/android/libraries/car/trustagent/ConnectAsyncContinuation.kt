/*
 * Suspending wrapper that forwards a scan result to the wrapped manager's connectAsync and returns
 * its result.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.le.ScanResult

/** Implementation for [ConnectionManager.connectAsync]. */
internal class ConnectAsyncContinuation internal constructor(private val manager: ConnectionManager) {
  suspend fun run(scanResult: ScanResult) = manager.connectAsync(scanResult)
}
