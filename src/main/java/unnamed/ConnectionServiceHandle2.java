/*
 * ConnectionServiceBase that also implements ConnectionCallbacks; the no-argument constructor
 * seeds the base with the object returned by e1.B().
 */
package unnamed;

public final class ConnectionServiceHandle2 extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceHandle2(com.google.android.gms.internal.connectionservice.h0 generatedMessage) {
        super(generatedMessage);
    }

    public ConnectionServiceHandle2() {
        super(com.google.android.gms.internal.connectionservice.e1.B());
    }
}
