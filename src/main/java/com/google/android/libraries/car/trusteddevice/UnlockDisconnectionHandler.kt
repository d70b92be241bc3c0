/*
 * Suspending wrapper passing the car id to the manager's handleUnlockDisconnection.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun unlockDisconnectionHandler(manager: TrustedDeviceManager, carId: UUID) {
  manager.handleUnlockDisconnection(carId)
}
