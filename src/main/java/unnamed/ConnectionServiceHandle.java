/*
 * Passes a connection-service message to the base class: either the caller's message, or a default
 * one built by a static factory when none is given.
 */
package unnamed;

public final class ConnectionServiceHandle extends ConnectionServiceBase implements ConnectionMessageView {
   public ConnectionServiceHandle(com.google.android.gms.internal.connectionservice.h0 message) {
      super(message);
   }

   public ConnectionServiceHandle() {
      super(com.google.android.gms.internal.connectionservice.l1.B());
   }
}
