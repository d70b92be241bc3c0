/*
 * Suspending wrapper passing the message's D() result and the car id to handleMessagePayload.
 */
package com.google.android.libraries.car.trusteddevice

import com.google.android.gms.internal.connectionservice.w

import java.util.UUID

internal suspend fun messagePayloadHandler(
  manager: TrustedDeviceManager,
  message: w,
  carId: UUID
) {
  manager.handleMessagePayload(message.D(), carId)
}
