/*
 * Passes a given h0 message, or by default the result of m.A(), to ConnectionServiceBase.
 */
package unnamed;

public final class ConnectionServiceStub2 extends ConnectionServiceBase implements b7f {

    public ConnectionServiceStub2() {
        super(com.google.android.gms.internal.connectionservice.m.A());
    }

    public ConnectionServiceStub2(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
