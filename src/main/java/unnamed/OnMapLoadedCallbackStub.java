/*
 * Binder stub created with the Maps on-map-loaded callback interface descriptor that keeps the
 * listener passed in.
 */
package unnamed;

public final class OnMapLoadedCallbackStub extends BaseBinderStub {
    public final MapWrapper.MapLoadedListener callback;

    public OnMapLoadedCallbackStub(ArgPairCallback arg) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.callback = arg;
    }
}
