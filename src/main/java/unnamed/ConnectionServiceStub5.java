/*
 * Connection service whose constructors pass the base class either the value of g1.z() or a
 * supplied h0 instance.
 */
package unnamed;

public final class ConnectionServiceStub5 extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceStub5() {
        super(com.google.android.gms.internal.connectionservice.g1.z());
    }

    public ConnectionServiceStub5(com.google.android.gms.internal.connectionservice.h0 instance) {
        super(instance);
    }
}
