/*
 * Returns whatever the car repository reports as the associated cars.
 */
package com.google.android.libraries.car.trustagent

internal class RetrieveAssociatedCarsLambda(
  private val manager: AssociationManager,
) {
  suspend operator fun invoke() = manager.carRepository.getAssociatedCars()
}
