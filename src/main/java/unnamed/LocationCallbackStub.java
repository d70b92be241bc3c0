/*
 * Binder stub for the location callback interface. On delivery, it hands a wrapper around itself
 * to the client's event queue.
 */
package unnamed;

public final class LocationCallbackStub extends BinderStub2 {
    public final LocationCallbackRef callbackRef;

    public LocationCallbackStub(LocationClient2 locationClient2) {
        super("com.google.android.gms.location.ILocationCallback", 0);
        this.callbackRef = locationClient2;
    }

    @Override // unnamed.BinderStub2
    public final void deliverLocation() {
        LocationClient2 locationClient2 = (LocationClient2) this.callbackRef;
        LocationEventQueue locationEventQueue = null;
        // The queue reference is read under the client's lock, but dispatching happens after the
        // lock is released.
        synchronized (locationClient2) {
            locationEventQueue = locationClient2.eventQueue;
        }
        locationEventQueue.dispatch(new LocationCallbackWrapper(this));
    }
}
