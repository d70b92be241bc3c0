package com.google.android.libraries.car.trustagent

/** A state of the handshake. */
internal enum class HandshakeState {
  /** The handshake has not started. */
  UNINITIATED,
  /** Encryption handshake is in progress. */
  ENCRYPTION_HANDSHAKE,
  /** Waiting for confirmation. */
  PENDING_CONFIRMATION,
  /** Sending the device id and secret. */
  SENDING_DEVICE_ID_AND_SECRET,
}
