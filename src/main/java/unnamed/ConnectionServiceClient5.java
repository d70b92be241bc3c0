/*
 * Thin subclass that hands a message to its base class: the no-argument constructor uses the value
 * returned by a static call, and the other passes the caller's message through unchanged.
 */
package unnamed;

public final class ConnectionServiceClient5 extends ConnectionServiceBase implements ConnectionMessageAccess {
    public ConnectionServiceClient5() {
        super(com.google.android.gms.internal.connectionservice.p1.B());
    }

    public ConnectionServiceClient5(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
