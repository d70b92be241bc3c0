package com.google.android.libraries.car.trusteddevice

import unnamed.Logger

/**
 * Called when all cars have been disassociated. This will clear all credentials so that tokens that
 * were used for enrolling cannot be reused.
 */
internal suspend fun TrustedDeviceManager.onAllCarsDisassociated() {
  Logger.info("TrustedDeviceManager", "All cars have been disassociated. Clearing all credentials.")
  // Pending enrollments are dropped too, since their credentials are about to be cleared.
  enrollingCars.clear()
  credentialStore.clearAllCredentials()
}
