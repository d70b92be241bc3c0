/*
 * Thin subclass that passes a message object to its base, or the value from p0.z() when none is
 * given.
 */
package unnamed;

public final class ConnectionServiceStub extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceStub(com.google.android.gms.internal.connectionservice.h0 messageLite) {
        super(messageLite);
    }

    public ConnectionServiceStub() {
        super(com.google.android.gms.internal.connectionservice.p0.z());
    }
}
