package com.google.android.libraries.car.trusteddevice

import android.app.KeyguardManager

import com.google.android.gms.internal.connectionservice.w
import com.google.android.gms.internal.connectionservice.zzgg
import com.google.android.gms.internal.connectionservice.zzhf

import java.util.UUID

import unnamed.LoggerKt2

/**
 * Sends the unlocking credentials to the car with the given `carId` so the car can unlock.
 */
internal suspend fun unlockCarCoroutine(manager: TrustedDeviceManager, carId: UUID) {
  // Check whether we can unlock the device or not.
  if (manager.isDeviceUnlockRequired(carId)) {
    // Check whether or not the device is locked.
    val context = manager.context
    val keyguardManager = context.getSystemService(KeyguardManager::class.java)
    if (keyguardManager == null) {
      LoggerKt2.e("DeviceSecurityUtil", "Could not determine if device is unlocked.", null)
    }
    // A missing KeyguardManager counts as locked, so unlocking is refused when lock state is
    // unknown.
    if (keyguardManager == null || keyguardManager.isDeviceLocked()) {
      LoggerKt2.i(
        "TrustedDeviceManager",
        "Could not unlock because device needs to be unlocked first."
      )

      // Nothing is sent on this path; the car is only recorded as pending and the error reported.
      manager.unlockPendingCars.add(carId)

      manager.notifyUnlockError(carId, TrustedDeviceFeature.UnlockingError.DEVICE_LOCKED)
      return
    }
  }

  // Check if we are already unlocking the car.
  if (manager.unlockingCars.contains(carId)) {
    // Stops credentials being sent twice while the car is still in unlockingCars.
    LoggerKt2.e("TrustedDeviceManager", "Already initiated unlocking for $carId. Ignored.", null)
    return
  }

  LoggerKt2.i("TrustedDeviceManager", "Sending unlock credentials to car $carId")
  val unlockCredential = manager.retrieveCredential(carId)
  // Without a stored credential this returns silently: no message, no error, no callbacks.
  if (unlockCredential != null) {
    val statusMessage = w.z()
    statusMessage.clear()
    statusMessage.setType(zzgg.UNLOCK_CREDENTIALS)
    val credentialBytes = unlockCredential.i()
    val payload = zzhf.N(0, credentialBytes.size, credentialBytes)
    statusMessage.copyOnWrite()
    w.G(statusMessage.instance as w, payload)
    manager.sendMessage((statusMessage.build() as w).i(), carId)

    // The car is marked only after sendMessage returns, so a throwing send leaves it unmarked.
    manager.unlockingCars.add(carId)
    for (callback in manager.callbacks) {
      callback.onUnlockingStarted(carId)
    }
  }
}
