/*
 * Message channel callback for a pending V2 reconnection. It stores the key and runs the
 * reconnection step once encryption is established, and resets on a key mismatch. The auth string
 * and out-of-band token events are logged as errors and ignored.
 */
package com.google.android.libraries.car.trustagent

import kotlinx.coroutines.runBlocking
import unnamed.EventPayload
import unnamed.Logger
import unnamed.MessageChannelCallback

internal class PendingCarV2ReconnectionCallback(
  private val pendingV2Connection: PendingCarV2Reconnection
) : MessageChannelCallback {

  override fun onAuthStringAvailable(authString: String, oobToken: ByteArray) {
    Logger.error(TAG, "Received encryption callback onAuthStringAvailable. Ignored.", null)
  }

  override fun onEncryptionEstablished(key: EventPayload) {
    Logger.debug(TAG, "onEncryptionEstablished")
    pendingV2Connection.keyStore.store(key)
    // Stores the key first, then blocks the callback thread until the reconnection step finishes.
    runBlocking { ReconnectionStep(pendingV2Connection) }
  }

  override fun sendRequest(reason: VerificationError) {
    // Only a key mismatch is handled: reset, then notify the trust agent callback. Any other
    // reason throws.
    when (reason) {
      VerificationError.UKEY2_KEY_MISMATCH -> {
        pendingV2Connection.reset()
        pendingV2Connection.trustAgentCallback?.onStatusChanged(pendingV2Connection)
      }
      else -> throw IllegalStateException("Unexpected failure reason $reason. Ignored.")
    }
  }

  override fun onOobAuthTokenAvailable(oobToken: ByteArray) {
    Logger.error(TAG, "Received encryption callback onOobAuthTokenAvailable. Ignored.", null)
  }

  companion object {
    private const val TAG = "PendingCarV2Reconnection"
  }
}
