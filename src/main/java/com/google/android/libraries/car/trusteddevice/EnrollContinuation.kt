/*
 * Enrolls a car. When a passcode is required but the device is not secure, it reports
 * PASSCODE_NOT_SET and stops. Otherwise it stores a fresh random 8-byte token and wraps it in an
 * escrow token message. It sends that message only if the car is connected, and then marks the car
 * as enrolling.
 */
package com.google.android.libraries.car.trusteddevice

import com.google.android.gms.internal.connectionservice.w
import com.google.android.gms.internal.connectionservice.zzgg
import com.google.android.gms.internal.connectionservice.zzhf
import java.security.SecureRandom
import java.util.UUID
import unnamed.KeyguardUtils
import unnamed.Logger

internal suspend fun TrustedDeviceManager.enroll(carId: UUID) {
  if (isPasscodeRequired() && !KeyguardUtils.isDeviceSecure(context)) {
    Logger.info("TrustedDeviceManager", "Could not enroll because device needs to be secured first.")
    sendEnrollmentErrorMessage(carId)
    callbacks.forEach {
      it.onEnrollmentFailure(carId, TrustedDeviceFeature.EnrollmentError.PASSCODE_NOT_SET)
    }
    return
  }

  val token = ByteArray(8)
  SecureRandom().nextBytes(token)
  // The token is stored before the connection check, so it stays stored even when enrollment fails
  // with CAR_NOT_CONNECTED.
  credentialStore.storeToken(token, carId)

  // Build an escrow token message carrying the first 8 bytes of the token.
  val builder = w.z()
  builder.ensureMutable()
  builder.setType(zzgg.ESCROW_TOKEN)
  val payload = zzhf.N(0, 8, token)
  builder.copyOnWrite()
  w.G(builder.instance as w, payload)
  val message = builder.build() as w

  if (!isCarConnected(carId)) {
    callbacks.forEach {
      it.onEnrollmentFailure(carId, TrustedDeviceFeature.EnrollmentError.CAR_NOT_CONNECTED)
    }
  } else {
    sendMessage(message.i(), carId)
    enrollingCars.add(carId)
  }
}
