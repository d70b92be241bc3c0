/*
 * Suspending wrapper that passes a list of scan results to the manager's filterForConnectableCars
 * and returns its result.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.le.ScanResult

/** Implementation for [ConnectionManager.filterForConnectableCars]. */
internal class FilterForConnectableCarsContinuation internal constructor(private val manager: ConnectionManager) {
  suspend fun run(scanResults: List<ScanResult>) = manager.filterForConnectableCars(scanResults)
}
