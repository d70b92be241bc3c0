/*
 * When a car is disassociated, logs the event, clears the manager's data for that car, then
 * removes its stored credential.
 */
package com.google.android.libraries.car.trusteddevice

import unnamed.LoggerKt2
import java.util.UUID

internal suspend fun carDisassociatedCleanup(carId: UUID, manager: TrustedDeviceManager) {
  LoggerKt2.i(
    "TrustedDeviceManager",
    "Car (" +
      carId +
      ") has been disassociated. " +
      "Clearing any credentials and unlock history."
  )
  manager.clearCarData(carId, false)
  manager.credentialStore.removeCredential(carId)
}
