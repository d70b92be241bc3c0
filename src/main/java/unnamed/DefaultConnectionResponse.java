/*
 * ConnectionServiceBase subtype built from a supplied argument or, by the no-argument constructor,
 * from whatever x.z() returns.
 */
package unnamed;

public final class DefaultConnectionResponse extends ConnectionServiceBase implements ConnectionCallbacks {
    public DefaultConnectionResponse(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }

    public DefaultConnectionResponse() {
        super(com.google.android.gms.internal.connectionservice.x.z());
    }
}
