/*
 * Passes the location status callback interface descriptor to the base binder stub and keeps the
 * error callback it is given.
 */
package unnamed;

public final class LocationStatusCallbackStub extends BaseBinderStub {
    public final ErrorCallback callback;

    public LocationStatusCallbackStub(ErrorCallback errorCallback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 0);
        this.callback = errorCallback;
    }
}
