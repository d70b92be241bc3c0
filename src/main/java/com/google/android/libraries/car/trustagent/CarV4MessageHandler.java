/*
 * Routes encrypted-handshake stream messages for a pending V4 car association to the handler for
 * its current state, and completes the association once the car echoes the expected device id.
 * processCipher and setCipherMode both take their decisions from the state held by the shared
 * pendingAssociation. Unlike V3, V4 adds an encrypted device id step, and its out-of-band
 * confirmation receives only the payload.
 */
package com.google.android.libraries.car.trustagent;

import com.google.android.gms.internal.connectionservice.zzq;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import unnamed.CipherOperation;
import unnamed.HashMapBuilder;
import unnamed.LoggerKt2;
import unnamed.StreamMessage;
import unnamed.StringConcat;
import unnamed.TrustAgentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CarV4MessageHandler implements CipherOperation {
   public final PendingCarV4Association pendingAssociation;

   public CarV4MessageHandler(PendingCarV4Association pendingAssociation) {
      this.pendingAssociation = pendingAssociation;
   }

   @Override
   public final void processCipher(StreamMessage streamMessage) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      Intrinsics.checkNotNullParameter(streamMessage, "streamMessage");
      // Only ENCRYPTION_HANDSHAKE operations are processed; any other operation is logged as an
      // error and dropped without reaching the association.
      if (streamMessage.getOperation() != zzq.ENCRYPTION_HANDSHAKE) {
         LoggerKt2.error("PendingCarV4Association", StringConcat.concatObject(streamMessage, "Received non-handshake message ", ". Ignored."), (Throwable)null);
      } else {
         PendingCarV4Association association = this.pendingAssociation;
         // Each of the three pending states gets only the message payload; in any other state the
         // message is logged at debug level and ignored. Crypto exceptions thrown by the handlers
         // pass up to the caller.
         switch (PendingCarV4Association.getState(association)) {
            case PENDING_CONFIRMATION:
               PendingCarV4Association.handleConfirmation(association, streamMessage.getPayload());
               break;
            case PENDING_ENCRYPTED_DEVICE_ID:
               PendingCarV4Association.handleEncryptedDeviceId(association, streamMessage.getPayload());
               break;
            case PENDING_OOB_CONFIRMATION:
               PendingCarV4Association.handleOobConfirmation(association, streamMessage.getPayload());
               break;
            default:
               LoggerKt2.debug("PendingCarV4Association", "Received message " + streamMessage + " when state is " + PendingCarV4Association.getState(association) + ". Ignored");
         }
      }

   }

   @Override
   public final void setCipherMode(int receivedId) {
      PendingCarV4Association association = this.pendingAssociation;
      // Only acts while the device id and secret are being sent; in any other state the received
      // id is ignored without logging.
      if (PendingCarV4Association.getState(association) == CarV4State.SENDING_DEVICE_ID_AND_SECRET) {
         // If the received id differs from the association's device id, both ids are logged and
         // nothing else happens, so the association stays incomplete.
         if (receivedId != PendingCarV4Association.getDeviceId(association)) {
            LoggerKt2.info("PendingCarV4Association", HashMapBuilder.concat("Expected ", PendingCarV4Association.getDeviceId(association), " but received ", receivedId, ". Ignored."));
         } else {
            LoggerKt2.info("PendingCarV4Association", "DeviceId and secret key has been delivered. Association completed.");
            TrustAgentCallback callback = association.getCallback();
            // The callback is optional; without one, completion is only logged and nobody is told
            // the new connection state.
            if (callback != null) {
               callback.onConnectionStateChanged(PendingCarV4Association.getConnectionState(association));
            }
         }
      }

   }
}
