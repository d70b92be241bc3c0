/*
 * A ConnectionServiceBase that also acts as ConnectionCallbacks, built either from the result of
 * s.z() or from a caller-supplied h0 message.
 */
package unnamed;

public final class DefaultConnectionService extends ConnectionServiceBase implements ConnectionCallbacks {
    public DefaultConnectionService() {
        super(com.google.android.gms.internal.connectionservice.s.z());
    }

    public DefaultConnectionService(com.google.android.gms.internal.connectionservice.h0 generatedMessage) {
        super(generatedMessage);
    }
}
