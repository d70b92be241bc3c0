/*
 * Connection service message builder whose no-argument constructor hands the base class the result
 * of c.A(), while the other constructor passes a given h0 through.
 */
package unnamed;

public final class ConnectionServiceProxy extends ConnectionServiceBase implements MessageBuilderContract {
    public ConnectionServiceProxy() {
        super(com.google.android.gms.internal.connectionservice.c.A());
    }

    public ConnectionServiceProxy(com.google.android.gms.internal.connectionservice.h0 s) {
        super(s);
    }
}
