/*
 * Final connection-service class whose only code is a constructor that hands its argument to the
 * base class.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.h0;

public final class ConnectionServiceClient extends ConnectionServiceBase implements ConnectionServiceApi {
    public ConnectionServiceClient(h0 messageLite) {
        super(messageLite);
    }
}
