package com.google.android.libraries.car.trusteddevice

import java.util.UUID

/**
 * Returns whether the car with the given [carId] that sent an unlock request is enrolled.
 */
internal suspend fun TrustedDeviceManager.handleUnlockRequestEnrolled(carId: UUID) =
  credentialStore.isEnrolled(carId)
