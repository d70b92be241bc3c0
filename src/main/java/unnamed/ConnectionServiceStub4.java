/*
 * Passes a generated message to the connection service base class, using the library's static
 * factory message when the no-argument constructor is used.
 */
package unnamed;

public final class ConnectionServiceStub4 extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceStub4() {
        super(com.google.android.gms.internal.connectionservice.v.z());
    }

    public ConnectionServiceStub4(com.google.android.gms.internal.connectionservice.h0 generatedMessage) {
        super(generatedMessage);
    }
}
