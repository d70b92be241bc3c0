/*
 * ConnectionServiceBase subclass built either from the value of o1.B() or from a given h0 message.
 */
package unnamed;

public final class ConnectionServiceAdapter extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionServiceAdapter() {
        super(com.google.android.gms.internal.connectionservice.o1.B());
    }

    public ConnectionServiceAdapter(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
