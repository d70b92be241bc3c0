/*
 * Suspending wrapper that forwards a device id to the manager's handleCarDisassociated and returns
 * that call's result.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID

/** Implementation for [ConnectedDeviceManager.handleCarDisassociated]. */
internal class HandleCarDisassociatedContinuation internal constructor(private val manager: ConnectedDeviceManager) {
  suspend fun run(deviceId: UUID) = manager.handleCarDisassociated(deviceId)
}
