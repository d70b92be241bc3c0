/*
 * Connection-service request that wraps a given payload, or a newly created
 * ConnectionServiceMessage when built without arguments.
 */
package unnamed;

public final class ConnectionServiceRequest extends ConnectionServiceBase implements
        ConnectionLoader {
    public ConnectionServiceRequest() {
        super(com.google.android.gms.internal.connectionservice.ConnectionServiceMessage.create());
    }

    public ConnectionServiceRequest(com.google.android.gms.internal.connectionservice.ConnectionServicePayload payload) {
        super(payload);
    }
}
