/*
 * Holds a message payload with its operation, encryption flag, original size and recipient UUID.
 * hasOriginalSize is derived in the constructor from originalMessageSize, so equals and hashCode
 * cover it through the size. equals compares payload contents with Arrays.equals and compares the
 * operation by identity. hashCode hashes the same five fields, so two messages whose byte arrays
 * differ but have equal contents are equal. copy builds a new message through the constructor,
 * mixing fields from an existing message and the arguments.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzq;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class StreamMessage {
   public final boolean hasOriginalSize;
   public final boolean isPayloadEncrypted;
   public final int originalMessageSize;
   public final byte[] payload;
   public final zzq operation;
   public final UUID recipient;

   public StreamMessage(byte[] payload, zzq operation, boolean isPayloadEncrypted, int originalMessageSize, UUID recipient) {
      this.payload = payload;
      this.operation = operation;
      this.isPayloadEncrypted = isPayloadEncrypted;
      this.originalMessageSize = originalMessageSize;
      this.recipient = recipient;
      boolean hasSize;
      // Zero and negative sizes both mean no original size: 0 or -1 give false, and 512 gives
      // true.
      if (this.originalMessageSize > 0) {
         hasSize = true;
      } else {
         hasSize = false;
      }

      this.hasOriginalSize = hasSize;
   }

   /**
    * Returns the stored array itself, so a caller's changes alter this message's contents,
    * equality and hash.
    */
   public final byte[] getPayload() {
      return this.payload;
   }

   public final zzq getOperation() {
      return this.operation;
   }

   public final boolean isPayloadEncrypted() {
      return this.isPayloadEncrypted;
   }

   public final UUID getRecipient() {
      return this.recipient;
   }

   public final int getOriginalMessageSize() {
      return this.originalMessageSize;
   }

   public final boolean hasOriginalSize() {
      return this.hasOriginalSize;
   }

   // Set bits in mask (1, 2, 4, 8, 16) take payload, operation, encryption flag, size and recipient from message.
   public static StreamMessage copy(StreamMessage message, byte[] payload, zzq operation, boolean isPayloadEncrypted, int originalMessageSize, UUID recipient, int mask, Object unused) {
      // Example: mask 9 (bits 1 and 8) keeps the message's payload and size and takes operation,
      // encryption and recipient from the arguments.
      byte[] newPayload = (mask & 1) != 0 ? message.payload : payload;
      zzq newOperation;
      if ((mask & 2) != 0) {
         newOperation = message.operation;
      } else {
         newOperation = operation;
      }

      // With bit 4 clear the copy takes the passed encryption flag.
      boolean newEncrypted = (mask & 4) != 0 ? message.isPayloadEncrypted : isPayloadEncrypted;
      // Because the copy goes through the constructor, hasOriginalSize is recomputed from
      // whichever size is chosen.
      int newSize = (mask & 8) != 0 ? message.originalMessageSize : originalMessageSize;
      UUID newRecipient = (mask & 16) != 0 ? message.recipient : recipient;
      return new StreamMessage(newPayload, newOperation, newEncrypted, newSize, newRecipient);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamMessage)) {
         return false;
      } else {
         StreamMessage message = (StreamMessage)other;
         if (!Arrays.equals(this.payload, message.payload)) {
            return false;
         } else if (this.operation != message.operation) {
            return false;
         } else if (this.isPayloadEncrypted != message.isPayloadEncrypted) {
            return false;
         } else if (!Objects.equals(this.recipient, message.recipient)) {
            return false;
         } else {
            return this.originalMessageSize == message.originalMessageSize;
         }
      }
   }

   public final int hashCode() {
      // Arrays.hashCode hashes by content, which keeps the hash consistent with the Arrays.equals
      // check above.
      return Objects.hash(new Object[]{Arrays.hashCode(this.payload), this.recipient, this.operation, this.isPayloadEncrypted, this.originalMessageSize});
   }

   public final String toString() {
      byte[] payloadBytes = this.payload;
      // Arrays.toString prints the payload bytes, such as [1, 2, 3], rather than the array's
      // identity.
      return "StreamMessage(payload=" + Arrays.toString(payloadBytes) + ", operation=" + this.operation + ", isPayloadEncrypted=" + this.isPayloadEncrypted + ", originalMessageSize=" + this.originalMessageSize + ", recipient=" + this.recipient + ")";
   }
}
