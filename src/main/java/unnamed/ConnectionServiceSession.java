/*
 * Passes a given h0 message, or by default the result of n.C(), to ConnectionServiceBase.
 */
package unnamed;

public final class ConnectionServiceSession extends ConnectionServiceBase implements b7f {

    public ConnectionServiceSession() {
        super(com.google.android.gms.internal.connectionservice.n.C());
    }

    public ConnectionServiceSession(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
