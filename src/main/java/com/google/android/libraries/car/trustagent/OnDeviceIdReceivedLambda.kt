package com.google.android.libraries.car.trustagent

import java.util.UUID

/** Notifies callbacks that the device ID has been received. */
internal class OnDeviceIdReceivedLambda(
  private val manager: AssociationManager,
  private val deviceId: UUID,
) {
  suspend operator fun invoke() {
    // Forwards the stored ID; the caller waits until notifyCallbacksOfDeviceId returns.
    manager.notifyCallbacksOfDeviceId(deviceId)
  }
}
