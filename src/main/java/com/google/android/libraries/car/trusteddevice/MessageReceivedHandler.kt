/*
 * Suspending wrapper forwarding a car's received-message notice to the manager.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun messageReceivedHandler(manager: TrustedDeviceManager, carId: UUID) {
  manager.handleMessageReceived(carId)
}
