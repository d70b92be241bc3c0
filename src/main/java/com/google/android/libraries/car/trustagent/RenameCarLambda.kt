/*
 * Renames the car with the given ID in the association manager's car repository and returns the
 * repository's result.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID

internal class RenameCarLambda(
  private val manager: AssociationManager,
  private val carId: UUID,
  private val carName: String,
) {
  suspend operator fun invoke() = manager.carRepository.renameCar(carId, carName)
}
