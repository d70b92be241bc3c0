/*
 * Routes trust-agent callbacks to a ConnectionManager: a connected car goes to onConnected in a
 * coroutine, a failed re-authentication restarts authentication for that device, and device-name
 * and session-id events are only logged.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PendingCarConnection
import unnamed.TrustAgentCallback
import unnamed.logi
import unnamed.logw

private const val TAG = "ConnectionManager"

/** Connection callback to handle states of remote device connection. */
internal class ConnectionCallback(
  private val connectionManager: ConnectionManager
) : TrustAgentCallback {
  override fun onConnectionStateChanged(car: Car2) {
    with(connectionManager) {
      // launch returns at once, so this callback does not wait for the suspending onConnected to
      // finish.
      CoroutineScope(coroutineContext).launch { onConnected(car) }
    }
  }

  override fun onStatusChanged(pendingCar: PendingCarConnection) {
    logi(TAG, "Could not re-authenticate $pendingCar.")
    // Only the pending car's deviceId is passed on.
    connectionManager.restartAuthentication(pendingCar.deviceId)
  }

  override fun onDeviceName(authString: String) {
    logw(TAG, "Unexpected callback - onAuthStringAvailable: $authString. Ignored.")
  }

  override fun onSessionId(deviceId: UUID) {
    logw(TAG, "Unexpected callback - onDeviceIdReceived: $deviceId. Ignored.")
  }
}
