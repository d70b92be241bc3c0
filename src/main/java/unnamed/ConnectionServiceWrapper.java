/*
 * Connection service message builder whose no-argument constructor hands the base class the result
 * of b.A(), while the other constructor passes a given h0 through unchanged.
 */
package unnamed;

public final class ConnectionServiceWrapper extends ConnectionServiceBase implements MessageBuilderContract {
    public ConnectionServiceWrapper() {
        super(com.google.android.gms.internal.connectionservice.b.A());
    }

    public ConnectionServiceWrapper(com.google.android.gms.internal.connectionservice.h0 s) {
        super(s);
    }
}
