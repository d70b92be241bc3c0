/*
 * Implements a stream interface purely by forwarding. Each method casts this to the subclass
 * a0$b$a and calls the same method, with the same argument, on its val$a delegate, returning the
 * delegate's result where there is one. Every concrete instance must therefore be an a0$b$a, or
 * the first call fails the cast with ClassCastException. The class keeps no state of its own, so
 * call order and threading rules are whatever the delegate requires. All methods are final, so
 * subclasses cannot intercept single calls.
 */
package unnamed;

import io.grpc.Status;
import io.grpc.internal.a0.b.a;

import java.io.InputStream;

public abstract class DelegatingStream implements t01 {
   @Override
   public final void setInboundLimit(int maxInboundMessageSize) {
      ((a0$b$a)this).val$a.setInboundLimit(maxInboundMessageSize);
   }

   @Override
   public final void setOutboundLimit(int maxOutboundMessageSize) {
      ((a0$b$a)this).val$a.setOutboundLimit(maxOutboundMessageSize);
   }

   @Override
   public final void setDeadline(StreamOpener deadline) {
      ((a0$b$a)this).val$a.setDeadline(deadline);
   }

   @Override
   public final void writeMessage(InputStream message) {
      ((a0$b$a)this).val$a.writeMessage(message);
   }

   @Override
   public final void flush() {
      ((a0$b$a)this).val$a.flush();
   }

   @Override
   public final void halfClose() {
      ((a0$b$a)this).val$a.halfClose();
   }

   @Override
   public final void setFullStreamDecompression(boolean fullStreamDecompression) {
      ((a0$b$a)this).val$a.setFullStreamDecompression(fullStreamDecompression);
   }

   @Override
   public final void setDecompressor(OneTrustLogHelper decompressor) {
      ((a0$b$a)this).val$a.setDecompressor(decompressor);
   }

   @Override
   public final void setCompressor(MessageEncoding compressor) {
      ((a0$b$a)this).val$a.setCompressor(compressor);
   }

   /**
    * Readiness comes entirely from the delegate, with no buffering or checks added here.
    */
   @Override
   public final boolean isReady() {
      return ((a0$b$a)this).val$a.isReady();
   }

   @Override
   public final void cancel(Status reason) {
      ((a0$b$a)this).val$a.cancel(reason);
   }

   @Override
   public final void setHeaders(StreamHeaders headers) {
      ((a0$b$a)this).val$a.setHeaders(headers);
   }

   @Override
   public final void setAuthority(String authority) {
      ((a0$b$a)this).val$a.setAuthority(authority);
   }

   @Override
   public final void start() {
      ((a0$b$a)this).val$a.start();
   }

   /**
    * The message count goes to the delegate unchecked; any validation of it happens there.
    */
   @Override
   public final void request(int numMessages) {
      ((a0$b$a)this).val$a.request(numMessages);
   }

   @Override
   public final String toString() {
      // The delegate is reported under the label "delegate", so the text form shows which stream
      // is wrapped.
      ObjectStrings.ToStringHelper helper = ObjectStrings.toStringHelper(this);
      helper.add(((a0$b$a)this).val$a, "delegate");
      return helper.toString();
   }
}
