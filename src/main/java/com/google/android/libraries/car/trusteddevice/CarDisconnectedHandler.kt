/*
 * Suspending wrapper passing the car id to the manager's handleCarDisconnected.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun carDisconnectedHandler(manager: TrustedDeviceManager, carId: UUID) {
  manager.handleCarDisconnected(carId)
}
