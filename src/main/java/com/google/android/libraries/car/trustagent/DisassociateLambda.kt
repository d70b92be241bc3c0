/*
 * Removes the car from the association manager and, only if that succeeded, launches the
 * disassociation handling in the manager's scope without waiting for it.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import kotlinx.coroutines.launch

internal class DisassociateLambda(
  private val manager: ConnectedDeviceManager,
  private val carId: UUID,
) {
  suspend operator fun invoke(): Boolean {
    val removed = manager.associationManager.removeAssociatedCar(carId)
    if (removed) {
      manager.scope.launch { manager.handleCarDisassociated(carId) }
    }
    return removed
  }
}
