/*
 * Clears the unlock history of one car through the credential store.
 */
package com.google.android.libraries.car.trusteddevice

import java.util.UUID

internal suspend fun TrustedDeviceManager.clearUnlockHistory(carId: UUID) {
  credentialStore.clearUnlockHistory(carId)
}
