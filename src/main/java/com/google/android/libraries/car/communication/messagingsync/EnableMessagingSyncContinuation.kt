package com.google.android.libraries.car.communication.messagingsync

import com.google.android.libraries.car.notifications.NotificationListenerHelper

import unnamed.MessagingSyncLogs
import unnamed.TrustedCarStore

/**
 * Waits for notification listener access; on success enables the car and calls [onComplete],
 * otherwise calls [onFailedPermission] if one is given.
 */
suspend fun enableMessagingSyncContinuation(
  trustedDeviceRepository: TrustedCarStore,
  connectedDeviceId: String,
  onComplete: () -> Unit,
  onFailedPermission: (() -> Unit)?,
) {
  val isStarted =
    NotificationListenerHelper.requestListenerAccess(trustedDeviceRepository.context)

  if (isStarted) {
    // The car is recorded as enabled only after listener access is granted; a denial leaves the
    // store unchanged.
    trustedDeviceRepository.addEnabledCar(connectedDeviceId)

    MessagingSyncLogs.logSyncStart()

    onComplete()
  } else {
    // With a null callback, a denial returns silently.
    onFailedPermission?.invoke()
  }
}
