/*
 * Routes encrypted-handshake stream messages for a pending V3 car association to the handler for
 * its current state, and completes the association once the car echoes the expected device id.
 * processCipher and setCipherMode both take their decisions from the state held by the shared
 * pendingAssociation.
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

public final class CarV3MessageHandler implements CipherOperation {
   public final PendingCarV3Association pendingAssociation;

   public CarV3MessageHandler(PendingCarV3Association pendingAssociation) {
      this.pendingAssociation = pendingAssociation;
   }

   @Override
   public final void processCipher(StreamMessage streamMessage) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      Intrinsics.checkNotNullParameter(streamMessage, "streamMessage");
      // Only ENCRYPTION_HANDSHAKE operations are processed; any other operation is logged as an
      // error and dropped without reaching the association.
      if (streamMessage.getOperation() != zzq.ENCRYPTION_HANDSHAKE) {
         LoggerKt2.error("PendingCarV3Association", StringConcat.concatObject(streamMessage, "Received non-handshake message ", ". Ignored."), (Throwable)null);
      } else {
         PendingCarV3Association association = this.pendingAssociation;
         // PENDING_CONFIRMATION gets only the payload, while PENDING_OOB_CONFIRMATION gets the
         // whole stream message; in every other state the message is logged at debug level and
         // ignored. Crypto exceptions thrown by the handlers pass up to the caller.
         switch (PendingCarV3Association.getState(association)) {
            case PENDING_CONFIRMATION:
               PendingCarV3Association.handleConfirmation(association, streamMessage.getPayload());
               break;
            case PENDING_OOB_CONFIRMATION:
               PendingCarV3Association.handleOobConfirmation(association, streamMessage);
               break;
            default:
               LoggerKt2.debug("PendingCarV3Association", "Received message " + streamMessage + " when state is " + PendingCarV3Association.getState(association) + ". Ignored");
         }
      }

   }

   @Override
   public final void setCipherMode(int receivedId) {
      PendingCarV3Association association = this.pendingAssociation;
      // Only acts while the device id and secret are being sent; in any other state the received
      // id is ignored without logging.
      if (PendingCarV3Association.getState(association) == CarV3State.SENDING_DEVICE_ID_AND_SECRET) {
         // If the received id differs from the association's device id, both ids are logged and
         // nothing else happens, so the association stays incomplete.
         if (receivedId != PendingCarV3Association.getDeviceId(association)) {
            LoggerKt2.info("PendingCarV3Association", HashMapBuilder.concat("Expected ", PendingCarV3Association.getDeviceId(association), " but received ", receivedId, ". Ignored."));
         } else {
            LoggerKt2.info("PendingCarV3Association", "DeviceId and secret key has been delivered. Association completed.");
            TrustAgentCallback callback = association.getCallback();
            // The callback is optional; without one, completion is only logged and nobody is told
            // the new connection state.
            if (callback != null) {
               callback.onConnectionStateChanged(PendingCarV3Association.getConnectionState(association));
            }
         }
      }

   }
}
