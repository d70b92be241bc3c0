/*
 * Hands ConnectionServiceBase either the value returned by q1.C() or a caller-supplied message,
 * and adds no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.h0;
import com.google.android.gms.internal.connectionservice.q1;

public final class ConnectionServiceClient6 extends ConnectionServiceBase implements b7f {
    public ConnectionServiceClient6() {
        super(q1.C());
    }

    public ConnectionServiceClient6(h0 message) {
        super(message);
    }
}
