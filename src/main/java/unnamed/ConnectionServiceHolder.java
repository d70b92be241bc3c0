package unnamed;

import com.google.android.gms.internal.connectionservice.h0;
import com.google.android.gms.internal.connectionservice.w1;

/**
 * Created from a connection service message.
 */
public final class ConnectionServiceHolder extends ConnectionServiceBase
        implements ConnectionCallbacks {

    /**
     * Creates instance of {@link ConnectionServiceHolder} from the message returned by {@code w1.C()}.
     */
    public ConnectionServiceHolder() {
        // The base class receives whatever w1.C() returns; nothing is built or checked in this
        // class.
        super(w1.C());
    }

    /**
     * Creates instance of {@link ConnectionServiceHolder}.
     *
     * @param message initial message
     */
    public ConnectionServiceHolder(h0 message) {
        // The message goes to the base class unchanged; this class adds no state of its own.
        super(message);
    }
}
