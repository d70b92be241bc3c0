/*
 * Feeds one incoming handshake message to the shared handshaker and packages what comes back. It
 * runs only while the handshaker is in state 1. Afterwards it collects an outgoing message if the
 * handshaker is still in state 1, and result data if it reached state 2, then wraps both in a
 * result with status 6.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzdu;
import com.google.android.gms.internal.connectionservice.zzns;
import com.google.android.gms.internal.connectionservice.zzoe;

public final class HandshakeProcessor extends HandshakeProcessorBase {
   @Override
   public final HandshakeResult processHandshake(byte[] data) throws zzdu {
      this.checkState();

      byte[] message;
      try {
         Handshaker handshaker = this.handshaker;
         // Any state other than 1 is rejected with IllegalStateException, which is not caught
         // below and so is not wrapped.
         if (handshaker.getState() != 1) {
            int state = handshaker.getState();
            throw new IllegalStateException("handshake is not in progress, state =".concat(StatusAdapter.statusName(state)));
         }

         handshaker.processMessage(data);
         if (handshaker.getState() == 1) {
            message = handshaker.nextMessage();
         } else {
            message = null;
         }

         // The input array is reused to hold the result data, so it stays null unless the
         // handshaker reaches state 2.
         data = null;
         if (handshaker.getState() == 2) {
            data = handshaker.getResultData();
         }

         HandshakeResultBuilder builder = new HandshakeResultBuilder();
         builder.status = 6;
         builder.setOutput(message);
         builder.setResultData(data);
         return builder.build();
      } catch (zzns | zzoe e) {
         throw new zzdu(e);
      }
   }
}
