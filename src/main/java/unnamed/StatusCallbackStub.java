/*
 * Stub under the IStatusCallback descriptor that holds a Boolean status, typed as Object, and an
 * ErrorCallback.
 */
package unnamed;

public final class StatusCallbackStub extends InterfaceStub {
    public final Object value;
    public final ErrorCallback callback;

    public StatusCallbackStub(Boolean status, ErrorCallback callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        value = status;
        this.callback = callback;
    }
}
