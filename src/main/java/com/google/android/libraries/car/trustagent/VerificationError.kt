package com.google.android.libraries.car.trustagent

/** A reason why verification failed. */
enum class VerificationError {
  /** The UKEY2 key did not match. */
  UKEY2_KEY_MISMATCH,
  /** No verification code was available. */
  NO_VERIFICATION_CODE,
}
