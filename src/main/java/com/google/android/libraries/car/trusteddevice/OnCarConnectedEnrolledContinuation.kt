package com.google.android.libraries.car.trusteddevice

import java.util.UUID

/**
 * Returns whether the car that connected with the given [carId] is enrolled.
 */
internal suspend fun TrustedDeviceManager.onCarConnectedEnrolled(carId: UUID) =
  credentialStore.isEnrolled(carId)
