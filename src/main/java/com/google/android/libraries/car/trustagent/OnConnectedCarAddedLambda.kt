/*
 * Stores a newly connected car in the repository and then notifies every callback of the
 * association; if the repository does not add it, the code logs an error and reports an
 * association failure instead.
 */
package com.google.android.libraries.car.trustagent

import unnamed.logger

internal class OnConnectedCarAddedLambda(
  private val manager: AssociationManager,
  private val car: Car,
) {
  suspend operator fun invoke() {
    val added = manager.carRepository.addAssociatedCar(car)
    if (added) {
      manager.callbacks.forEach { it.onCarAssociated(car) }
    } else {
      logger.error(
        "AssociationManager",
        "Could not add $car as an associated car. Notifying callback",
        null
      )
      manager.notifyAssociationFailed()
    }
  }
}
