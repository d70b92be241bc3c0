package com.google.android.libraries.car.trustagent

/**
 * Implementation for the coroutine that the pending car callback of [ConnectionManager] launches
 * when a car is connected.
 */
internal class OnConnectedCoroutine internal constructor(
  private val connectionManager: ConnectionManager,
  private val car: Car,
) {
  suspend fun run() {
    // The launched coroutine suspends until the connection manager has handled the connected car.
    connectionManager.handleOnConnected(car)
  }
}
