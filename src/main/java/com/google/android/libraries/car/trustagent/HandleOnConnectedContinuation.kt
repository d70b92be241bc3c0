/*
 * Suspending wrapper that passes a connected car to the manager's handleOnConnected.
 */
package com.google.android.libraries.car.trustagent

/** Implementation for [ConnectionManager.handleOnConnected]. */
internal class HandleOnConnectedContinuation internal constructor(private val manager: ConnectionManager) {
  suspend fun run(car: Car) = manager.handleOnConnected(car)
}
