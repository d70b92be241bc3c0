/*
 * Forwards a builder to the base class: either the one given or, with no argument, the result of a
 * static factory call.
 */
package unnamed;

public final class ConnectionServiceClient4 extends ConnectionServiceBase implements ConnectionCallbacks {

    public ConnectionServiceClient4() {
        super(com.google.android.gms.internal.connectionservice.a1.z());
    }

    public ConnectionServiceClient4(com.google.android.gms.internal.connectionservice.h0 builder) {
        super(builder);
    }
}
