/*
 * Registers the callback on the car for the given ID, and only afterwards signals that the
 * callback changed.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import unnamed.DrmEventListener

internal class SetCarCallbackLambda(
  private val car: Car,
  private val carId: UUID,
  private val callback: DrmEventListener,
) {
  suspend operator fun invoke() {
    car.registerCallback(carId, callback)
    car.notifyCallbackChanged(carId, callback)
  }
}
