/*
 * Connection service client that hands its delegate straight to ConnectionServiceBase and adds the
 * ConnectionCallbacks type.
 */
package unnamed;

public final class ConnectionServiceClient2 extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceClient2(com.google.android.gms.internal.connectionservice.h0 delegate) {
        super(delegate);
    }
}
