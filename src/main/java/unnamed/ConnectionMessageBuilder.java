/*
 * Subclass of ConnectionServiceBase that also implements ConnectionCallbacks; each constructor
 * only hands a starting value to the base, either b1.z() or a caller-given h0.
 */
package unnamed;

public final class ConnectionMessageBuilder extends ConnectionServiceBase implements ConnectionCallbacks {
    public ConnectionMessageBuilder() {
        super(com.google.android.gms.internal.connectionservice.b1.z());
    }

    public ConnectionMessageBuilder(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
