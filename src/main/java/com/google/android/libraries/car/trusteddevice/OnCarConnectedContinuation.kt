package com.google.android.libraries.car.trusteddevice

import java.util.UUID

/**
 * Called when a car has connected with the given [carId]; synchronizes the feature state with it
 * if needed.
 */
internal suspend fun TrustedDeviceManager.onCarConnected(carId: UUID) {
  // Runs on every connection; maybeSyncFeatureState decides whether a sync is needed.
  maybeSyncFeatureState(carId)
}
