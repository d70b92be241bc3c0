/*
 * Suspending wrapper forwarding a car's unlock-request message to the manager.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun unlockRequestMessageHandler(manager: TrustedDeviceManager, carId: UUID) {
  manager.handleUnlockRequestMessage(carId)
}
