/*
 * Passes a connection service message to ConnectionServiceBase, taking one from k.M() when none is
 * given.
 */
package unnamed;

public final class DefaultMessageWrapper extends ConnectionServiceBase implements ConnectionCallbacks {

    public DefaultMessageWrapper() {
        super(com.google.android.gms.internal.connectionservice.k.M());
    }

    public DefaultMessageWrapper(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
