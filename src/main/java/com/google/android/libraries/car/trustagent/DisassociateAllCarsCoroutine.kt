/*
 * Stops the connected-device manager and schedules an all-cars-disassociated notification, but
 * only when the repository reported associated cars; returns whether any were present.
 */
package com.google.android.libraries.car.trustagent

import kotlinx.coroutines.launch

/** Implementation for [ConnectedDeviceManager.disassociateAllCars]. */
internal class DisassociateAllCarsCoroutine(private val manager: ConnectedDeviceManager) {
  suspend fun run(): Boolean {
    val hadAssociatedCars = manager.carRepository.hasAssociatedCars()
    if (hadAssociatedCars) {
      info("ConnectedDeviceManager", "onAllCarsDisassociated: stopping.")
      manager.stop()
      // Launched on the manager's scope, so run returns without waiting for listeners to be
      // notified.
      manager.coroutineScope.launch { manager.notifyAllCarsDisassociated() }
    }
    return hadAssociatedCars
  }
}
