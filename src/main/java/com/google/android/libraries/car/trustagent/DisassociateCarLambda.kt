/*
 * Suspending call that passes the given car ID to the manager's disassociation handling.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID

internal class DisassociateCarLambda(
  private val manager: ConnectedDeviceManager,
  private val carId: UUID,
) {
  suspend operator fun invoke() {
    manager.handleCarDisassociated(carId)
  }
}
