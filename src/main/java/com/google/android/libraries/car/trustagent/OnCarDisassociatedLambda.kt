/*
 * Suspending call that forwards the given car ID to ConnectedDeviceManager.handleCarDisassociated.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID

internal class OnCarDisassociatedLambda(
  private val manager: ConnectedDeviceManager,
  private val carId: UUID,
) {
  suspend operator fun invoke() {
    manager.handleCarDisassociated(carId)
  }
}
