/*
 * Clears the unlock history of every car through the credential store.
 */
package com.google.android.libraries.car.trusteddevice

internal suspend fun TrustedDeviceManager.clearAllUnlockHistory() {
  credentialStore.clearAllUnlockHistory()
}
