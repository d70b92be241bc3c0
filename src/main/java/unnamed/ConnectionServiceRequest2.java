/*
 * Wraps a generated protocol message in ConnectionServiceBase, either one passed in or the one
 * returned by j1.A().
 */
package unnamed;

public final class ConnectionServiceRequest2 extends ConnectionServiceBase implements ServiceInterface {
    public ConnectionServiceRequest2(com.google.android.gms.internal.connectionservice.h0 generatedMessage) {
        super(generatedMessage);
    }

    public ConnectionServiceRequest2() {
        super(com.google.android.gms.internal.connectionservice.j1.A());
    }
}
