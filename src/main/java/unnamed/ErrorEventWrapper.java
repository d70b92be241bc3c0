/*
 * Passes an h0 message to ConnectionServiceBase and marks it as a ConnectionMessage.
 */
package unnamed;

public final class ErrorEventWrapper extends ConnectionServiceBase implements ConnectionMessage {
    public ErrorEventWrapper(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }
}
