/*
 * Thin subclass that hands a message to the parent callbacks constructor. The no-argument
 * constructor passes the result of a static call instead.
 */
package unnamed;

public final class ConnectionHandle extends ConnectionCallbacks implements ConnectionMessageView {

    public ConnectionHandle() {
        super(com.google.android.gms.internal.connectionservice.d1.A());
    }

    public ConnectionHandle(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
