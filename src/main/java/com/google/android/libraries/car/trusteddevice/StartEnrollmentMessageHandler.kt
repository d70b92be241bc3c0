/*
 * Suspending wrapper forwarding a car's start-enrollment message to the manager.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun startEnrollmentMessageHandler(manager: TrustedDeviceManager, carId: UUID) {
  manager.handleStartEnrollmentMessage(carId)
}
