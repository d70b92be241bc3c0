/*
 * ConnectionServiceBase subtype built from a supplied argument or, with no argument, from
 * ProtoRequestMessage.getDefaultInstanceForType().
 */
package unnamed;

public final class DefaultConnectionRequest extends ConnectionServiceBase implements ConnectionCallbacks {
    public DefaultConnectionRequest(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }

    public DefaultConnectionRequest() {
        super(ProtoRequestMessage.getDefaultInstanceForType());
    }
}
